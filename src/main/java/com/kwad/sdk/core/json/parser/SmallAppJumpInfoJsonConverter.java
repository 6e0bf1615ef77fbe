package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SmallAppJumpInfoJsonConverter implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		readSmallAppJump((AdInfo.SmallAppJumpInfo)jsonModel, jsonObject);
	}
	
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return writeSmallAppJump((AdInfo.SmallAppJumpInfo)jsonModel, jsonObject);
	}
	
	private static void readSmallAppJump(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}

		smallAppJumpInfo.smallAppJumpUrl = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(smallAppJumpInfo.smallAppJumpUrl)) {
			smallAppJumpInfo.smallAppJumpUrl = "";
		}
		
		smallAppJumpInfo.originId = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(smallAppJumpInfo.originId)) {
			smallAppJumpInfo.originId = "";
		}
		
		smallAppJumpInfo.mediaSmallAppId = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(smallAppJumpInfo.mediaSmallAppId)) {
			smallAppJumpInfo.mediaSmallAppId = "";
		}
	}
	
	private static JSONObject writeSmallAppJump(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}

		if (smallAppJumpInfo.smallAppJumpUrl != null && !smallAppJumpInfo.smallAppJumpUrl.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), smallAppJumpInfo.smallAppJumpUrl);
		}
		
		if (smallAppJumpInfo.originId != null && !smallAppJumpInfo.originId.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), smallAppJumpInfo.originId);
		}
		
		if (smallAppJumpInfo.mediaSmallAppId != null && !smallAppJumpInfo.mediaSmallAppId.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), smallAppJumpInfo.mediaSmallAppId);
		}
		
		return jsonObject;
	}
}
