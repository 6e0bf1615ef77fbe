package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes the fields of a {@link JsStatusHandler.JsStatusResult} from and to JSON.
 */
public final class JsStatusJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        JsStatusHandler.JsStatusResult jsStatusResult = (JsStatusHandler.JsStatusResult) model;
        if (json == null) {
            return;
        }
        jsStatusResult.status = json.optInt(StringDecoder.decode("", ""));
        jsStatusResult.errorMsg = json.optString(StringDecoder.decode("", ""));
        // optString yields the text "null" for JSON null values; store those as empty
        if (JSONObject.NULL.toString().equals(jsStatusResult.errorMsg)) {
            jsStatusResult.errorMsg = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        JsStatusHandler.JsStatusResult jsStatusResult = (JsStatusHandler.JsStatusResult) model;
        if (json == null) {
            json = new JSONObject();
        }
        int status = jsStatusResult.status;
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), status);
        }
        String errorMsg = jsStatusResult.errorMsg;
        if (!(errorMsg == null || errorMsg.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), jsStatusResult.errorMsg);
        }
        return json;
    }
}
