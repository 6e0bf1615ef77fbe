package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsMessageHandler.JsMessageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewMessageJson
        implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        parseWebViewMessage((JsMessageInfo)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject)
    {
        return toWebViewMessageJson((JsMessageInfo)jsonModel, jSONObject);
    }

    private static void parseWebViewMessage(JsMessageInfo jsMessageInfo, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            return;
        }
        jsMessageInfo.message = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsMessageInfo.message))
        {
            jsMessageInfo.message = "";
        }
    }

    private static JSONObject toWebViewMessageJson(JsMessageInfo jsMessageInfo, JSONObject jSONObject)
    {
        if (jSONObject == null)
        {
            jSONObject = new JSONObject();
        }
        if (jsMessageInfo.message != null && !jsMessageInfo.message.equals(""))
        {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), jsMessageInfo.message);
        }
        return jSONObject;
    }
}
