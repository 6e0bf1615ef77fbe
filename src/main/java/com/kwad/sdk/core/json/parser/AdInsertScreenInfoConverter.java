package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdInsertScreenInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdInfo.AdInsertScreenInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdInfo.AdInsertScreenInfo) jsonModel, json);
    }

    private static void readFields(AdInfo.AdInsertScreenInfo info, JSONObject json) {
        if (json != null) {
            info.cycleAggregateSwitch = json.optBoolean(StringDecoder.RKKFr("", ""));
            info.cycleAggregateDailyShowCount = json.optInt(StringDecoder.RKKFr("", ""), new Integer(StringDecoder.RKKFr("", "")).intValue());
            info.cycleAggregateStyle = json.optInt(StringDecoder.RKKFr("", ""));
            info.cycleAggregateInterval = json.optInt(StringDecoder.RKKFr("", ""), new Integer(StringDecoder.RKKFr("", "")).intValue());
            info.autoCloseTime = json.optInt(StringDecoder.RKKFr("", ""));
            info.retainWindowStyle = json.optInt(StringDecoder.RKKFr("", ""));
            info.retainWindowText = json.optString(StringDecoder.RKKFr("", ""));
            if (JSONObject.NULL.toString().equals(info.retainWindowText)) {
                info.retainWindowText = "";
            }
            info.retainWindowBasedAdShowCount = json.optInt(StringDecoder.RKKFr("", ""));
            info.retainWindowDailyShowCount = json.optInt(StringDecoder.RKKFr("", ""));
        }
    }

    private static JSONObject writeFields(AdInfo.AdInsertScreenInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.cycleAggregateSwitch) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), info.cycleAggregateSwitch);
        }
        JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), info.cycleAggregateDailyShowCount);
        if (info.cycleAggregateStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), info.cycleAggregateStyle);
        }
        JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), info.cycleAggregateInterval);
        if (info.autoCloseTime != 0) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), info.autoCloseTime);
        }
        if (info.retainWindowStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), info.retainWindowStyle);
        }
        String retainWindowText = info.retainWindowText;
        if (retainWindowText != null && !retainWindowText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), info.retainWindowText);
        }
        if (info.retainWindowBasedAdShowCount != 0) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), info.retainWindowBasedAdShowCount);
        }
        if (info.retainWindowDailyShowCount != 0) {
            JsonUtils.putValue(json, StringDecoder.RKKFr("", ""), info.retainWindowDailyShowCount);
        }
        return json;
    }
}
