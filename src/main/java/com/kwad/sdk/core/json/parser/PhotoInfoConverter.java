package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PhotoInfoConverter
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    readPhotoInfo((PhotoInfo)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writePhotoInfo((PhotoInfo)paramJsonModel, paramJSONObject);
  }
  
  private static void readPhotoInfo(PhotoInfo paramPhotoInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramPhotoInfo.mOriginJString = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPhotoInfo.mOriginJString)) {
      paramPhotoInfo.mOriginJString = "";
    }
    paramPhotoInfo.baseInfo = new PhotoInfo.BaseInfo();
    paramPhotoInfo.baseInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("", "")));
    paramPhotoInfo.videoInfo = new PhotoInfo.VideoInfo();
    paramPhotoInfo.videoInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("", "")));
  }
  
  private static JSONObject writePhotoInfo(PhotoInfo paramPhotoInfo, JSONObject paramJSONObject)
  {
    JSONObject localObject = paramJSONObject;
    if (paramJSONObject == null) {
      localObject = new JSONObject();
    }
    String str = paramPhotoInfo.mOriginJString;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPhotoInfo.mOriginJString);
    }
    JsonUtils.putJsonModel(localObject, StringDecoder.decode("", ""), paramPhotoInfo.baseInfo);
    JsonUtils.putJsonModel(localObject, StringDecoder.decode("", ""), paramPhotoInfo.videoInfo);
    return localObject;
  }
}
