package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppPackageHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AppPackageInfoConverter implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel input, JSONObject json) {
		readFromJson((AppPackageHandler.AppPackageInfo) input, json);
	}

	@Override
	public final JSONObject toJson(JsonModel input, JSONObject json) {
		return writeToJson((AppPackageHandler.AppPackageInfo) input, json);
	}

	private static void readFromJson(AppPackageHandler.AppPackageInfo output, JSONObject input) {
		if (input == null) return;

		output.packageName = input.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(output.packageName)) {
			output.packageName = "";
		}
	}

	private static JSONObject writeToJson(AppPackageHandler.AppPackageInfo input, JSONObject output) {
		if (output == null) {
			output = new JSONObject();
		}
		if (input.packageName != null && !input.packageName.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.packageName);
		}
		return output;
	}
}
