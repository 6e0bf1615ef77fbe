package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.KeyValueHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class KeyValueConverter implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel input, JSONObject json) {
		readFromJson((KeyValueHandler.KeyValue) input, json);
	}

	@Override
	public final JSONObject toJson(JsonModel input, JSONObject json) {
		return writeToJson((KeyValueHandler.KeyValue) input, json);
	}

	private static void readFromJson(KeyValueHandler.KeyValue output, JSONObject input) {
		if (input == null) return;

		output.key = input.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(output.key)) {
			output.key = "";
		}
		output.value = input.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(output.value)) {
			output.value = "";
		}
	}

	private static JSONObject writeToJson(KeyValueHandler.KeyValue input, JSONObject output) {
		if (output == null) {
			output = new JSONObject();
		}
		if (input.key != null && !input.key.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.key);
		}
		if (input.value != null && !input.value.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.value);
		}
		return output;
	}
}
