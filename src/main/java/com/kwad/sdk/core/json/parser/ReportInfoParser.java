package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportInfoParser implements JsonParser2 {
    private static void readFields(ReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        reportInfo.llsid = json.optLong(StringDecoder.decode("", ""));
        reportInfo.creativeId = json.optLong(StringDecoder.decode("", ""));
        reportInfo.score = json.optInt(StringDecoder.decode("", ""));
        reportInfo.sceneType = json.optInt(StringDecoder.decode("", ""));
        reportInfo.source = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.source)) {
            reportInfo.source = "";
        }
    }

    private static JSONObject writeFields(ReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (reportInfo.llsid != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), reportInfo.llsid);
        }
        if (reportInfo.creativeId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), reportInfo.creativeId);
        }
        if (reportInfo.score != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), reportInfo.score);
        }
        if (reportInfo.sceneType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), reportInfo.sceneType);
        }
        if (reportInfo.source != null && !reportInfo.source.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), reportInfo.source);
        }
        return json;
    }

    private static void parseReportInfo(ReportInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        obj.content = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(obj.content)) {
            obj.content = "";
        }
    }

    private static JSONObject toJsonReportInfo(ReportInfo obj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (obj.content != null && !obj.content.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), obj.content);
        }
        return jsonObject;

    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((ReportInfo) model, json);
        parseReportInfo((ReportInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonReportInfo((ReportInfo) model, writeFields((ReportInfo) model, json));
    }
}
