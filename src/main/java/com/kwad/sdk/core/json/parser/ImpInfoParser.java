package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ImpInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((ImpInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((ImpInfo) jsonModel, json);
    }

    private static void readFields(ImpInfo impInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        impInfo.pageScene = json.optLong(StringDecoder.decode("", ""));
        impInfo.subPageScene = json.optLong(StringDecoder.decode("", ""));
        impInfo.sdkExtraData = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(impInfo.sdkExtraData)) {
            impInfo.sdkExtraData = "";
        }
        impInfo.posId = json.optLong(StringDecoder.decode("", ""));
        impInfo.entryScene = json.optLong(StringDecoder.decode("", ""));
        impInfo.adNum = json.optInt(StringDecoder.decode("", ""));
        impInfo.action = json.optInt(StringDecoder.decode("", ""));
        impInfo.width = json.optInt(StringDecoder.decode("", ""));
        impInfo.height = json.optInt(StringDecoder.decode("", ""));
        impInfo.cpmBidFloor = json.optLong(StringDecoder.decode("", ""));
        impInfo.adStyle = json.optInt(StringDecoder.decode("", ""));
        URLPackage urlPackage = new URLPackage();
        impInfo.urlPackage = urlPackage;
        urlPackage.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        impInfo.promoteId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(impInfo.promoteId)) {
            impInfo.promoteId = "";
        }
        impInfo.comment = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(impInfo.comment)) {
            impInfo.comment = "";
        }
        impInfo.backUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(impInfo.backUrl)) {
            impInfo.backUrl = "";
        }
        impInfo.userCommRateBuying = json.optLong(StringDecoder.decode("", ""));
        impInfo.userCommRateSharing = json.optLong(StringDecoder.decode("", ""));
        impInfo.screenOrientation = json.optInt(StringDecoder.decode("", ""));
        impInfo.extraData = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(impInfo.extraData)) {
            impInfo.extraData = "";
        }
    }

    private static JSONObject writeFields(ImpInfo impInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        long pageScene = impInfo.pageScene;
        if (pageScene != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), pageScene);
        }
        long subPageScene = impInfo.subPageScene;
        if (subPageScene != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), subPageScene);
        }
        String sdkExtraData = impInfo.sdkExtraData;
        if (sdkExtraData != null && !sdkExtraData.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), impInfo.sdkExtraData);
        }
        long posId = impInfo.posId;
        if (posId != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), posId);
        }
        long entryScene = impInfo.entryScene;
        if (entryScene != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), entryScene);
        }
        int adNum = impInfo.adNum;
        if (adNum != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adNum);
        }
        int action = impInfo.action;
        if (action != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), action);
        }
        int width = impInfo.width;
        if (width != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), width);
        }
        int height = impInfo.height;
        if (height != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), height);
        }
        long cpmBidFloor = impInfo.cpmBidFloor;
        if (cpmBidFloor != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), cpmBidFloor);
        }
        int adStyle = impInfo.adStyle;
        if (adStyle != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adStyle);
        }
        JsonUtils.putJsonModel(result, StringDecoder.decode("", ""), impInfo.urlPackage);
        String promoteId = impInfo.promoteId;
        if (promoteId != null && !promoteId.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), impInfo.promoteId);
        }
        String comment = impInfo.comment;
        if (comment != null && !comment.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), impInfo.comment);
        }
        String backUrl = impInfo.backUrl;
        if (backUrl != null && !backUrl.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), impInfo.backUrl);
        }
        long userCommRateBuying = impInfo.userCommRateBuying;
        if (userCommRateBuying != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), userCommRateBuying);
        }
        long userCommRateSharing = impInfo.userCommRateSharing;
        if (userCommRateSharing != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), userCommRateSharing);
        }
        int screenOrientation = impInfo.screenOrientation;
        if (screenOrientation != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), screenOrientation);
        }
        String extraData = impInfo.extraData;
        if (extraData != null && !extraData.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), impInfo.extraData);
        }
        return result;
    }
}
