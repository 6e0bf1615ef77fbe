package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CrashInfoSerializer implements JsonParser2 {
  private static void parseCrashInfo2(CrashInfo crashInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    crashInfo.firstList = new ArrayList<>();
    JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
    if (array != null) {
      for (int i = 0; i < array.length(); i++) {
        crashInfo.firstList.add((String) array.opt(i));
      }
    }
    crashInfo.secondList = new ArrayList<>();
    JSONArray array2 = json.optJSONArray(StringDecoder.decode("", ""));
    if (array2 != null) {
      for (int i2 = 0; i2 < array2.length(); i2++) {
        crashInfo.secondList.add((String) array2.opt(i2));
      }
    }
    crashInfo.thirdList = new ArrayList<>();
    JSONArray array3 = json.optJSONArray(StringDecoder.decode("", ""));
    if (array3 != null) {
      for (int i3 = 0; i3 < array3.length(); i3++) {
        crashInfo.thirdList.add((String) array3.opt(i3));
      }
    }
    crashInfo.ratio = json.optDouble(StringDecoder.decode("", ""),
        new Double(StringDecoder.decode("", "")).doubleValue());
  }

  private static JSONObject buildCrashInfoJson2(CrashInfo crashInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.firstList);
    JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.secondList);
    JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.thirdList);
    JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.ratio);
    return json;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseCrashInfo2((CrashInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return buildCrashInfoJson2((CrashInfo) jsonModel, json);
  }
}
