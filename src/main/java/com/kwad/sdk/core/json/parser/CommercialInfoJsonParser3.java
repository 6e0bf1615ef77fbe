package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialInfoJsonParser3 implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel inObj, JSONObject inObjExternal) {
    com.kwad.sdk.commercial.info.CommercialInfo localCommercialInfo = (com.kwad.sdk.commercial.info.CommercialInfo) inObj;
    parseCommercialFields(localCommercialInfo, inObjExternal);
  }

  @Override
  public final JSONObject toJson(JsonModel inObj, JSONObject outObjExternal) {
    com.kwad.sdk.commercial.info.CommercialInfo localCommercialInfo = (com.kwad.sdk.commercial.info.CommercialInfo) inObj;
    return toCommercialFieldsJson(localCommercialInfo, outObjExternal);
  }

  private static void parseCommercialFields(com.kwad.sdk.commercial.info.CommercialInfo inObj, JSONObject outObjExternal) {
    if(outObjExternal == null) return;
    inObj.clickId = outObjExternal.optString(StringDecoder.decode("", ""));
    // a JSON null comes back from optString as the text "null"
    if(JSONObject.NULL.toString().equals(inObj.clickId)) {
      inObj.clickId = "";
    }

    inObj.autoTrackClickFromServer = outObjExternal.optBoolean(StringDecoder.decode("", ""));
    inObj.adNum = outObjExternal.optInt(StringDecoder.decode("", ""));
    inObj.trafficsReplenished = outObjExternal.optBoolean(StringDecoder.decode("", ""));
    inObj.adStyleInfo = outObjExternal.optString(StringDecoder.decode("", ""));
    if(JSONObject.NULL.toString().equals(inObj.adStyleInfo)) {
      inObj.adStyleInfo = "";
    }

    inObj.adSource = outObjExternal.optString(StringDecoder.decode("", ""));
    if(JSONObject.NULL.toString().equals(inObj.adSource)) {
      inObj.adSource = "";
    }
  }

  private static JSONObject toCommercialFieldsJson(com.kwad.sdk.commercial.info.CommercialInfo inObj, JSONObject outObjExternal) {
    if(outObjExternal == null) {
      outObjExternal = new JSONObject();
    }
    String clickId = inObj.clickId;
    if(clickId != null && !clickId.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.clickId);
    }
    boolean autoTrackClickFromServer = inObj.autoTrackClickFromServer;
    if(autoTrackClickFromServer) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.autoTrackClickFromServer);
    }
    int adNum = inObj.adNum;
    if(adNum != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.adNum);
    }
    boolean trafficsReplenished = inObj.trafficsReplenished;
    if(trafficsReplenished) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.trafficsReplenished);
    }
    String adStyleInfo = inObj.adStyleInfo;
    if(adStyleInfo != null && !adStyleInfo.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.adStyleInfo);
    }
    String adSource = inObj.adSource;
    if(adSource != null && !adSource.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.adSource);
    }
    return outObjExternal;
  }
}
