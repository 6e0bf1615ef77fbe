package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StatusInfoConverter implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel input, JSONObject json) {
		readFromJson((StatusInfo) input, json);
	}

	@Override
	public final JSONObject toJson(JsonModel input, JSONObject json) {
		return writeToJson((StatusInfo) input, json);
	}

	private static void readFromJson(StatusInfo output, JSONObject input) {
		if (input == null) return;

		output.statusCode = input.optInt(StringDecoder.decode("", ""));
		output.statusSubCode = input.optInt(StringDecoder.decode("", ""));
		output.splashAdInfo = new StatusInfo.SplashAdInfo();
		output.splashAdInfo.parseJson(input.optJSONObject(StringDecoder.decode("", "")));
		output.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
		output.nativeAdRequestInfo.parseJson(input.optJSONObject(StringDecoder.decode("", "")));
		output.statusEntries = new ArrayList();
		JSONArray array = input.optJSONArray(StringDecoder.decode("", ""));
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				com.kwad.sdk.core.response.base.BaseJsonModel model = new com.kwad.sdk.core.request.model.StatusEntry();
				model.parseJson(array.optJSONObject(i));
				((List)output.statusEntries).add(model);
			}
		}
	}

	private static JSONObject writeToJson(StatusInfo input, JSONObject output) {
		if (output == null) {
			output = new JSONObject();
		}
		if (input.statusCode != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.statusCode);
		}
		if (input.statusSubCode != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.statusSubCode);
		}
		com.kwad.sdk.utils.JsonUtils.putJsonModel(output, StringDecoder.decode("", ""), input.splashAdInfo);
		com.kwad.sdk.utils.JsonUtils.putJsonModel(output, StringDecoder.decode("", ""), input.nativeAdRequestInfo);
		com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.statusEntries);
		return output;
	}
}
