package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ListInfoJsonParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel inObj, JSONObject inObjExternal) {
    com.kwad.sdk.model.list.ListInfo localListInfo = (com.kwad.sdk.model.list.ListInfo) inObj;
    parseListFields(localListInfo, inObjExternal);
  }

  @Override
  public final JSONObject toJson(JsonModel inObj, JSONObject outObjExternal) {
    com.kwad.sdk.model.list.ListInfo localListInfo = (com.kwad.sdk.model.list.ListInfo) inObj;
    return toListFieldsJson(localListInfo, outObjExternal);
  }

  private static void parseListFields(com.kwad.sdk.model.list.ListInfo inObj, JSONObject outObjExternal) {
    if(outObjExternal == null) return;
    inObj.keywordList = new ArrayList();
    JSONArray keywordArray = outObjExternal.optJSONArray(StringDecoder.decode("", ""));
    if(keywordArray != null) {
      for(int i = 0; i < keywordArray.length(); i++) {
        inObj.keywordList.add((String) keywordArray.opt(i));
      }
    }
    inObj.tagList = new ArrayList();
    JSONArray tagListArray = outObjExternal.optJSONArray(StringDecoder.decode("", ""));
    if(tagListArray != null) {
      for(int i = 0; i < tagListArray.length(); i++) {
        com.kwad.sdk.model.list.ListInfo.TagInfo tagInfo = new com.kwad.sdk.model.list.ListInfo.TagInfo();
        tagInfo.parseJson(tagListArray.optJSONObject(i));
        inObj.tagList.add(tagInfo);
      }
    }
  }

  private static JSONObject toListFieldsJson(com.kwad.sdk.model.list.ListInfo inObj, JSONObject outObjExternal) {
    if(outObjExternal == null) {
      outObjExternal = new JSONObject();
    }
    com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.keywordList);
    com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.tagList);
    return outObjExternal;
  }
}
