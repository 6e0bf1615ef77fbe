package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ABParamsParser implements JsonParser2 {
  @Override
  public final void parseJson(
      JsonModel jsonModel, JSONObject json) { parseJson((ABParams) jsonModel, json);
  }
  @Override
  public final JSONObject toJson(
      JsonModel jsonModel, JSONObject json) { return toJson((ABParams) jsonModel, json);
  }
  private static void parseJson(ABParams params, JSONObject json) { if (json == null)
    return;
    params.videoBlackAreaClick = json.optInt(StringDecoder.decode("", "")); params.videoBlackAreaNewStyle = json.optInt(StringDecoder.decode("", "")); params.drawActionBarTimes = json.optString(StringDecoder.decode("", "")); if (JSONObject.NULL.toString().equals(params.drawActionBarTimes))
      params.drawActionBarTimes = ""; params.showVideoAtH5 = json.optInt(StringDecoder.decode("", "")); params.playableStyle = json.optInt(StringDecoder.decode("", "")); }

  private static JSONObject toJson(ABParams params, JSONObject json) { if (json == null)
      json = new JSONObject();
    if (params.videoBlackAreaClick != 0)
      JsonUtils.putValue(json, StringDecoder.decode("", ""), params.videoBlackAreaClick); 
    if (params.videoBlackAreaNewStyle != 0)
      JsonUtils.putValue(json, StringDecoder.decode("", ""), params.videoBlackAreaNewStyle); 
    if (params.drawActionBarTimes != null && !params.drawActionBarTimes.equals(""))
      JsonUtils.putValue(json, StringDecoder.decode("", ""), params.drawActionBarTimes); 
    if (params.showVideoAtH5 != 0)
      JsonUtils.putValue(json, StringDecoder.decode("", ""), params.showVideoAtH5); 
    if (params.playableStyle != 0)
      JsonUtils.putValue(json, StringDecoder.decode("", ""), params.playableStyle); 
    return json; }
}
