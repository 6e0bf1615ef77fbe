package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashStyleControlConverter implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel input, JSONObject json) {
		readFromJson((StatusInfo.SplashStyleControl) input, json);
	}

	@Override
	public final JSONObject toJson(JsonModel input, JSONObject json) {
		return writeToJson((StatusInfo.SplashStyleControl) input, json);
	}

	private static void readFromJson(StatusInfo.SplashStyleControl output, JSONObject input) {
		if (input == null) return;

		output.disableShake = input.optBoolean(StringDecoder.decode("", ""));
		output.disableRotate = input.optBoolean(StringDecoder.decode("", ""));
		output.disableSlide = input.optBoolean(StringDecoder.decode("", ""));
	}

	private static JSONObject writeToJson(StatusInfo.SplashStyleControl input, JSONObject output) {
		if (output == null) {
			output = new JSONObject();
		}
		if (input.disableShake) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.disableShake);
		}
		if (input.disableRotate) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.disableRotate);
		}
		if (input.disableSlide) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.disableSlide);
		}
		return output;
	}
}
