package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.MessageBean;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MessageJsonConverter implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		readMessage((MessageBean)jsonModel, jsonObject);
	}
	
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return writeMessage((MessageBean)jsonModel, jsonObject);
	}
	
	private static void readMessage(MessageBean messageBean, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}

		messageBean.message = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(messageBean.message)) {
			messageBean.message = "";
		}
	}
	
	private static JSONObject writeMessage(MessageBean messageBean, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}

		if (messageBean.message != null && !messageBean.message.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), messageBean.message);
		}
		
		return jsonObject;
	}
}
