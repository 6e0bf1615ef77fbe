package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.ReportConfig;
import com.kwad.sdk.report.ad.AdConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportConfigJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseReportConfig((ReportConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildReportConfig((ReportConfig) jsonModel, jSONObject);
    }

    private static void parseReportConfig(ReportConfig reportConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reportConfig.funcSwitch = jSONObject.optLong(StringDecoder.decode("", ""));
        reportConfig.stringValues = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                reportConfig.stringValues.add((String) optJSONArray.opt(i));
            }
        }
        reportConfig.actionInfoList = new ArrayList();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                ReportConfig.ActionInfo actionInfo = new ReportConfig.ActionInfo();
                actionInfo.parseJson(optJSONArray2.optJSONObject(i2));
                reportConfig.actionInfoList.add(actionInfo);
            }
        }
        reportConfig.byteCount = jSONObject.optLong(StringDecoder.decode("", ""));
        reportConfig.sampleRate = jSONObject.optDouble(StringDecoder.decode("", ""));
        reportConfig.adConfigInfoList = new ArrayList();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                AdConfigInfo adConfigInfo = new AdConfigInfo();
                adConfigInfo.parseJson(optJSONArray3.optJSONObject(i3));
                reportConfig.adConfigInfoList.add(adConfigInfo);
            }
        }
    }

    private static JSONObject buildReportConfig(ReportConfig reportConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (reportConfig.funcSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportConfig.funcSwitch);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportConfig.stringValues);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportConfig.actionInfoList);
        if (reportConfig.byteCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportConfig.byteCount);
        }
        if (reportConfig.sampleRate != 0.0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportConfig.sampleRate);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportConfig.adConfigInfoList);
        return jSONObject;
    }
}
