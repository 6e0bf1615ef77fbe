package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.report.ReportResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportResultSerializer implements JsonParser2 {
  private static void parseReportResult2(ReportResult reportResult, JSONObject json) {
    if (json == null) {
      return;
    }
    reportResult.status = json.optInt(StringDecoder.decode("", ""));
    reportResult.url = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(reportResult.url)) {
      reportResult.url = "";
    }
    reportResult.title = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(reportResult.title)) {
      reportResult.title = "";
    }
    reportResult.desc = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(reportResult.desc)) {
      reportResult.desc = "";
    }
  }

  private static JSONObject buildReportResultJson2(ReportResult reportResult, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (reportResult.status != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), reportResult.status);
    }
    String url = reportResult.url;
    if (url != null && !url.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), reportResult.url);
    }
    String title = reportResult.title;
    if (title != null && !title.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), reportResult.title);
    }
    String desc = reportResult.desc;
    if (desc != null && !desc.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), reportResult.desc);
    }
    return json;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseReportResult2((ReportResult) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return buildReportResultJson2((ReportResult) jsonModel, json);
  }
}
