package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CycleAggregateInfoSerializer implements JsonParser2 {
  private static void parseCycleAggregate2(AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    cycleAggregateInfo.cutIconUrl = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(cycleAggregateInfo.cutIconUrl)) {
      cycleAggregateInfo.cutIconUrl = "";
    }
    cycleAggregateInfo.refreshIconUrl = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(cycleAggregateInfo.refreshIconUrl)) {
      cycleAggregateInfo.refreshIconUrl = "";
    }
    cycleAggregateInfo.convertIconUrl = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(cycleAggregateInfo.convertIconUrl)) {
      cycleAggregateInfo.convertIconUrl = "";
    }
  }

  private static JSONObject buildCycleAggregateJson2(AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    String cutIconUrl = cycleAggregateInfo.cutIconUrl;
    if (cutIconUrl != null && !cutIconUrl.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), cycleAggregateInfo.cutIconUrl);
    }
    String refreshIconUrl = cycleAggregateInfo.refreshIconUrl;
    if (refreshIconUrl != null && !refreshIconUrl.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), cycleAggregateInfo.refreshIconUrl);
    }
    String convertIconUrl = cycleAggregateInfo.convertIconUrl;
    if (convertIconUrl != null && !convertIconUrl.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), cycleAggregateInfo.convertIconUrl);
    }
    return json;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseCycleAggregate2((AdMatrixInfo.CycleAggregateInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return buildCycleAggregateJson2((AdMatrixInfo.CycleAggregateInfo) jsonModel, json);
  }
}
