package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fillFields((ReportInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((ReportInfo) jsonModel, jsonObject);
    }

    // String fields that come back as the text of JSONObject.NULL are stored as empty strings.
    private static void fillFields(ReportInfo reportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        reportInfo.timestamp = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.sessionId = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.sessionId)) {
            reportInfo.sessionId = "";
        }
        reportInfo.pageScene = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.sceneType = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.actionType = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.sourceTag = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.sourceTag)) {
            reportInfo.sourceTag = "";
        }
        reportInfo.llsid = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.extraJson = jsonObject.optJSONObject(StringDecoder.RKKFr("", ""));
        reportInfo.clientJson = jsonObject.optJSONObject(StringDecoder.RKKFr("", ""));
        reportInfo.posId = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.contentType = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.realShowType = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.photoId = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.position = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.startOffset = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.endOffset = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.watchDuration = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.playDuration = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.blockDuration = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.loadTime = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.firstFrameTime = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.bufferCount = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.bufferDuration = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.contentSourceType = jsonObject.optInt(StringDecoder.RKKFr("", ""), new Integer(StringDecoder.RKKFr("", "")).intValue());
        reportInfo.sourceIndex = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.entryPageSource = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.entryPageSource)) {
            reportInfo.entryPageSource = "";
        }
        URLPackage urlPackage = new URLPackage();
        reportInfo.urlPackage = urlPackage;
        urlPackage.parseJson(jsonObject.optJSONObject(StringDecoder.RKKFr("", "")));
        URLPackage pageUrlPackage = new URLPackage();
        reportInfo.pageUrlPackage = pageUrlPackage;
        pageUrlPackage.parseJson(jsonObject.optJSONObject(StringDecoder.RKKFr("", "")));
        reportInfo.pageCount = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.imageUrl = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.imageUrl)) {
            reportInfo.imageUrl = "";
        }
        reportInfo.eventList = jsonObject.optJSONArray(StringDecoder.RKKFr("", ""));
        reportInfo.touchList = jsonObject.optJSONArray(StringDecoder.RKKFr("", ""));
        ReportInfo.ReportCounter reportCounter = new ReportInfo.ReportCounter();
        reportInfo.extraCounter = reportCounter;
        reportCounter.parseJson(jsonObject.optJSONObject(StringDecoder.RKKFr("", "")));
        reportInfo.playCount = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.stayCount = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.loopCount = jsonObject.optInt(StringDecoder.RKKFr("", ""), new Integer(StringDecoder.RKKFr("", "")).intValue());
        reportInfo.frameCount = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.frameRate = jsonObject.optInt(StringDecoder.RKKFr("", ""), new Integer(StringDecoder.RKKFr("", "")).intValue());
        reportInfo.pageUrl = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.pageUrl)) {
            reportInfo.pageUrl = "";
        }
        reportInfo.errorMsg = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.errorMsg)) {
            reportInfo.errorMsg = "";
        }
        reportInfo.errorCode = jsonObject.optInt(StringDecoder.RKKFr("", ""), new Integer(StringDecoder.RKKFr("", "")).intValue());
        reportInfo.creativeId = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.creativeUrl = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.creativeUrl)) {
            reportInfo.creativeUrl = "";
        }
        reportInfo.sceneJson = jsonObject.optJSONObject(StringDecoder.RKKFr("", ""));
        reportInfo.tagList = jsonObject.optJSONArray(StringDecoder.RKKFr("", ""));
        reportInfo.downloadDuration = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.pageType = jsonObject.optInt(StringDecoder.RKKFr("", ""), new Integer(StringDecoder.RKKFr("", "")).intValue());
        reportInfo.pageTypeFlag = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.pageStyle = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.pageMode = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.ruleList = jsonObject.optJSONArray(StringDecoder.RKKFr("", ""));
        reportInfo.isAutoPlay = jsonObject.optBoolean(StringDecoder.RKKFr("", ""));
        reportInfo.playUrl = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.playUrl)) {
            reportInfo.playUrl = "";
        }
        reportInfo.playFlag = jsonObject.optInt(StringDecoder.RKKFr("", ""), new Integer(StringDecoder.RKKFr("", "")).intValue());
        reportInfo.clickTime = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.closeTime = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.closeType = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.closeMsg = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.closeMsg)) {
            reportInfo.closeMsg = "";
        }
        reportInfo.exposeTime = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.showTime = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.dwellTime = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.retainTime = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.hostPkg = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.hostPkg)) {
            reportInfo.hostPkg = "";
        }
        reportInfo.appPkg = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.appPkg)) {
            reportInfo.appPkg = "";
        }
        reportInfo.installTime = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.installDuration = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.installType = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.installList = jsonObject.optJSONArray(StringDecoder.RKKFr("", ""));
        reportInfo.launchTime = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.launchList = jsonObject.optJSONArray(StringDecoder.RKKFr("", ""));
        reportInfo.launchUrl = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.launchUrl)) {
            reportInfo.launchUrl = "";
        }
        reportInfo.scheme = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.scheme)) {
            reportInfo.scheme = "";
        }
        reportInfo.deepLink = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.deepLink)) {
            reportInfo.deepLink = "";
        }
        reportInfo.landingUrl = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.landingUrl)) {
            reportInfo.landingUrl = "";
        }
        reportInfo.landingPage = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.landingPage)) {
            reportInfo.landingPage = "";
        }
        reportInfo.landingType = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.landingMsg = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.landingMsg)) {
            reportInfo.landingMsg = "";
        }
        reportInfo.landingTag = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.landingTag)) {
            reportInfo.landingTag = "";
        }
        reportInfo.trace = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.trace)) {
            reportInfo.trace = "";
        }
        reportInfo.traceType = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.traceLevel = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.sdkVersion = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.sdkVersion)) {
            reportInfo.sdkVersion = "";
        }
        reportInfo.sdkBuild = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.sdkBuild)) {
            reportInfo.sdkBuild = "";
        }
        reportInfo.sdkPlatform = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.sdkPlatform)) {
            reportInfo.sdkPlatform = "";
        }
        reportInfo.sdkType = jsonObject.optInt(StringDecoder.RKKFr("", ""));
        reportInfo.sdkTimeA = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.sdkTimeB = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.sdkTimeC = jsonObject.optLong(StringDecoder.RKKFr("", ""));
        reportInfo.appName = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.appName)) {
            reportInfo.appName = "";
        }
        reportInfo.appId = jsonObject.optString(StringDecoder.RKKFr("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.appId)) {
            reportInfo.appId = "";
        }
    }

    // Most fields are only written when non-zero or non-empty.
    private static JSONObject buildJson(ReportInfo reportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (reportInfo.timestamp != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.timestamp);
        }
        String sessionId = reportInfo.sessionId;
        if (sessionId != null && !sessionId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.sessionId);
        }
        if (reportInfo.pageScene != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.pageScene);
        }
        if (reportInfo.sceneType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.sceneType);
        }
        if (reportInfo.actionType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.actionType);
        }
        String sourceTag = reportInfo.sourceTag;
        if (sourceTag != null && !sourceTag.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.sourceTag);
        }
        if (reportInfo.llsid != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.llsid);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.extraJson);
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.clientJson);
        if (reportInfo.posId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.posId);
        }
        if (reportInfo.contentType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.contentType);
        }
        if (reportInfo.realShowType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.realShowType);
        }
        if (reportInfo.photoId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.photoId);
        }
        if (reportInfo.position != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.position);
        }
        if (reportInfo.startOffset != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.startOffset);
        }
        if (reportInfo.endOffset != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.endOffset);
        }
        if (reportInfo.watchDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.watchDuration);
        }
        if (reportInfo.playDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.playDuration);
        }
        if (reportInfo.blockDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.blockDuration);
        }
        if (reportInfo.loadTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.loadTime);
        }
        if (reportInfo.firstFrameTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.firstFrameTime);
        }
        if (reportInfo.bufferCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.bufferCount);
        }
        if (reportInfo.bufferDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.bufferDuration);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.contentSourceType);
        if (reportInfo.sourceIndex != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.sourceIndex);
        }
        String entryPageSource = reportInfo.entryPageSource;
        if (entryPageSource != null && !entryPageSource.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.entryPageSource);
        }
        JsonUtils.putJsonModel(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.urlPackage);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.pageUrlPackage);
        if (reportInfo.pageCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.pageCount);
        }
        String imageUrl = reportInfo.imageUrl;
        if (imageUrl != null && !imageUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.imageUrl);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.eventList);
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.touchList);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.extraCounter);
        if (reportInfo.playCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.playCount);
        }
        if (reportInfo.stayCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.stayCount);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.loopCount);
        if (reportInfo.frameCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.frameCount);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.frameRate);
        String pageUrl = reportInfo.pageUrl;
        if (pageUrl != null && !pageUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.pageUrl);
        }
        String errorMsg = reportInfo.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.errorMsg);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.errorCode);
        if (reportInfo.creativeId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.creativeId);
        }
        String creativeUrl = reportInfo.creativeUrl;
        if (creativeUrl != null && !creativeUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.creativeUrl);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.sceneJson);
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.tagList);
        if (reportInfo.downloadDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.downloadDuration);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.pageType);
        if (reportInfo.pageTypeFlag != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.pageTypeFlag);
        }
        if (reportInfo.pageStyle != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.pageStyle);
        }
        if (reportInfo.pageMode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.pageMode);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.ruleList);
        if (reportInfo.isAutoPlay) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.isAutoPlay);
        }
        String playUrl = reportInfo.playUrl;
        if (playUrl != null && !playUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.playUrl);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.playFlag);
        if (reportInfo.clickTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.clickTime);
        }
        if (reportInfo.closeTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.closeTime);
        }
        if (reportInfo.closeType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.closeType);
        }
        String closeMsg = reportInfo.closeMsg;
        if (closeMsg != null && !closeMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.closeMsg);
        }
        if (reportInfo.exposeTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.exposeTime);
        }
        if (reportInfo.showTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.showTime);
        }
        if (reportInfo.dwellTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.dwellTime);
        }
        if (reportInfo.retainTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.retainTime);
        }
        String hostPkg = reportInfo.hostPkg;
        if (hostPkg != null && !hostPkg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.hostPkg);
        }
        String appPkg = reportInfo.appPkg;
        if (appPkg != null && !appPkg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.appPkg);
        }
        if (reportInfo.installTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.installTime);
        }
        if (reportInfo.installDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.installDuration);
        }
        if (reportInfo.installType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.installType);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.installList);
        if (reportInfo.launchTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.launchTime);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.launchList);
        String launchUrl = reportInfo.launchUrl;
        if (launchUrl != null && !launchUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.launchUrl);
        }
        String scheme = reportInfo.scheme;
        if (scheme != null && !scheme.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.scheme);
        }
        String deepLink = reportInfo.deepLink;
        if (deepLink != null && !deepLink.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.deepLink);
        }
        String landingUrl = reportInfo.landingUrl;
        if (landingUrl != null && !landingUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.landingUrl);
        }
        String landingPage = reportInfo.landingPage;
        if (landingPage != null && !landingPage.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.landingPage);
        }
        if (reportInfo.landingType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.landingType);
        }
        String landingMsg = reportInfo.landingMsg;
        if (landingMsg != null && !landingMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.landingMsg);
        }
        String landingTag = reportInfo.landingTag;
        if (landingTag != null && !landingTag.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.landingTag);
        }
        String trace = reportInfo.trace;
        if (trace != null && !trace.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.trace);
        }
        if (reportInfo.traceType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.traceType);
        }
        if (reportInfo.traceLevel != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.traceLevel);
        }
        String sdkVersion = reportInfo.sdkVersion;
        if (sdkVersion != null && !sdkVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.sdkVersion);
        }
        String sdkBuild = reportInfo.sdkBuild;
        if (sdkBuild != null && !sdkBuild.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.sdkBuild);
        }
        String sdkPlatform = reportInfo.sdkPlatform;
        if (sdkPlatform != null && !sdkPlatform.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.sdkPlatform);
        }
        if (reportInfo.sdkType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.sdkType);
        }
        if (reportInfo.sdkTimeA != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.sdkTimeA);
        }
        if (reportInfo.sdkTimeB != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.sdkTimeB);
        }
        if (reportInfo.sdkTimeC != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.sdkTimeC);
        }
        String appName = reportInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.appName);
        }
        String appId = reportInfo.appId;
        if (appId != null && !appId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.RKKFr("", ""), reportInfo.appId);
        }
        return jsonObject;
    }
}
