package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DeeplinkItemInfoSerializer implements JsonParser2 {
  private static void parseDeeplinkItem2(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    deeplinkItemInfo.sceneConf = new ArrayList<>();
    JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
    if (array != null) {
      for (int i = 0; i < array.length(); i++) {
        deeplinkItemInfo.sceneConf.add((Integer) array.opt(i));
      }
    }
    deeplinkItemInfo.areaConf = new ArrayList<>();
    JSONArray array2 = json.optJSONArray(StringDecoder.decode("", ""));
    if (array2 != null) {
      for (int i2 = 0; i2 < array2.length(); i2++) {
        deeplinkItemInfo.areaConf.add((Integer) array2.opt(i2));
      }
    }
    deeplinkItemInfo.url = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(deeplinkItemInfo.url)) {
      deeplinkItemInfo.url = "";
    }
  }

  private static JSONObject buildDeeplinkItemJson2(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    JsonUtils.putValue(json, StringDecoder.decode("", ""), deeplinkItemInfo.sceneConf);
    JsonUtils.putValue(json, StringDecoder.decode("", ""), deeplinkItemInfo.areaConf);
    String url = deeplinkItemInfo.url;
    if (url != null && !url.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), deeplinkItemInfo.url);
    }
    return json;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseDeeplinkItem2((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return buildDeeplinkItemJson2((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel, json);
  }
}
