package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.extension.text.model.TextPair;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NamedTextConverter implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel input, JSONObject json) {
		readFromJson((TextPair) input, json);
	}

	@Override
	public final JSONObject toJson(JsonModel input, JSONObject json) {
		return writeToJson((TextPair) input, json);
	}

	private static void readFromJson(TextPair output, JSONObject input) {
		if (input == null) return;

		output.first = input.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(output.first)) {
			output.first = "";
		}
		output.second = input.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(output.second)) {
			output.second = "";
		}
	}

	private static JSONObject writeToJson(TextPair input, JSONObject output) {
		if (output == null) {
			output = new JSONObject();
		}
		if (input.first != null && !input.first.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.first);
		}
		if (input.second != null && !input.second.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.second);
		}
		return output;
	}
}
