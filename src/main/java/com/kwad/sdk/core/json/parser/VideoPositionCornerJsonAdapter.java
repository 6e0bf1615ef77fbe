package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class VideoPositionCornerJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject source) {
        readFromJson((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) jsonModel, source);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject target) {
        return writeToJson((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) jsonModel, target);
    }

    private static void readFromJson(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel cornerModel, JSONObject source) {
        JSONObject json = source;
        if (json != null) {
            cornerModel.topLeft = json.optDouble(StringDecoder.decrypt("", ""));
            cornerModel.topRight = json.optDouble(StringDecoder.decrypt("", ""));
            cornerModel.bottomRight = json.optDouble(StringDecoder.decrypt("", ""));
            cornerModel.bottomLeft = json.optDouble(StringDecoder.decrypt("", ""));
        }
    }

    private static JSONObject writeToJson(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel cornerModel, JSONObject target) {
        JSONObject json = target == null ? new JSONObject() : target;
        if (cornerModel.topLeft != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), cornerModel.topLeft);
        }
        if (cornerModel.topRight != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), cornerModel.topRight);
        }
        if (cornerModel.bottomRight != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), cornerModel.bottomRight);
        }
        if (cornerModel.bottomLeft != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decrypt("", ""), cornerModel.bottomLeft);
        }
        return json;
    }
}
