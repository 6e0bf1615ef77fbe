package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PatchAdInfoConverter
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject)
  {
    readPatchAdInfo((AdStyleInfo.PlayDetailInfo.PatchAdInfo)jsonModel, jsonObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject)
  {
    return writePatchAdInfo((AdStyleInfo.PlayDetailInfo.PatchAdInfo)jsonModel, jsonObject);
  }
  
  private static void readPatchAdInfo(AdStyleInfo.PlayDetailInfo.PatchAdInfo paramPatchAdInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramPatchAdInfo.weakStyleIcon = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchAdInfo.weakStyleIcon)) {
      paramPatchAdInfo.weakStyleIcon = "";
    }
    paramPatchAdInfo.weakStyleTitle = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchAdInfo.weakStyleTitle)) {
      paramPatchAdInfo.weakStyleTitle = "";
    }
    paramPatchAdInfo.weakStyleDownloadingTitle = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchAdInfo.weakStyleDownloadingTitle)) {
      paramPatchAdInfo.weakStyleDownloadingTitle = "";
    }
    paramPatchAdInfo.weakStyleAdMark = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchAdInfo.weakStyleAdMark)) {
      paramPatchAdInfo.weakStyleAdMark = "";
    }
    paramPatchAdInfo.weakStyleAppearTime = paramJSONObject.optLong(StringDecoder.decode("", ""));
    paramPatchAdInfo.weakStyleEnableClose = paramJSONObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
    paramPatchAdInfo.typePortrait = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramPatchAdInfo.strongStyleCardUrl = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchAdInfo.strongStyleCardUrl)) {
      paramPatchAdInfo.strongStyleCardUrl = "";
    }
    paramPatchAdInfo.strongStyleAppearTime = paramJSONObject.optLong(StringDecoder.decode("", ""));
    paramPatchAdInfo.strongStyleTitle = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchAdInfo.strongStyleTitle)) {
      paramPatchAdInfo.strongStyleTitle = "";
    }
    paramPatchAdInfo.strongStyleSubTitle = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchAdInfo.strongStyleSubTitle)) {
      paramPatchAdInfo.strongStyleSubTitle = "";
    }
    paramPatchAdInfo.strongStyleAdMark = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchAdInfo.strongStyleAdMark)) {
      paramPatchAdInfo.strongStyleAdMark = "";
    }
    paramPatchAdInfo.strongStyleEnableClose = paramJSONObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
    paramPatchAdInfo.weakStyleShowTime = paramJSONObject.optLong(StringDecoder.decode("", ""));
    paramPatchAdInfo.strongStyleShowTime = paramJSONObject.optLong(StringDecoder.decode("", ""));
  }
  
  private static JSONObject writePatchAdInfo(AdStyleInfo.PlayDetailInfo.PatchAdInfo paramPatchAdInfo, JSONObject paramJSONObject)
  {
    JSONObject localObject = paramJSONObject;
    if (paramJSONObject == null) {
      localObject = new JSONObject();
    }
    String str = paramPatchAdInfo.weakStyleIcon;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.weakStyleIcon);
    }
    str = paramPatchAdInfo.weakStyleTitle;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.weakStyleTitle);
    }
    str = paramPatchAdInfo.weakStyleDownloadingTitle;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.weakStyleDownloadingTitle);
    }
    str = paramPatchAdInfo.weakStyleAdMark;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.weakStyleAdMark);
    }
    if (paramPatchAdInfo.weakStyleAppearTime != 0L) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.weakStyleAppearTime);
    }
    JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.weakStyleEnableClose);
    if (paramPatchAdInfo.typePortrait != 0) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.typePortrait);
    }
    str = paramPatchAdInfo.strongStyleCardUrl;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.strongStyleCardUrl);
    }
    if (paramPatchAdInfo.strongStyleAppearTime != 0L) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.strongStyleAppearTime);
    }
    str = paramPatchAdInfo.strongStyleTitle;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.strongStyleTitle);
    }
    str = paramPatchAdInfo.strongStyleSubTitle;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.strongStyleSubTitle);
    }
    str = paramPatchAdInfo.strongStyleAdMark;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.strongStyleAdMark);
    }
    JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.strongStyleEnableClose);
    if (paramPatchAdInfo.weakStyleShowTime != 0L) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.weakStyleShowTime);
    }
    if (paramPatchAdInfo.strongStyleShowTime != 0L) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchAdInfo.strongStyleShowTime);
    }
    return localObject;
  }
}
