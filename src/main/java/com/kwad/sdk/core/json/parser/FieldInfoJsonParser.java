package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.reflection.config.model.FieldInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes the fields of a {@link FieldInfo}, including its nested children, from and to JSON.
 */
public final class FieldInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        FieldInfo fieldInfo = (FieldInfo) model;
        if (json == null) {
            return;
        }
        fieldInfo.typeName = json.optString(StringDecoder.decode("", ""));
        // optString yields the text "null" for JSON null values; store those as empty
        if (JSONObject.NULL.toString().equals(fieldInfo.typeName)) {
            fieldInfo.typeName = "";
        }
        fieldInfo.valueName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(fieldInfo.valueName)) {
            fieldInfo.valueName = "";
        }
        fieldInfo.methodName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(fieldInfo.methodName)) {
            fieldInfo.methodName = "";
        }
        fieldInfo.argumentTypes = new ArrayList();
        JSONArray typeArray = json.optJSONArray(StringDecoder.decode("", ""));
        int i = 0;
        if (typeArray != null) {
            for (int j = 0; j < typeArray.length(); j++) {
                fieldInfo.argumentTypes.add((String) typeArray.opt(j));
            }
        }
        fieldInfo.fieldName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(fieldInfo.fieldName)) {
            fieldInfo.fieldName = "";
        }
        fieldInfo.className = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(fieldInfo.className)) {
            fieldInfo.className = "";
        }
        fieldInfo.children = new ArrayList();
        JSONArray childArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (childArray != null) {
            while (i < childArray.length()) {
                FieldInfo child = new FieldInfo();
                child.parseJson(childArray.optJSONObject(i));
                fieldInfo.children.add(child);
                i++;
            }
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        FieldInfo fieldInfo = (FieldInfo) model;
        if (json == null) {
            json = new JSONObject();
        }
        String typeName = fieldInfo.typeName;
        if (!(typeName == null || typeName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), fieldInfo.typeName);
        }
        String valueName = fieldInfo.valueName;
        if (!(valueName == null || valueName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), fieldInfo.valueName);
        }
        String methodName = fieldInfo.methodName;
        if (!(methodName == null || methodName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), fieldInfo.methodName);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), fieldInfo.argumentTypes);
        String fieldName = fieldInfo.fieldName;
        if (!(fieldName == null || fieldName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), fieldInfo.fieldName);
        }
        String className = fieldInfo.className;
        if (!(className == null || className.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), fieldInfo.className);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), fieldInfo.children);
        return json;
    }
}
