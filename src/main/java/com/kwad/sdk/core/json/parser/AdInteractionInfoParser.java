package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdInteractionInfoParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseFields((AdMatrixInfo.AdInteractionInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((AdMatrixInfo.AdInteractionInfo)model, json);
   }

   private static void parseFields(AdMatrixInfo.AdInteractionInfo info, JSONObject json) {
      if (json != null) {
         info.interactiveStyle = json.optInt(StringDecoder.decode("", ""));
         info.interactivityDefaultStyle = json.optInt(StringDecoder.decode("", ""), (new Integer(StringDecoder.decode("", ""))).intValue());
         info.isMediaDisable = json.optBoolean(StringDecoder.decode("", ""));
         info.switchDefaultTime = json.optLong(StringDecoder.decode("", ""), (new Long(StringDecoder.decode("", ""))).longValue());
         info.shakeInfo = new AdMatrixInfo.ShakeInfo();
         info.shakeInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
         info.rotateInfo = new AdMatrixInfo.RotateInfo();
         info.rotateInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
         info.slideInfo = new AdMatrixInfo.SplashSlideInfo();
         info.slideInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
         info.splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
         info.splashActionBarInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
         info.tkDefaultTimeout = json.optLong(StringDecoder.decode("", ""), (new Long(StringDecoder.decode("", ""))).longValue());
      }
   }

   private static JSONObject toJson(AdMatrixInfo.AdInteractionInfo info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      if (info.interactiveStyle != 0) {
         JsonUtils.putValue(result, StringDecoder.decode("", ""), info.interactiveStyle);
      }

      JsonUtils.putValue(result, StringDecoder.decode("", ""), info.interactivityDefaultStyle);
      if (info.isMediaDisable) {
         JsonUtils.putValue(result, StringDecoder.decode("", ""), info.isMediaDisable);
      }

      JsonUtils.putValue(result, StringDecoder.decode("", ""), info.switchDefaultTime);
      JsonUtils.putJsonModel(result, StringDecoder.decode("", ""), info.shakeInfo);
      JsonUtils.putJsonModel(result, StringDecoder.decode("", ""), info.rotateInfo);
      JsonUtils.putJsonModel(result, StringDecoder.decode("", ""), info.slideInfo);
      JsonUtils.putJsonModel(result, StringDecoder.decode("", ""), info.splashActionBarInfo);
      JsonUtils.putValue(result, StringDecoder.decode("", ""), info.tkDefaultTimeout);
      return result;
   }
}
