package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashSkipConverter implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel input, JSONObject json) {
		readFromJson((SplashSkipViewModel) input, json);
	}

	@Override
	public final JSONObject toJson(JsonModel input, JSONObject json) {
		return writeToJson((SplashSkipViewModel) input, json);
	}

	private static void readFromJson(SplashSkipViewModel output, JSONObject input) {
		if (input == null) return;

		output.skipSecond = input.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject writeToJson(SplashSkipViewModel input, JSONObject output) {
		if (output == null) {
			output = new JSONObject();
		}
		if (input.skipSecond != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.skipSecond);
		}
		return output;
	}
}
