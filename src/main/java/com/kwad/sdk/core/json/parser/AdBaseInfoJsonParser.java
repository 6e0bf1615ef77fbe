package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdBaseInfoJsonParser implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject)
	{
		parseAdBaseInfo((AdInfo.AdBaseInfo)model, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject)
	{
		return toAdBaseInfoJson((AdInfo.AdBaseInfo)model, jsonObject);
	}

	private static void parseAdBaseInfo(AdInfo.AdBaseInfo baseInfo, JSONObject jsonObject)
	{
		if(jsonObject == null)
			return;
		
		baseInfo.creativeId = jsonObject.optLong(StringDecoder.decode("", ""));
		baseInfo.adSourceType = jsonObject.optInt(StringDecoder.decode("", ""));
		baseInfo.liveStreamId = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.liveStreamId))
			baseInfo.liveStreamId = "";
		
		baseInfo.universeLiveType = jsonObject.optInt(StringDecoder.decode("", ""));
		baseInfo.viewCount = jsonObject.optLong(StringDecoder.decode("", ""));
		baseInfo.sdkExtraData = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.sdkExtraData))
			baseInfo.sdkExtraData = "";
		
		baseInfo.adDescription = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.adDescription))
			baseInfo.adDescription = "";
		
		baseInfo.installAppLabel = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.installAppLabel))
			baseInfo.installAppLabel = "";
		
		baseInfo.openAppLabel = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.openAppLabel))
			baseInfo.openAppLabel = "";
		
		baseInfo.adMarkIcon = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.adMarkIcon))
			baseInfo.adMarkIcon = "";
		
		baseInfo.adGrayMarkIcon = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.adGrayMarkIcon))
			baseInfo.adGrayMarkIcon = "";
		
		baseInfo.adSourceDescription = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.adSourceDescription))
			baseInfo.adSourceDescription = "";
		
		baseInfo.adOperationType = jsonObject.optInt(StringDecoder.decode("", ""));
		baseInfo.adActionDescription = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.adActionDescription))
			baseInfo.adActionDescription = "";
		
		baseInfo.adActionBarColor = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.adActionBarColor))
			baseInfo.adActionBarColor = "";
		
		baseInfo.adShowDuration = jsonObject.optInt(StringDecoder.decode("", ""));
		baseInfo.appName = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.appName))
			baseInfo.appName = "";
		
		baseInfo.realAppName = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.realAppName))
			baseInfo.realAppName = "";
		
		baseInfo.appIconUrl = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.appIconUrl))
			baseInfo.appIconUrl = "";
		
		baseInfo.appPackageName = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.appPackageName))
			baseInfo.appPackageName = "";
		
		baseInfo.appScore = jsonObject.optInt(StringDecoder.decode("", ""));
		baseInfo.appDownloadCountDesc = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.appDownloadCountDesc))
			baseInfo.appDownloadCountDesc = "";
		
		baseInfo.appCategory = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.appCategory))
			baseInfo.appCategory = "";
		
		baseInfo.appVersion = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.appVersion))
			baseInfo.appVersion = "";
		
		baseInfo.corporationName = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.corporationName))
			baseInfo.corporationName = "";
		
		baseInfo.packageSize = jsonObject.optLong(StringDecoder.decode("", ""));
		baseInfo.appImageUrl = new ArrayList<>();
		JSONArray optJSONArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
		if(optJSONArray != null)
		{
			for(int i = 0; i < optJSONArray.length(); i++)
				baseInfo.appImageUrl.add((String)optJSONArray.opt(i));
			
		}
		
		baseInfo.appImageSize = new AdInfo.MaterialSize();
		baseInfo.appImageSize.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		baseInfo.appDescription = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.appDescription))
			baseInfo.appDescription = "";
		
		baseInfo.enableSkipAd = jsonObject.optInt(StringDecoder.decode("", ""));
		baseInfo.adCacheSwitch = jsonObject.optInt(StringDecoder.decode("", ""),
				new Integer(StringDecoder.decode("", "")).intValue());
		baseInfo.adCacheSecond = jsonObject.optLong(StringDecoder.decode("", ""),
				new Long(StringDecoder.decode("", "")).longValue());
		baseInfo.adCacheStrategy = jsonObject.optInt(StringDecoder.decode("", ""),
				new Integer(StringDecoder.decode("", "")).intValue());
		baseInfo.adCacheSize = jsonObject.optInt(StringDecoder.decode("", ""),
				new Integer(StringDecoder.decode("", "")).intValue());
		baseInfo.skipSecond = jsonObject.optInt(StringDecoder.decode("", ""));
		baseInfo.ecpm = jsonObject.optInt(StringDecoder.decode("", ""));
		baseInfo.videoPlayedNS = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.videoPlayedNS))
			baseInfo.videoPlayedNS = "";
		
		baseInfo.videoPlayedNSConfig = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.videoPlayedNSConfig))
			baseInfo.videoPlayedNSConfig = "";
		
		baseInfo.productName = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.productName))
			baseInfo.productName = "";
		
		baseInfo.mABParams = new ABParams();
		try
		{
			baseInfo.mABParams.parseJson(new JSONObject(jsonObject.optString(StringDecoder.decode("", ""))));
		}
		catch (Exception ignored)
		{
		}
		baseInfo.showUrl = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.showUrl))
			baseInfo.showUrl = "";
		
		baseInfo.clickUrl = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.clickUrl))
			baseInfo.clickUrl = "";
		
		baseInfo.convUrl = jsonObject.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(baseInfo.convUrl))
			baseInfo.convUrl = "";
		
		baseInfo.adAttributeType = jsonObject.optInt(StringDecoder.decode("", ""));
		baseInfo.apiExpParam = new AdInfo.H5Config();
		baseInfo.apiExpParam.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		baseInfo.taskType = jsonObject.optInt(StringDecoder.decode("", ""));
		baseInfo.campaignType = jsonObject.optInt(StringDecoder.decode("", ""));
		baseInfo.itemType = jsonObject.optInt(StringDecoder.decode("", ""));
		baseInfo.industryFirstLevelId = jsonObject.optInt(StringDecoder.decode("", ""));
		baseInfo.extraClickReward = jsonObject.optBoolean(StringDecoder.decode("", ""));
		baseInfo.enableClientProofreadTime = jsonObject.optBoolean(StringDecoder.decode("",
				""));
	}

	private static JSONObject toAdBaseInfoJson(AdInfo.AdBaseInfo baseInfo, JSONObject jsonObject)
	{
		if(jsonObject == null)
			jsonObject = new JSONObject();
		
		if(baseInfo.creativeId != 0L)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.creativeId);
		
		if(baseInfo.adSourceType != 0)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.adSourceType);
		
		if(baseInfo.liveStreamId != null && !baseInfo.liveStreamId.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.liveStreamId);
		
		if(baseInfo.universeLiveType != 0)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.universeLiveType);
		
		if(baseInfo.viewCount != 0L)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.viewCount);
		
		if(baseInfo.sdkExtraData != null && !baseInfo.sdkExtraData.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.sdkExtraData);
		
		if(baseInfo.adDescription != null && !baseInfo.adDescription.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.adDescription);
		
		if(baseInfo.installAppLabel != null && !baseInfo.installAppLabel.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.installAppLabel);
		
		if(baseInfo.openAppLabel != null && !baseInfo.openAppLabel.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.openAppLabel);
		
		if(baseInfo.adMarkIcon != null && !baseInfo.adMarkIcon.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.adMarkIcon);
		
		if(baseInfo.adGrayMarkIcon != null && !baseInfo.adGrayMarkIcon.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.adGrayMarkIcon);
		
		if(baseInfo.adSourceDescription != null && !baseInfo.adSourceDescription.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.adSourceDescription);
		
		if(baseInfo.adOperationType != 0)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.adOperationType);
		
		if(baseInfo.adActionDescription != null && !baseInfo.adActionDescription.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.adActionDescription);
		
		if(baseInfo.adActionBarColor != null && !baseInfo.adActionBarColor.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.adActionBarColor);
		
		if(baseInfo.adShowDuration != 0)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.adShowDuration);
		
		if(baseInfo.appName != null && !baseInfo.appName.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.appName);
		
		if(baseInfo.realAppName != null && !baseInfo.realAppName.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.realAppName);
		
		if(baseInfo.appIconUrl != null && !baseInfo.appIconUrl.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.appIconUrl);
		
		if(baseInfo.appPackageName != null && !baseInfo.appPackageName.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.appPackageName);
		
		if(baseInfo.appScore != 0)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.appScore);
		
		if(baseInfo.appDownloadCountDesc != null && !baseInfo.appDownloadCountDesc.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.appDownloadCountDesc);
		
		if(baseInfo.appCategory != null && !baseInfo.appCategory.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.appCategory);
		
		if(baseInfo.appVersion != null && !baseInfo.appVersion.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.appVersion);
		
		if(baseInfo.corporationName != null && !baseInfo.corporationName.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.corporationName);
		
		if(baseInfo.packageSize != 0L)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.packageSize);
		
		com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.appImageUrl);
		com.kwad.sdk.utils.JsonUtils.putJsonModel(jsonObject, StringDecoder.decode("", ""), baseInfo.appImageSize);
		if(baseInfo.appDescription != null && !baseInfo.appDescription.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.appDescription);
		
		if(baseInfo.enableSkipAd != 0)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.enableSkipAd);
		
		com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.adCacheSwitch);
		com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.adCacheSecond);
		com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.adCacheStrategy);
		com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.adCacheSize);
		if(baseInfo.skipSecond != 0)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.skipSecond);
		
		if(baseInfo.ecpm != 0)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.ecpm);
		
		if(baseInfo.videoPlayedNS != null && !baseInfo.videoPlayedNS.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.videoPlayedNS);
		
		if(baseInfo.videoPlayedNSConfig != null && !baseInfo.videoPlayedNSConfig.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.videoPlayedNSConfig);
		
		if(baseInfo.productName != null && !baseInfo.productName.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.productName);
		
		com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.mABParams.toJson().toString());
		if(baseInfo.showUrl != null && !baseInfo.showUrl.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.showUrl);
		
		if(baseInfo.clickUrl != null && !baseInfo.clickUrl.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.clickUrl);
		
		if(baseInfo.convUrl != null && !baseInfo.convUrl.equals(""))
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.convUrl);
		
		if(baseInfo.adAttributeType != 0)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.adAttributeType);
		
		com.kwad.sdk.utils.JsonUtils.putJsonModel(jsonObject, StringDecoder.decode("", ""), baseInfo.apiExpParam);
		if(baseInfo.taskType != 0)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.taskType);
		
		if(baseInfo.campaignType != 0)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.campaignType);
		
		if(baseInfo.itemType != 0)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.itemType);
		
		if(baseInfo.industryFirstLevelId != 0)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.industryFirstLevelId);
		
		if(baseInfo.extraClickReward)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.extraClickReward);
		
		if(baseInfo.enableClientProofreadTime)
			com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), baseInfo.enableClientProofreadTime);
		
		return jsonObject;
	}
}
