package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialExtraInfoJsonParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel inObj, JSONObject inObjExternal) {
    com.kwad.sdk.commercial.extra.CommercialExtraInfo localExtraInfo = (com.kwad.sdk.commercial.extra.CommercialExtraInfo) inObj;
    parseExtraFields(localExtraInfo, inObjExternal);
  }

  @Override
  public final JSONObject toJson(JsonModel inObj, JSONObject outObjExternal) {
    com.kwad.sdk.commercial.extra.CommercialExtraInfo localExtraInfo = (com.kwad.sdk.commercial.extra.CommercialExtraInfo) inObj;
    return toExtraFieldsJson(localExtraInfo, outObjExternal);
  }

  private static void parseExtraFields(com.kwad.sdk.commercial.extra.CommercialExtraInfo inObj, JSONObject outObjExternal) {
    if(outObjExternal == null) return;
    inObj.impInfo = outObjExternal.optString(StringDecoder.decode("", ""));
    // a JSON null comes back from optString as the text "null"
    if(JSONObject.NULL.toString().equals(inObj.impInfo)) {
      inObj.impInfo = "";
    }
    inObj.exposureReason = outObjExternal.optString(StringDecoder.decode("", ""));
    if(JSONObject.NULL.toString().equals(inObj.exposureReason)) {
      inObj.exposureReason = "";
    }
  }

  private static JSONObject toExtraFieldsJson(com.kwad.sdk.commercial.extra.CommercialExtraInfo inObj, JSONObject outObjExternal) {
    if(outObjExternal == null) {
      outObjExternal = new JSONObject();
    }
    String impInfo = inObj.impInfo;
    if(impInfo != null && !impInfo.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.impInfo);
    }
    String exposureReason = inObj.exposureReason;
    if(exposureReason != null && !exposureReason.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.exposureReason);
    }

    return outObjExternal;
  }
}
