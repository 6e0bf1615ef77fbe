package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.handler.ResultHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ErrorInfoConverter implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel input, JSONObject json) {
		readFromJson((ResultHandler.ErrorInfo) input, json);
	}

	@Override
	public final JSONObject toJson(JsonModel input, JSONObject json) {
		return writeToJson((ResultHandler.ErrorInfo) input, json);
	}

	private static void readFromJson(ResultHandler.ErrorInfo output, JSONObject input) {
		if (input == null) return;

		output.status = input.optInt(StringDecoder.decode("", ""));
		output.errorCode = input.optInt(StringDecoder.decode("", ""));
		output.errorMsg = input.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(output.errorMsg)) {
			output.errorMsg = "";
		}
	}

	private static JSONObject writeToJson(ResultHandler.ErrorInfo input, JSONObject output) {
		if (output == null) {
			output = new JSONObject();
		}
		if (input.status != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.status);
		}
		if (input.errorCode != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.errorCode);
		}
		if (input.errorMsg != null && !input.errorMsg.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.errorMsg);
		}
		return output;
	}
}
