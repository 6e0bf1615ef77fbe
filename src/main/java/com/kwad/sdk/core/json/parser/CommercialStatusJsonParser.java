package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialStatusJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((CommercialStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((CommercialStatus) model, json);
    }

    private static void fromJson(CommercialStatus model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.status = json.optInt(StringDecoder.decode("", ""));
        // A JSON null comes back from optString as the text "null"; store it as empty
        model.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.url)) {
            model.url = "";
        }
        model.title = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.title)) {
            model.title = "";
        }
        model.subtitle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.subtitle)) {
            model.subtitle = "";
        }
        model.buttonText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.buttonText)) {
            model.buttonText = "";
        }
        model.showType = json.optInt(StringDecoder.decode("", ""));
        model.interval = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(CommercialStatus model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.status);
        }
        String url = model.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.url);
        }
        String title = model.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.title);
        }
        String subtitle = model.subtitle;
        if (subtitle != null && !subtitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.subtitle);
        }
        String buttonText = model.buttonText;
        if (buttonText != null && !buttonText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.buttonText);
        }
        if (model.showType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.showType);
        }
        if (model.interval != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.interval);
        }
        return json;
    }
}
