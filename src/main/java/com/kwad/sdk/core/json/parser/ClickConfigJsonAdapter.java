package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.click.config.ClickConfig;
import com.kwad.sdk.report.click.config.ClickConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ClickConfigJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseClickConfig((ClickConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildClickConfig((ClickConfig) jsonModel, jSONObject);
    }

    private static void parseClickConfig(ClickConfig clickConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        clickConfig.configValue = jSONObject.optInt(StringDecoder.decode("", ""));
        clickConfig.clickConfigItems = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                ClickConfigItem clickConfigItem = new ClickConfigItem();
                clickConfigItem.parseJson(optJSONArray.optJSONObject(i));
                clickConfig.clickConfigItems.add(clickConfigItem);
            }
        }
    }

    private static JSONObject buildClickConfig(ClickConfig clickConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (clickConfig.configValue != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), clickConfig.configValue);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), clickConfig.clickConfigItems);
        return jSONObject;
    }
}
