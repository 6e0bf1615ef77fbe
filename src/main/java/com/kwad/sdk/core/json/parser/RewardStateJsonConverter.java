package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.state.RewardStateBean;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardStateJsonConverter implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		readRewardState((RewardStateBean)jsonModel, jsonObject);
	}
	
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return writeRewardState((RewardStateBean)jsonModel, jsonObject);
	}
	
	private static void readRewardState(RewardStateBean rewardState, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}

		rewardState.enabled = jsonObject.optBoolean(StringDecoder.decode("", ""));
	}
	
	private static JSONObject writeRewardState(RewardStateBean rewardState, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}

		if (rewardState.enabled) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardState.enabled);
		}
		
		return jsonObject;
	}
}
