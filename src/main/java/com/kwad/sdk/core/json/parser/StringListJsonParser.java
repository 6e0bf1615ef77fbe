package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.report.model.StringListHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StringListJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((StringListHolder) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((StringListHolder) model, object);
    }

    private static void readFields(StringListHolder holder, JSONObject json) {
        if (json == null) {
            return;
        }
        holder.values = new ArrayList<>();
        JSONArray jsonArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                holder.values.add((String) jsonArray.opt(i));
            }
        }
    }

    private static JSONObject writeFields(StringListHolder holder, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), holder.values);
        return json;
    }
}
