package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.module.entry.model.NamedValue;
import com.kwad.sdk.module.entry.model.NamedValueList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NamedValueListConverter implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel input, JSONObject json) {
		readFromJson((NamedValueList) input, json);
	}

	@Override
	public final JSONObject toJson(JsonModel input, JSONObject json) {
		return writeToJson((NamedValueList) input, json);
	}

	private static void readFromJson(NamedValueList output, JSONObject input) {
		if (input == null) return;

		output.values = new ArrayList();
		JSONArray array = input.optJSONArray(StringDecoder.decode("", ""));
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				NamedValue model = new NamedValue();
				model.parseJson(array.optJSONObject(i));
				((List)output.values).add(model);
			}
		}
	}

	private static JSONObject writeToJson(NamedValueList input, JSONObject output) {
		if (output == null) {
			output = new JSONObject();
		}
		com.kwad.sdk.utils.JsonUtils.putValue(output, StringDecoder.decode("", ""), input.values);
		return output;
	}
}
