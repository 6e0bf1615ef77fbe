package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashSlideInfoConverter implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel input, JSONObject json) {
		readFromJson((AdMatrixInfo.SplashSlideInfo) input, json);
	}

	@Override
	public final JSONObject toJson(JsonModel input, JSONObject json) {
		return writeToJson((AdMatrixInfo.SplashSlideInfo) input, json);
	}

	private static void readFromJson(AdMatrixInfo.SplashSlideInfo output, JSONObject input) {
		if (input == null) return;

		output.title = input.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(output.title)) {
			output.title = "";
		}
		output.subtitle = input.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(output.subtitle)) {
			output.subtitle = "";
		}
		output.style = input.optInt(StringDecoder.decode("", ""));
		output.convertDistance = input.optInt(StringDecoder.decode("", ""));
		output.downloadTexts = new AdMatrixInfo.DownloadTexts();
		output.downloadTexts.parseJson(input.optJSONObject(StringDecoder.decode("", "")));
	}

	private static JSONObject writeToJson(AdMatrixInfo.SplashSlideInfo input, JSONObject output) {
		if (output == null) {
			output = new JSONObject();
		}
		if (input.title != null && !input.title.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.title);
		}
		if (input.subtitle != null && !input.subtitle.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.subtitle);
		}
		if (input.style != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.style);
		}
		if (input.convertDistance != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.convertDistance);
		}
		com.kwad.sdk.utils.JsonUtils.putJsonModel(output, StringDecoder.decode("", ""), input.downloadTexts);
		return output;
	}
}
