package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.module.entry.model.NamedValue;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NamedValueConverter implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel input, JSONObject json) {
		readFromJson((NamedValue) input, json);
	}

	@Override
	public final JSONObject toJson(JsonModel input, JSONObject json) {
		return writeToJson((NamedValue) input, json);
	}

	private static void readFromJson(NamedValue output, JSONObject input) {
		if (input == null) return;

		output.name = input.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(output.name)) {
			output.name = "";
		}
		output.value = input.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(output.value)) {
			output.value = "";
		}
	}

	private static JSONObject writeToJson(NamedValue input, JSONObject output) {
		if (output == null) {
			output = new JSONObject();
		}
		if (input.name != null && !input.name.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.name);
		}
		if (input.value != null && !input.value.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.value);
		}
		return output;
	}
}
