package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fc implements d_2 {
    @Override
    public final void a(b_2 JsAppInfo, JSONObject readJson) {
        com.kwad.components.core.webview.jshandler.k.a jsAppInfo = (com.kwad.components.core.webview.jshandler.k.a) JsAppInfo;
        if (readJson == null) {
            return;
        }
        jsAppInfo.WP = readJson.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.WP)) {
            jsAppInfo.WP = "";
        }
        jsAppInfo.packageName = readJson.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.packageName)) {
            jsAppInfo.packageName = "";
        }
    }

    @Override
    public final JSONObject b(b_2 JsAppInfo, JSONObject writeJson) {
        com.kwad.components.core.webview.jshandler.k.a jsAppInfo = (com.kwad.components.core.webview.jshandler.k.a) JsAppInfo;
        if (writeJson == null) {
            writeJson = new JSONObject();
        }
        if (jsAppInfo.WP != null && !jsAppInfo.WP.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), jsAppInfo.WP);
        }
        if (jsAppInfo.packageName != null && !jsAppInfo.packageName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(writeJson, StringDecoder.decode("", ""), jsAppInfo.packageName);
        }
        return writeJson;
    }
}
