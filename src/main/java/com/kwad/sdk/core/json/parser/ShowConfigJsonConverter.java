package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.ShowConfigBean;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ShowConfigJsonConverter implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		readShowConfig((ShowConfigBean)jsonModel, jsonObject);
	}
	
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return writeShowConfig((ShowConfigBean)jsonModel, jsonObject);
	}
	
	private static void readShowConfig(ShowConfigBean showConfigBean, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}

		showConfigBean.enabled = jsonObject.optBoolean(StringDecoder.decode("", ""));
		showConfigBean.visible = jsonObject.optBoolean(StringDecoder.decode("", ""));
		showConfigBean.showTime = jsonObject.optInt(StringDecoder.decode("", ""));
		showConfigBean.duration = jsonObject.optLong(StringDecoder.decode("", ""));
	}
	
	private static JSONObject writeShowConfig(ShowConfigBean showConfigBean, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}

		if (showConfigBean.enabled) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), showConfigBean.enabled);
		}
		
		if (showConfigBean.visible) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), showConfigBean.visible);
		}
		
		if (showConfigBean.showTime != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), showConfigBean.showTime);
		}
		
		if (showConfigBean.duration != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), showConfigBean.duration);
		}
		
		return jsonObject;
	}
}
