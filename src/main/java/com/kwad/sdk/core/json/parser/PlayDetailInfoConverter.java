package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PlayDetailInfoConverter
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    readPlayDetailInfo((AdStyleInfo.PlayDetailInfo)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writePlayDetailInfo((AdStyleInfo.PlayDetailInfo)paramJsonModel, paramJSONObject);
  }
  
  private static void readPlayDetailInfo(AdStyleInfo.PlayDetailInfo paramPlayDetailInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramPlayDetailInfo.type = paramJSONObject.optInt(StringDecoder.decode("", ""));
    paramPlayDetailInfo.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
    paramPlayDetailInfo.detailWebCardInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("", "")));
    paramPlayDetailInfo.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
    paramPlayDetailInfo.detailTopToolBarInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("", "")));
    paramPlayDetailInfo.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
    paramPlayDetailInfo.actionBarInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("", "")));
    paramPlayDetailInfo.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
    paramPlayDetailInfo.patchAdInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("", "")));
    paramPlayDetailInfo.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
    paramPlayDetailInfo.detailCommonInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("", "")));
    paramPlayDetailInfo.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
    paramPlayDetailInfo.drawAdInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("", "")));
  }
  
  private static JSONObject writePlayDetailInfo(AdStyleInfo.PlayDetailInfo paramPlayDetailInfo, JSONObject paramJSONObject)
  {
    JSONObject localObject = paramJSONObject;
    if (paramJSONObject == null) {
      localObject = new JSONObject();
    }
    if (paramPlayDetailInfo.type != 0) {
      JsonUtils.putValue(localObject, StringDecoder.decode("", ""), paramPlayDetailInfo.type);
    }
    JsonUtils.putJsonModel(localObject, StringDecoder.decode("", ""), paramPlayDetailInfo.detailWebCardInfo);
    JsonUtils.putJsonModel(localObject, StringDecoder.decode("", ""), paramPlayDetailInfo.detailTopToolBarInfo);
    JsonUtils.putJsonModel(localObject, StringDecoder.decode("", ""), paramPlayDetailInfo.actionBarInfo);
    JsonUtils.putJsonModel(localObject, StringDecoder.decode("", ""), paramPlayDetailInfo.patchAdInfo);
    JsonUtils.putJsonModel(localObject, StringDecoder.decode("", ""), paramPlayDetailInfo.detailCommonInfo);
    JsonUtils.putJsonModel(localObject, StringDecoder.decode("", ""), paramPlayDetailInfo.drawAdInfo);
    return localObject;
  }
}
