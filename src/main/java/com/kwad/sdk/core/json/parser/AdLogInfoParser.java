package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.model.AdLogInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdLogInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(
      JsonModel jsonModel, JSONObject json) { parseJson((AdLogInfo) jsonModel, json);
  }
  @Override
  public final JSONObject toJson(
      JsonModel jsonModel, JSONObject json) { return toJson((AdLogInfo) jsonModel, json);
  }
  private static void parseJson(AdLogInfo adLogInfo, JSONObject json) { if (json == null)
    return;
    adLogInfo.status = json.optInt(StringDecoder.decode("", "")); adLogInfo.type = json.optInt(StringDecoder.decode("", "")); adLogInfo.retryCount = json.optInt(StringDecoder.decode("", "")); adLogInfo.code = json.optInt(StringDecoder.decode("", "")); adLogInfo.message = json.optString(StringDecoder.decode("", "")); if (JSONObject.NULL.toString().equals(adLogInfo.message))
      adLogInfo.message = ""; adLogInfo.subType = json.optInt(StringDecoder.decode("", "")); adLogInfo.mode = json.optInt(StringDecoder.decode("", "")); adLogInfo.timestamp = json.optLong(StringDecoder.decode("", "")); }

  private static JSONObject toJson(AdLogInfo adLogInfo, JSONObject json) { if (json == null)
      json = new JSONObject();
    if (adLogInfo.status != 0)
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogInfo.status); 
    if (adLogInfo.type != 0)
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogInfo.type); 
    if (adLogInfo.retryCount != 0)
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogInfo.retryCount); 
    if (adLogInfo.code != 0)
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogInfo.code); 
    if (adLogInfo.message != null && !adLogInfo.message.equals(""))
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogInfo.message); 
    if (adLogInfo.subType != 0)
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogInfo.subType); 
    if (adLogInfo.mode != 0)
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogInfo.mode); 
    if (adLogInfo.timestamp != 0L)
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogInfo.timestamp); 
    return json; }
}
