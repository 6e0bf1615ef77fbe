package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TkData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TkDataSerializer implements JsonParser2 {
  private static void parseTkData2(TkData tkData, JSONObject json) {
    if (json == null) {
      return;
    }
    tkData.version = json.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject buildTkDataJson2(TkData tkData, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (tkData.version != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), tkData.version);
    }
    return json;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseTkData2((TkData) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return buildTkDataJson2((TkData) jsonModel, json);
  }
}
