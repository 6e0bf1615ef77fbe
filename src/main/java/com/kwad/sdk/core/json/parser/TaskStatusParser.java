package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonModelParser;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TaskStatusParser implements JsonModelParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.components.core.webview.jshandler.TaskStatusHandler.TaskStatus) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.components.core.webview.jshandler.TaskStatusHandler.TaskStatus) jsonmodel, jsonobject);
    }

    private static void parseJson(com.kwad.components.core.webview.jshandler.TaskStatusHandler.TaskStatus taskStatus, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        taskStatus.id = jsonobject.optInt(StringDecoder.decode("", ""));
        taskStatus.status = jsonobject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.components.core.webview.jshandler.TaskStatusHandler.TaskStatus taskStatus, JSONObject jsonobject) {
        JSONObject json = jsonobject;
        if (jsonobject == null) {
            json = new JSONObject();
        }
        if (taskStatus.id != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), taskStatus.id);
        }
        if (taskStatus.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), taskStatus.status);
        }
        return json;
    }
}
