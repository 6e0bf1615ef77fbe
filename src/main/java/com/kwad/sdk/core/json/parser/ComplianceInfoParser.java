package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ComplianceInfoParser implements JsonParser2 {
    private static void readFields(AdInfo.ComplianceInfo complianceInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        complianceInfo.materialJumpType = json.optInt(StringDecoder.decode("", ""));
        complianceInfo.actionBarType = json.optInt(StringDecoder.decode("", ""));
        complianceInfo.describeBarType = json.optInt(StringDecoder.decode("", ""));
        complianceInfo.titleBarTextSwitch = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(AdInfo.ComplianceInfo complianceInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (complianceInfo.materialJumpType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), complianceInfo.materialJumpType);
        }
        if (complianceInfo.actionBarType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), complianceInfo.actionBarType);
        }
        if (complianceInfo.describeBarType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), complianceInfo.describeBarType);
        }
        if (complianceInfo.titleBarTextSwitch != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), complianceInfo.titleBarTextSwitch);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdInfo.ComplianceInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdInfo.ComplianceInfo) model, json);
    }
}
