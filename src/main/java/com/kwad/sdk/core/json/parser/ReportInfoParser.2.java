package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        ReportInfo obj = (ReportInfo) json;
        parseReportInfo(obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        ReportInfo obj = (ReportInfo) json;
        return toJsonReportInfo(obj, jsonObject);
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
}
