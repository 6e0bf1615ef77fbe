package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebContentHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebContentParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebContent((WebContentHandler.ContentData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toWebContentJson((WebContentHandler.ContentData) jsonModel, json);
    }

    private static void parseWebContent(WebContentHandler.ContentData data, JSONObject json) {
        if (json == null) {
            return;
        }
        data.content = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(data.content)) {
            data.content = "";
        }
    }

    private static JSONObject toWebContentJson(WebContentHandler.ContentData data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String content = data.content;
        if (content != null && !content.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.content);
        }
        return json;
    }
}
