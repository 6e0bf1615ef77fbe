package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdConversionInfoJsonParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel inObj, JSONObject inObjExternal) {
    AdInfo.AdConversionInfo localAdConversionInfo = (AdInfo.AdConversionInfo) inObj;
    parseConversionInfo(localAdConversionInfo, inObjExternal);
  }

  @Override
  public final JSONObject toJson(JsonModel inObj, JSONObject outObjExternal) {
    AdInfo.AdConversionInfo localAdConversionInfo = (AdInfo.AdConversionInfo) inObj;
    return toConversionInfoJson(localAdConversionInfo, outObjExternal);
  }

  private static void parseConversionInfo(AdInfo.AdConversionInfo inObj, JSONObject outObjExternal) {
    if(outObjExternal == null) return;
    inObj.h5Url = outObjExternal.optString(StringDecoder.decode("", ""));
    // a JSON null comes back from optString as the text "null"
    if(JSONObject.NULL.toString().equals(inObj.h5Url)) {
      inObj.h5Url = "";
    }
    inObj.h5Type = outObjExternal.optInt(StringDecoder.decode("", ""));
    inObj.deeplinkUrl = outObjExternal.optString(StringDecoder.decode("", ""));
    if(JSONObject.NULL.toString().equals(inObj.deeplinkUrl)) {
      inObj.deeplinkUrl = "";
    }

    inObj.deeplinkConf = new ArrayList();
    JSONArray deeplinkConfArray = outObjExternal.optJSONArray(StringDecoder.decode("", ""));
    if(deeplinkConfArray != null) {
      for(int i = 0; i < deeplinkConfArray.length(); i++) {
        AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkConfItem = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
        deeplinkConfItem.parseJson(deeplinkConfArray.optJSONObject(i));
        inObj.deeplinkConf.add(deeplinkConfItem);
      }
    }
    inObj.deeplinkExtra = outObjExternal.optString(StringDecoder.decode("", ""));
    if(JSONObject.NULL.toString().equals(inObj.deeplinkExtra)) {
      inObj.deeplinkExtra = "";
    }

    inObj.appSecondConfirmationSwitch = outObjExternal.optBoolean(StringDecoder.decode("", ""));
    inObj.h5SecondConfirmationSwitch = outObjExternal.optBoolean(StringDecoder.decode("", ""));
    inObj.appDownloadUrl = outObjExternal.optString(StringDecoder.decode("", ""));
    if(JSONObject.NULL.toString().equals(inObj.appDownloadUrl)) {
      inObj.appDownloadUrl = "";
    }

    inObj.marketUrl = outObjExternal.optString(StringDecoder.decode("", ""));
    if(JSONObject.NULL.toString().equals(inObj.marketUrl)) {
      inObj.marketUrl = "";
    }

    inObj.supportThirdDownload = outObjExternal.optInt(StringDecoder.decode("", ""));
    inObj.retryH5TimeStep = outObjExternal.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")));
    inObj.playableUrl = outObjExternal.optString(StringDecoder.decode("", ""));
    if(JSONObject.NULL.toString().equals(inObj.playableUrl)) {
      inObj.playableUrl = "";
    }

    inObj.playableStyleInfo = new AdInfo.PlayableStyleInfo();
    inObj.playableStyleInfo.parseJson(outObjExternal.optJSONObject(StringDecoder.decode("", "")));
    inObj.liveServiceToken = outObjExternal.optString(StringDecoder.decode("", ""));
    if(JSONObject.NULL.toString().equals(inObj.liveServiceToken)) {
      inObj.liveServiceToken = "";
    }

    inObj.liveVisitorId = outObjExternal.optLong(StringDecoder.decode("", ""));
    inObj.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
    inObj.smallAppJumpInfo.parseJson(outObjExternal.optJSONObject(StringDecoder.decode("", "")));
    inObj.webUriSourceType = outObjExternal.optInt(StringDecoder.decode("", ""));

    inObj.callbackUrl = outObjExternal.optString(StringDecoder.decode("", ""));
    if(JSONObject.NULL.toString().equals(inObj.callbackUrl)) {
      inObj.callbackUrl = "";
    }
    inObj.callbackUrlInfo = outObjExternal.optString(StringDecoder.decode("", ""));
    if(JSONObject.NULL.toString().equals(inObj.callbackUrlInfo)) {
      inObj.callbackUrlInfo = "";
    }
    inObj.blockCallbackIfSpam = outObjExternal.optBoolean(StringDecoder.decode("", ""));

    inObj.needDeeplinkReplaceAdapta = outObjExternal.optBoolean(StringDecoder.decode("", ""));
    inObj.interceptH5JumpAppMkt = outObjExternal.optBoolean(StringDecoder.decode("", ""));
    inObj.interceptH5JumpTimeOut = outObjExternal.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")));
    inObj.h5DeeplinkLimitedTimeMs = outObjExternal.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")));

    inObj.playableDeeplinkLimitedTimeMs = outObjExternal.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")));
    inObj.isSupportKeepPlaying = outObjExternal.optBoolean(StringDecoder.decode("", ""));
    inObj.keepPlayingBackOffTime = outObjExternal.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")));
  }

  private static JSONObject toConversionInfoJson(AdInfo.AdConversionInfo inObj, JSONObject outObjExternal) {
    if(outObjExternal == null) {
      outObjExternal = new JSONObject();
    }
    String h5Url = inObj.h5Url;
    if(h5Url != null && !h5Url.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.h5Url);
    }
    int h5Type = inObj.h5Type;
    if(h5Type != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.h5Type);
    }
    String deeplinkUrl = inObj.deeplinkUrl;
    if(deeplinkUrl != null && !deeplinkUrl.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.deeplinkUrl);
    }
    com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.deeplinkConf);
    String deeplinkExtra = inObj.deeplinkExtra;
    if(deeplinkExtra != null && !deeplinkExtra.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.deeplinkExtra);
    }
    if(inObj.appSecondConfirmationSwitch) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.appSecondConfirmationSwitch);
    }
    if(inObj.h5SecondConfirmationSwitch) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.h5SecondConfirmationSwitch);
    }
    String appDownloadUrl = inObj.appDownloadUrl;
    if(appDownloadUrl != null && !appDownloadUrl.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.appDownloadUrl);
    }
    String marketUrl = inObj.marketUrl;
    if(marketUrl != null && !marketUrl.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.marketUrl);
    }
    int supportThirdDownload = inObj.supportThirdDownload;
    if(supportThirdDownload != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.supportThirdDownload);
    }
    com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.retryH5TimeStep);
    String playableUrl = inObj.playableUrl;
    if(playableUrl != null && !playableUrl.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.playableUrl);
    }
    com.kwad.sdk.utils.JsonUtils.putJsonModel(outObjExternal, StringDecoder.decode("", ""), inObj.playableStyleInfo);
    String liveServiceToken = inObj.liveServiceToken;
    if(liveServiceToken != null && !liveServiceToken.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.liveServiceToken);
    }
    long liveVisitorId = inObj.liveVisitorId;
    if(liveVisitorId != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.liveVisitorId);
    }
    com.kwad.sdk.utils.JsonUtils.putJsonModel(outObjExternal, StringDecoder.decode("", ""), inObj.smallAppJumpInfo);
    int webUriSourceType = inObj.webUriSourceType;
    if(webUriSourceType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.webUriSourceType);
    }
    String callbackUrl = inObj.callbackUrl;
    if(callbackUrl != null && !callbackUrl.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.callbackUrl);
    }
    String callbackUrlInfo = inObj.callbackUrlInfo;
    if(callbackUrlInfo != null && !callbackUrlInfo.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.callbackUrlInfo);
    }
    if(inObj.blockCallbackIfSpam) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.blockCallbackIfSpam);
    }
    if(inObj.needDeeplinkReplaceAdapta) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.needDeeplinkReplaceAdapta);
    }
    if(inObj.interceptH5JumpAppMkt) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.interceptH5JumpAppMkt);
    }

    com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.interceptH5JumpTimeOut);
    com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.h5DeeplinkLimitedTimeMs);
    com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.playableDeeplinkLimitedTimeMs);

    if(inObj.isSupportKeepPlaying) {
      com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.isSupportKeepPlaying);
    }
    com.kwad.sdk.utils.JsonUtils.putValue(outObjExternal, StringDecoder.decode("", ""), inObj.keepPlayingBackOffTime);
    return outObjExternal;
  }
}
