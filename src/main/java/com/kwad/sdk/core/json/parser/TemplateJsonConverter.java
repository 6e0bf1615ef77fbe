package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TemplateBean;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TemplateJsonConverter implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		readTemplate((TemplateBean)jsonModel, jsonObject);
	}
	
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return writeTemplate((TemplateBean)jsonModel, jsonObject);
	}
	
	private static void readTemplate(TemplateBean templateBean, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}

		templateBean.templateId = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(templateBean.templateId)) {
			templateBean.templateId = "";
		}
	}
	
	private static JSONObject writeTemplate(TemplateBean templateBean, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}

		if (templateBean.templateId != null && !templateBean.templateId.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), templateBean.templateId);
		}
		
		return jsonObject;
	}
}
