package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.WebViewBean;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewBeanJsonConverter implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		readWebViewBean((WebViewBean)jsonModel, jsonObject);
	}
	
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return writeWebViewBean((WebViewBean)jsonModel, jsonObject);
	}
	
	private static void readWebViewBean(WebViewBean webViewBean, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}

		webViewBean.enabled = jsonObject.optBoolean(StringDecoder.decode("", ""));
		webViewBean.type = jsonObject.optInt(StringDecoder.decode("", ""));
	}
	
	private static JSONObject writeWebViewBean(WebViewBean webViewBean, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}

		if (webViewBean.enabled) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewBean.enabled);
		}
		
		if (webViewBean.type != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewBean.type);
		}
		
		return jsonObject;
	}
}
