package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.page.model.PageStyle;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PageStyleJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((PageStyle) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((PageStyle) model, json);
    }

    private static void parseFields(PageStyle pageStyle, JSONObject json) {
        if (json != null) {
            pageStyle.adStyle = json.optInt(StringDecoder.decode("", ""));
            pageStyle.pageType = json.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject toJson(PageStyle pageStyle, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (pageStyle.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), pageStyle.adStyle);
        }
        if (pageStyle.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), pageStyle.pageType);
        }
        return json;
    }
}
