package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaSceneParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes the fields of a {@link TachikomaSceneParams} from and to JSON.
 */
public final class TachikomaSceneJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        TachikomaSceneParams tachikomaSceneParams = (TachikomaSceneParams) model;
        if (json == null) {
            return;
        }
        tachikomaSceneParams.scene = json.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        TachikomaSceneParams tachikomaSceneParams = (TachikomaSceneParams) model;
        if (json == null) {
            json = new JSONObject();
        }
        int scene = tachikomaSceneParams.scene;
        if (scene != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), scene);
        }
        return json;
    }
}
