package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashWebMonitorInfoConverter implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel input, JSONObject json) {
		readFromJson((SplashWebMonitorInfo) input, json);
	}

	@Override
	public final JSONObject toJson(JsonModel input, JSONObject json) {
		return writeToJson((SplashWebMonitorInfo) input, json);
	}

	private static void readFromJson(SplashWebMonitorInfo output, JSONObject input) {
		if (input == null) return;

		output.event = input.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(output.event)) {
			output.event = "";
		}
		output.status = input.optInt(StringDecoder.decode("", ""));
		output.url = input.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(output.url)) {
			output.url = "";
		}
		output.sceneId = input.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(output.sceneId)) {
			output.sceneId = "";
		}
		output.durationMs = input.optLong(StringDecoder.decode("", ""));
		output.timeType = input.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject writeToJson(SplashWebMonitorInfo input, JSONObject output) {
		if (output == null) {
			output = new JSONObject();
		}
		if (input.event != null && !input.event.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.event);
		}
		if (input.status != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.status);
		}
		if (input.url != null && !input.url.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.url);
		}
		if (input.sceneId != null && !input.sceneId.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.sceneId);
		}
		if (input.durationMs != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.durationMs);
		}
		if (input.timeType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.timeType);
		}
		return output;
	}
}
