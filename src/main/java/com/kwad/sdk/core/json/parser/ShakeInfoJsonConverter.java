package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ShakeInfoJsonConverter implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		readShakeInfo((AdMatrixInfo.ShakeInfo)jsonModel, jsonObject);
	}
	
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return writeShakeInfo((AdMatrixInfo.ShakeInfo)jsonModel, jsonObject);
	}
	
	private static void readShakeInfo(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		
		shakeInfo.title = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(shakeInfo.title)) {
			shakeInfo.title = "";
		}
		
		shakeInfo.subtitle = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(shakeInfo.subtitle)) {
			shakeInfo.subtitle = "";
		}
		
		shakeInfo.acceleration = jsonObject.optInt(StringDecoder.decode("", ""));
		shakeInfo.clickDisabled = jsonObject.optBoolean(StringDecoder.decode("", ""));
		shakeInfo.componentIndex = jsonObject.optInt(StringDecoder.decode("", ""));
	}
	
	private static JSONObject writeShakeInfo(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		
		if (shakeInfo.title != null && !shakeInfo.title.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), shakeInfo.title);
		}
		
		if (shakeInfo.subtitle != null && !shakeInfo.subtitle.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), shakeInfo.subtitle);
		}
		
		if (shakeInfo.acceleration != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), shakeInfo.acceleration);
		}
		
		if (shakeInfo.clickDisabled) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), shakeInfo.clickDisabled);
		}
		
		if (shakeInfo.componentIndex != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), shakeInfo.componentIndex);
		}
		
		return jsonObject;
	}
}
