package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.model.AdLogDetail;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdLogDetailParser implements JsonParser2 {
  @Override
  public final void parseJson(
      JsonModel jsonModel, JSONObject json) { parseJson((AdLogDetail) jsonModel, json);
  }
  @Override
  public final JSONObject toJson(
      JsonModel jsonModel, JSONObject json) { return toJson((AdLogDetail) jsonModel, json);
  }
  private static void parseJson(AdLogDetail adLogDetail, JSONObject json) { if (json == null)
    return;
    adLogDetail.status = json.optInt(StringDecoder.decode("", "")); adLogDetail.message = json.optString(StringDecoder.decode("", "")); if (JSONObject.NULL.toString().equals(adLogDetail.message))
      adLogDetail.message = ""; adLogDetail.type = json.optInt(StringDecoder.decode("", "")); adLogDetail.maxRetryCount = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue()); adLogDetail.retryCount = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue()); }

  private static JSONObject toJson(AdLogDetail adLogDetail, JSONObject json) { if (json == null)
      json = new JSONObject();
    if (adLogDetail.status != 0)
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogDetail.status); 
    if (adLogDetail.message != null && !adLogDetail.message.equals(""))
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogDetail.message); 
    if (adLogDetail.type != 0)
      JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogDetail.type); 
    JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogDetail.maxRetryCount);
    JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogDetail.retryCount);
    return json; }
}
