package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdLiveMessageItemInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(
      JsonModel jsonModel, JSONObject json) { parseJson((AdLiveMessageInfoList.AdLiveMessageItemInfo) jsonModel, json);
  }
  @Override
  public final JSONObject toJson(
      JsonModel jsonModel, JSONObject json) { return toJson((AdLiveMessageInfoList.AdLiveMessageItemInfo) jsonModel, json);
  }
  private static void parseJson(AdLiveMessageInfoList.AdLiveMessageItemInfo itemInfo, JSONObject json) { if (json == null)
    return;
    itemInfo.userName = json.optString(StringDecoder.decode("", "")); if (JSONObject.NULL.toString().equals(itemInfo.userName))
      itemInfo.userName = ""; itemInfo.content = json.optString(StringDecoder.decode("", "")); if (JSONObject.NULL.toString().equals(itemInfo.content))
      itemInfo.content = ""; }

  private static JSONObject toJson(AdLiveMessageInfoList.AdLiveMessageItemInfo itemInfo, JSONObject json) { if (json == null)
      json = new JSONObject();
    if (itemInfo.userName != null && !itemInfo.userName.equals(""))
      JsonUtils.putValue(json, StringDecoder.decode("", ""), itemInfo.userName); 
    if (itemInfo.content != null && !itemInfo.content.equals(""))
      JsonUtils.putValue(json, StringDecoder.decode("", ""), itemInfo.content); 
    return json; }
}
