package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdReportInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseReportInfo((CommercialReportInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toReportInfoJson((CommercialReportInfo) jsonModel, json);
    }

    private static void parseReportInfo(CommercialReportInfo commercialReportInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        commercialReportInfo.creativeId = json.optLong(StringDecoder.decode("", ""));
        commercialReportInfo.llsid = json.optLong(StringDecoder.decode("", ""));
        commercialReportInfo.posId = json.optLong(StringDecoder.decode("", ""));
        commercialReportInfo.templateId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialReportInfo.templateId)) {
            commercialReportInfo.templateId = "";
        }
        commercialReportInfo.templateVersion = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialReportInfo.templateVersion)) {
            commercialReportInfo.templateVersion = "";
        }
        commercialReportInfo.tkPublishType = json.optInt(StringDecoder.decode("", ""));
        commercialReportInfo.errorCode = json.optInt(StringDecoder.decode("", ""));
        commercialReportInfo.errorMsg = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialReportInfo.errorMsg)) {
            commercialReportInfo.errorMsg = "";
        }
        commercialReportInfo.campaignType = json.optInt(StringDecoder.decode("", ""));
        commercialReportInfo.ocpcActionType = json.optInt(StringDecoder.decode("", ""));
        commercialReportInfo.industryFirstLevelId = json.optInt(StringDecoder.decode("", ""));
        commercialReportInfo.adOperationType = json.optInt(StringDecoder.decode("", ""));
        commercialReportInfo.webUriSourceType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toReportInfoJson(CommercialReportInfo commercialReportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long creativeId = commercialReportInfo.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), creativeId);
        }
        long llsid = commercialReportInfo.llsid;
        if (llsid != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), llsid);
        }
        long posId = commercialReportInfo.posId;
        if (posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), posId);
        }
        String templateId = commercialReportInfo.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialReportInfo.templateId);
        }
        String templateVersion = commercialReportInfo.templateVersion;
        if (templateVersion != null && !templateVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialReportInfo.templateVersion);
        }
        int tkPublishType = commercialReportInfo.tkPublishType;
        if (tkPublishType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), tkPublishType);
        }
        int errorCode = commercialReportInfo.errorCode;
        if (errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), errorCode);
        }
        String errorMsg = commercialReportInfo.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialReportInfo.errorMsg);
        }
        int campaignType = commercialReportInfo.campaignType;
        if (campaignType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), campaignType);
        }
        int ocpcActionType = commercialReportInfo.ocpcActionType;
        if (ocpcActionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), ocpcActionType);
        }
        int industryFirstLevelId = commercialReportInfo.industryFirstLevelId;
        if (industryFirstLevelId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), industryFirstLevelId);
        }
        int adOperationType = commercialReportInfo.adOperationType;
        if (adOperationType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adOperationType);
        }
        int webUriSourceType = commercialReportInfo.webUriSourceType;
        if (webUriSourceType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webUriSourceType);
        }
        return json;
    }
}
