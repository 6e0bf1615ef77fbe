package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaInfoJsonParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel inObj, JSONObject inObjExternal) {
    com.kwad.components.core.webview.tachikoma.model.TachikomaInfo localTachikomaInfo = (com.kwad.components.core.webview.tachikoma.model.TachikomaInfo) inObj;
    parseTachikomaFields(localTachikomaInfo, inObjExternal);
  }

  @Override
  public final JSONObject toJson(JsonModel inObj, JSONObject outObjExternal) {
    com.kwad.components.core.webview.tachikoma.model.TachikomaInfo localTachikomaInfo = (com.kwad.components.core.webview.tachikoma.model.TachikomaInfo) inObj;
    return toTachikomaFieldsJson(localTachikomaInfo, outObjExternal);
  }

  private static void parseTachikomaFields(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo inObj, JSONObject outObjExternal) {
    if(outObjExternal == null) return;
    inObj.templateId = outObjExternal.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject toTachikomaFieldsJson(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo inObj, JSONObject outObjExternal) {
    if(outObjExternal == null) {
      outObjExternal = new JSONObject();
    }
    int templateId = inObj.templateId;
    if(templateId != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.templateId);
    }
    return outObjExternal;
  }
}
