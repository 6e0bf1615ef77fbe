package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdLiveMessageInfoListParser implements JsonParser2 {
  @Override
  public final void parseJson(
      JsonModel jsonModel, JSONObject json) { parseJson((AdLiveMessageInfoList) jsonModel, json);
  }
  @Override
  public final JSONObject toJson(
      JsonModel jsonModel, JSONObject json) { return toJson((AdLiveMessageInfoList) jsonModel, json);
  }
  private static void parseJson(AdLiveMessageInfoList infoList, JSONObject json) { if (json == null)
    return;
    infoList.adLiveMessageInfos = new ArrayList();
    JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
    if (array != null)
      for (int i = 0; i < array.length(); i++) { AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo = new AdLiveMessageInfoList.AdLiveMessageItemInfo(); adLiveMessageItemInfo.parseJson(array.optJSONObject(i)); infoList.adLiveMessageInfos.add(adLiveMessageItemInfo); }   }

  private static JSONObject toJson(AdLiveMessageInfoList infoList, JSONObject json) { if (json == null)
      json = new JSONObject();
    JsonUtils.putValue(json, StringDecoder.decode("", ""), infoList.adLiveMessageInfos);
    return json; }
}
