package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class h implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        AdInfo.AdAggregateInfo adAggregateInfo = (AdInfo.AdAggregateInfo) jsonModel;
        if (json == null) {
            return;
        }
        adAggregateInfo.aggregateAdType = json.optInt(StringDecoder.decode("", ""));
        adAggregateInfo.upperTab = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adAggregateInfo.upperTab)) {
            adAggregateInfo.upperTab = "";
        }
        adAggregateInfo.hotTagUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl)) {
            adAggregateInfo.hotTagUrl = "";
        }
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        AdInfo.AdAggregateInfo adAggregateInfo = (AdInfo.AdAggregateInfo) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }
        if (adAggregateInfo.aggregateAdType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    adAggregateInfo.aggregateAdType);
        }
        if (!(adAggregateInfo.upperTab == null || adAggregateInfo.upperTab.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adAggregateInfo.upperTab);
        }
        if (!(adAggregateInfo.hotTagUrl == null || adAggregateInfo.hotTagUrl.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adAggregateInfo.hotTagUrl);
        }
        return json;
    }
}
