package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PatchEcInfoConverter
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject)
  {
    readPatchEcInfo((AdStyleInfo.PlayDetailInfo.PatchEcInfo)jsonModel, jsonObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject)
  {
    return writePatchEcInfo((AdStyleInfo.PlayDetailInfo.PatchEcInfo)jsonModel, jsonObject);
  }
  
  private static void readPatchEcInfo(AdStyleInfo.PlayDetailInfo.PatchEcInfo paramPatchEcInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramPatchEcInfo.strongStyleItemId = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.strongStyleItemId)) {
      paramPatchEcInfo.strongStyleItemId = "";
    }
    paramPatchEcInfo.strongStylePicUrl = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.strongStylePicUrl)) {
      paramPatchEcInfo.strongStylePicUrl = "";
    }
    paramPatchEcInfo.strongStyleItemUrl = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.strongStyleItemUrl)) {
      paramPatchEcInfo.strongStyleItemUrl = "";
    }
    paramPatchEcInfo.strongStyleItemPrice = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.strongStyleItemPrice)) {
      paramPatchEcInfo.strongStyleItemPrice = "";
    }
    paramPatchEcInfo.strongStylePriceAfterComm = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.strongStylePriceAfterComm)) {
      paramPatchEcInfo.strongStylePriceAfterComm = "";
    }
    paramPatchEcInfo.strongStyleUserCommAmountBuying = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.strongStyleUserCommAmountBuying)) {
      paramPatchEcInfo.strongStyleUserCommAmountBuying = "";
    }
    paramPatchEcInfo.strongStyleUserCommAmountSharing = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.strongStyleUserCommAmountSharing)) {
      paramPatchEcInfo.strongStyleUserCommAmountSharing = "";
    }
    paramPatchEcInfo.nebulaKwaiLink = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.nebulaKwaiLink)) {
      paramPatchEcInfo.nebulaKwaiLink = "";
    }
    paramPatchEcInfo.linkCode = paramJSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.linkCode)) {
      paramPatchEcInfo.linkCode = "";
    }
    paramPatchEcInfo.platformTypeCode = paramJSONObject.optInt(StringDecoder.decode("", ""));
  }
  
  private static JSONObject writePatchEcInfo(AdStyleInfo.PlayDetailInfo.PatchEcInfo paramPatchEcInfo, JSONObject paramJSONObject)
  {
    JSONObject localObject = paramJSONObject;
    if (paramJSONObject == null) {
      localObject = new JSONObject();
    }
    String str = paramPatchEcInfo.strongStyleItemId;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchEcInfo.strongStyleItemId);
    }
    str = paramPatchEcInfo.strongStylePicUrl;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchEcInfo.strongStylePicUrl);
    }
    str = paramPatchEcInfo.strongStyleItemUrl;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchEcInfo.strongStyleItemUrl);
    }
    str = paramPatchEcInfo.strongStyleItemPrice;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchEcInfo.strongStyleItemPrice);
    }
    str = paramPatchEcInfo.strongStylePriceAfterComm;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchEcInfo.strongStylePriceAfterComm);
    }
    str = paramPatchEcInfo.strongStyleUserCommAmountBuying;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchEcInfo.strongStyleUserCommAmountBuying);
    }
    str = paramPatchEcInfo.strongStyleUserCommAmountSharing;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchEcInfo.strongStyleUserCommAmountSharing);
    }
    str = paramPatchEcInfo.nebulaKwaiLink;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchEcInfo.nebulaKwaiLink);
    }
    str = paramPatchEcInfo.linkCode;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchEcInfo.linkCode);
    }
    if (paramPatchEcInfo.platformTypeCode != 0) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPatchEcInfo.platformTypeCode);
    }
    return localObject;
  }
}
