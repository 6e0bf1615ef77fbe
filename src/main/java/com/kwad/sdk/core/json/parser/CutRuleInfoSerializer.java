package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CutRuleInfoSerializer implements JsonParser2 {
  private static void parseCutRule2(AdInfo.CutRuleInfo cutRuleInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    cutRuleInfo.picHeight = json.optInt(StringDecoder.decode("", ""));
    cutRuleInfo.viewTopMargin = json.optInt(StringDecoder.decode("", ""));
    cutRuleInfo.safeAreaHeight = json.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject buildCutRuleJson2(AdInfo.CutRuleInfo cutRuleInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (cutRuleInfo.picHeight != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), cutRuleInfo.picHeight);
    }
    if (cutRuleInfo.viewTopMargin != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), cutRuleInfo.viewTopMargin);
    }
    if (cutRuleInfo.safeAreaHeight != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), cutRuleInfo.safeAreaHeight);
    }
    return json;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseCutRule2((AdInfo.CutRuleInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return buildCutRuleJson2((AdInfo.CutRuleInfo) jsonModel, json);
  }
}
