package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsParamsHandler.JsHandlerParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.data.model.WebViewInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsHandlerParamsSerializer implements JsonParser2 {
  private static void parseParams2(JsHandlerParams jsHandlerParams, JSONObject json) {
    if (json == null) {
      return;
    }
    jsHandlerParams.enabled = json.optBoolean(StringDecoder.decode("", ""));
    jsHandlerParams.message = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(jsHandlerParams.message)) {
      jsHandlerParams.message = "";
    }
    jsHandlerParams.errorCode = json.optInt(StringDecoder.decode("", ""));
    jsHandlerParams.webViewInfo = new WebViewInfo();
    jsHandlerParams.webViewInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
  }

  private static JSONObject buildParams2(JsHandlerParams jsHandlerParams, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (jsHandlerParams.enabled) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), jsHandlerParams.enabled);
    }
    String message = jsHandlerParams.message;
    if (message != null && !message.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), jsHandlerParams.message);
    }
    if (jsHandlerParams.errorCode != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), jsHandlerParams.errorCode);
    }
    JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), jsHandlerParams.webViewInfo);
    return json;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseParams2((JsHandlerParams) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return buildParams2((JsHandlerParams) jsonModel, json);
  }
}
