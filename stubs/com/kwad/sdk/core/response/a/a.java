// Stands in for the Kuaishou ad SDK's JSON model base class and its model->parser table: parseJson / toJson
// hand the model to the parser(s) written for its class; a model with no parser keeps the JSON it was given.
package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.JsonModelParser;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class a implements b_2 {
    private static final Map<Class<?>, Object[]> PARSERS = new HashMap<>();

    private JSONObject raw;

    @Override
    public void parseJson(JSONObject json) {
        Object[] parsers = PARSERS.get(getClass());
        if (parsers == null) {
            raw = json;
            return;
        }
        for (Object parser : parsers) {
            if (parser instanceof d_2) {
                ((d_2) parser).a(this, json);
            } else if (parser instanceof JsonModelParser) {
                ((JsonModelParser) parser).parseJson(this, json);
            } else {
                ((JsonParser2) parser).parseJson(this, json);
            }
        }
    }

    @Override
    public JSONObject toJson() {
        Object[] parsers = PARSERS.get(getClass());
        if (parsers == null) {
            return raw != null ? raw : new JSONObject();
        }
        JSONObject json = null;
        for (Object parser : parsers) {
            if (parser instanceof d_2) {
                json = ((d_2) parser).b(this, json);
            } else if (parser instanceof JsonModelParser) {
                json = ((JsonModelParser) parser).toJson(this, json);
            } else {
                json = ((JsonParser2) parser).toJson(this, json);
            }
        }
        return json;
    }

    private static void put(Class<?> model, Object... parsers) {
        PARSERS.put(model, parsers);
    }

    static {
        put(com.kwad.components.ad.adbit.AdBid.class, new com.kwad.sdk.core.json.parser.AdBidJsonParser());
        put(com.kwad.components.ad.exposure.model.config.data.AdExposureConfig.class, new com.kwad.sdk.core.json.parser.AdExposureConfigJsonParser());
        put(com.kwad.components.ad.feed.monitor.FeedErrorInfo.class, new com.kwad.sdk.core.json.parser.FeedErrorInfoConverter());
        put(com.kwad.components.ad.feed.monitor.FeedPageInfo.class, new com.kwad.sdk.core.json.parser.FeedPageInfoConverter());
        put(com.kwad.components.ad.feed.monitor.FeedPageInfo.MaterialInfo.class, new com.kwad.sdk.core.json.parser.FeedPageMaterialJson());
        put(com.kwad.components.ad.feed.monitor.FeedWebViewInfo.class, new com.kwad.sdk.core.json.parser.FeedWebViewInfoConverter());
        put(com.kwad.components.ad.fullscreen.model.FullscreenInfo.class, new com.kwad.sdk.core.json.parser.FullscreenInfoJsonParser());
        put(com.kwad.components.ad.interstitial.report.InterstitialReportInfo.class, new com.kwad.sdk.core.json.parser.InterstitialReportInfoJsonAdapter());
        put(com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo.class, new com.kwad.sdk.core.b.a.fk());
        put(com.kwad.components.ad.reward.RewardBarContainer.RewardBarInfo.class, new com.kwad.sdk.core.json.parser.RewardBarInfoParser());
        put(com.kwad.components.ad.reward.check.RewardCheckMonitorInfo.class, new com.kwad.sdk.core.json.parser.RewardCheckMonitorInfoJsonAdapter());
        put(com.kwad.components.ad.reward.config.model.RewardSwitchInfo.class, new com.kwad.sdk.core.json.parser.RewardSwitchParser());
        put(com.kwad.components.ad.reward.model.RewardCountdownInfo.class, new com.kwad.sdk.core.json.parser.RewardCountdownJsonAdapter());
        put(com.kwad.components.ad.reward.model.RewardModel.class, new com.kwad.sdk.core.json.parser.RewardModelJsonParser());
        put(com.kwad.components.ad.reward.model.card.RewardCardInfo.class, new com.kwad.sdk.core.json.parser.RewardCardInfoParser());
        put(com.kwad.components.ad.reward.model.state.RewardStateBean.class, new com.kwad.sdk.core.json.parser.RewardStateJsonConverter());
        put(com.kwad.components.ad.reward.model.status.RewardStatus.class, new com.kwad.sdk.core.json.parser.RewardStatusJsonParser());
        put(com.kwad.components.ad.reward.monitor.RewardMonitorInfo.class, new com.kwad.sdk.core.json.parser.RewardMonitorInfoJson());
        put(com.kwad.components.ad.reward.monitor.RewardWebViewInfo.class, new com.kwad.sdk.core.json.parser.RewardWebViewInfoJsonParser());
        put(com.kwad.components.ad.reward.page.NameHandler.RewardName.class, new com.kwad.sdk.core.json.parser.RewardNameJsonParser());
        put(com.kwad.components.ad.reward.stage.RewardStageConfig.class, new com.kwad.sdk.core.json.parser.RewardStageConfigJsonAdapter());
        put(com.kwad.components.ad.reward.switches.RewardSwitchConfig.class, new com.kwad.sdk.core.json.parser.RewardSwitchConfigJsonAdapter());
        put(com.kwad.components.ad.splashscreen.SplashPreloadManager.PreLoadItem.class, new com.kwad.sdk.core.json.parser.PreLoadItemJsonAdapter());
        put(com.kwad.components.ad.splashscreen.local.LocalSplashInfo.class, new com.kwad.sdk.core.json.parser.LocalSplashInfoJsonParser());
        put(com.kwad.components.ad.splashscreen.local.SplashSkipViewModel.class, new com.kwad.sdk.core.json.parser.SplashSkipConverter());
        put(com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo.class, new com.kwad.sdk.core.json.parser.SplashMonitorInfoConverter());
        put(com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo.class, new com.kwad.sdk.core.json.parser.SplashWebMonitorInfoConverter());
        put(com.kwad.components.core.model.AdCoreInfo.class, new com.kwad.sdk.core.json.parser.AdCoreInfoJsonParser());
        put(com.kwad.components.core.page.model.PageStyle.class, new com.kwad.sdk.core.json.parser.PageStyleJsonParser());
        put(com.kwad.components.core.request.model.ImpInfo.class, new com.kwad.sdk.core.json.parser.ImpInfoParser());
        put(com.kwad.components.core.request.model.ReportInfo.class, new com.kwad.sdk.core.json.parser.ReportInfoJsonParser());
        put(com.kwad.components.core.request.model.stream.RequestStreamInfo.class, new com.kwad.sdk.core.json.parser.RequestStreamJsonParser());
        put(com.kwad.components.core.video.report.model.VideoReportInfo.class, new com.kwad.sdk.core.json.parser.VideoInfoParser2());
        put(com.kwad.components.core.webview.bridge.model.WebViewModel.class, new com.kwad.sdk.core.json.parser.WebViewModelJsonParser());
        put(com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppPackageInfo.class, new com.kwad.sdk.core.json.parser.AppPackageInfoParser());
        put(com.kwad.components.core.webview.jshandler.AppDownloadHandler.TimingInfo.class, new com.kwad.sdk.core.json.parser.TimingInfoParser());
        put(com.kwad.components.core.webview.jshandler.AppPackageHandler.AppPackageInfo.class, new com.kwad.sdk.core.json.parser.AppPackageInfoConverter());
        put(com.kwad.components.core.webview.jshandler.DownloadStateHandler.DownloadProgress.class, new com.kwad.sdk.core.json.parser.DownloadProgressJsonAdapter());
        put(com.kwad.components.core.webview.jshandler.DownloadStateHandler.Request.class, new com.kwad.sdk.core.json.parser.WebJsHandlerStringJsonAdapter());
        put(com.kwad.components.core.webview.jshandler.IntValueHandler.Data.class, new com.kwad.sdk.core.json.parser.WebJsHandlerIntJsonAdapter());
        put(com.kwad.components.core.webview.jshandler.JsHandlers.JsAdInfo.class, new com.kwad.sdk.core.json.parser.JsAdInfoConverter());
        put(com.kwad.components.core.webview.jshandler.JsMessageHandler.JsMessageInfo.class, new com.kwad.sdk.core.json.parser.WebViewMessageJson());
        put(com.kwad.components.core.webview.jshandler.JsPackageHandler.JsPackageParams.class, new com.kwad.sdk.core.json.parser.PackageParser());
        put(com.kwad.components.core.webview.jshandler.JsParamsHandler.JsHandlerParams.class, new com.kwad.sdk.core.json.parser.JsHandlerParamsSerializer());
        put(com.kwad.components.core.webview.jshandler.JsStateHandler.JsAiParams.class, new com.kwad.sdk.core.json.parser.AiStateParser());
        put(com.kwad.components.core.webview.jshandler.JsStatusHandler.JsStatusResult.class, new com.kwad.sdk.core.json.parser.JsStatusJsonParser());
        put(com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValue.class, new com.kwad.sdk.core.json.parser.KeyValueConverter());
        put(com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveWatchStatus.class, new com.kwad.sdk.core.json.parser.LiveWatchStatusJsonParser());
        put(com.kwad.components.core.webview.jshandler.StatusHandler.JsHandlerStatus.class, new com.kwad.sdk.core.json.parser.JsHandlerStatusJsonParser());
        put(com.kwad.components.core.webview.jshandler.TaskStatusHandler.TaskStatus.class, new com.kwad.sdk.core.json.parser.TaskStatusParser());
        put(com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityParams.class, new com.kwad.sdk.core.json.parser.VisibilityJsonParser());
        put(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.class, new com.kwad.sdk.core.json.parser.AdLiveMessageInfoListParser());
        put(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo.class, new com.kwad.sdk.core.json.parser.AdLiveMessageItemInfoParser());
        put(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener.AdLiveItemShopInfo.class, new com.kwad.sdk.core.json.parser.AdLiveItemShopInfoParser());
        put(com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.class, new com.kwad.sdk.core.json.parser.VideoPositionParser());
        put(com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel.class, new com.kwad.sdk.core.json.parser.VideoPositionCornerJsonAdapter());
        put(com.kwad.components.core.webview.jshandler.WebContentHandler.ContentData.class, new com.kwad.sdk.core.json.parser.WebContentParser());
        put(com.kwad.components.core.webview.jshandler.WebStatusHandler.StatusData.class, new com.kwad.sdk.core.json.parser.WebStatusParser());
        put(com.kwad.components.core.webview.jshandler.model.JsInfo.class, new com.kwad.sdk.core.json.parser.JsInfoJsonParser());
        put(com.kwad.components.core.webview.jshandler.model.WebViewJsResult.class, new com.kwad.sdk.core.json.parser.WebViewJsResultJsonParser());
        put(com.kwad.components.core.webview.tachikoma.bridge.TachikomaView.class, new com.kwad.sdk.core.json.parser.TachikomaViewJsonParser());
        put(com.kwad.components.core.webview.tachikoma.handler.FlagHandler.TachikomaFlag.class, new com.kwad.sdk.core.json.parser.TachikomaFlagJsonParser());
        put(com.kwad.components.core.webview.tachikoma.handler.ResultHandler.ErrorInfo.class, new com.kwad.sdk.core.json.parser.ErrorInfoConverter());
        put(com.kwad.components.core.webview.tachikoma.model.DataMessage.class, new com.kwad.sdk.core.json.parser.TachikomaDataJsonAdapter());
        put(com.kwad.components.core.webview.tachikoma.model.MessageBean.class, new com.kwad.sdk.core.json.parser.MessageJsonConverter());
        put(com.kwad.components.core.webview.tachikoma.model.ShowConfigBean.class, new com.kwad.sdk.core.json.parser.ShowConfigJsonConverter());
        put(com.kwad.components.core.webview.tachikoma.model.TachikomaActionInfo.class, new com.kwad.sdk.core.json.parser.TachikomaActionParser());
        put(com.kwad.components.core.webview.tachikoma.model.TachikomaCount.class, new com.kwad.sdk.core.json.parser.TachikomaCountJsonParser());
        put(com.kwad.components.core.webview.tachikoma.model.TachikomaCounterInfo.class, new com.kwad.sdk.core.json.parser.TachikomaCounterParser());
        put(com.kwad.components.core.webview.tachikoma.model.TachikomaElementInfo.class, new com.kwad.sdk.core.json.parser.TachikomaElementConverter());
        put(com.kwad.components.core.webview.tachikoma.model.TachikomaError.class, new com.kwad.sdk.core.json.parser.TachikomaErrorParser());
        put(com.kwad.components.core.webview.tachikoma.model.TachikomaFlagModel.class, new com.kwad.sdk.core.json.parser.TachikomaModelJsonParser());
        put(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo.class, new com.kwad.sdk.core.json.parser.TachikomaInfoConverter(), new com.kwad.sdk.core.json.parser.TachikomaInfoJsonParser());
        put(com.kwad.components.core.webview.tachikoma.model.TachikomaParams.class, new com.kwad.sdk.core.json.parser.TachikomaParamsJsonParser());
        put(com.kwad.components.core.webview.tachikoma.model.TachikomaSceneParams.class, new com.kwad.sdk.core.json.parser.TachikomaSceneJsonParser());
        put(com.kwad.components.core.webview.tachikoma.model.TachikomaState.class, new com.kwad.sdk.core.json.parser.TachikomaStateJsonParser());
        put(com.kwad.components.core.webview.tachikoma.model.TachikomaStatus.class, new com.kwad.sdk.core.json.parser.TachikomaStatusParser());
        put(com.kwad.components.core.webview.tachikoma.model.TachikomaToggle.class, new com.kwad.sdk.core.json.parser.TachikomaToggleJsonParser());
        put(com.kwad.components.core.webview.tachikoma.model.TemplateBean.class, new com.kwad.sdk.core.json.parser.TemplateJsonConverter());
        put(com.kwad.components.core.webview.tachikoma.model.TkData.class, new com.kwad.sdk.core.json.parser.TkDataSerializer());
        put(com.kwad.components.core.webview.tachikoma.model.WebViewBean.class, new com.kwad.sdk.core.json.parser.WebViewBeanJsonConverter());
        put(com.kwad.sdk.commercial.download.DownloadInfo.class, new com.kwad.sdk.core.json.parser.DownloadInfoParser());
        put(com.kwad.sdk.commercial.extra.CommercialExtraInfo.class, new com.kwad.sdk.core.json.parser.CommercialExtraInfoJsonParser());
        put(com.kwad.sdk.commercial.info.CommercialInfo.class, new com.kwad.sdk.core.json.parser.CommercialInfoJsonParser3());
        put(com.kwad.sdk.commercial.model.CommercialEventInfo.class, new com.kwad.sdk.core.json.parser.CommercialInfoJsonParser4());
        put(com.kwad.sdk.commercial.model.CommercialInfo.class, new com.kwad.sdk.core.json.parser.CommercialInfoJsonParser(), new com.kwad.sdk.core.json.parser.CommercialInfoJsonParser2());
        put(com.kwad.sdk.commercial.model.CommercialReportInfo.class, new com.kwad.sdk.core.json.parser.AdReportInfoJsonParser());
        put(com.kwad.sdk.commercial.model.CommercialStatus.class, new com.kwad.sdk.core.json.parser.CommercialStatusJsonParser());
        put(com.kwad.sdk.commercial.model.CommercialStatusInfo.class, new com.kwad.sdk.core.json.parser.CommercialStatusJsonParser2());
        put(com.kwad.sdk.commercial.model.HybridLoadMsg.class, new com.kwad.sdk.core.json.parser.HybridLoadMsgParser());
        put(com.kwad.sdk.commercial.model.SDKInitMsg.class, new com.kwad.sdk.core.json.parser.SDKInitMsgJsonParser());
        put(com.kwad.sdk.commercial.model.WebCloseStatus.class, new com.kwad.sdk.core.json.parser.WebCloseStatusParser());
        put(com.kwad.sdk.commercial.model.WebViewCommercialMsg.class, new com.kwad.sdk.core.json.parser.WebViewCommercialMsgJsonParser());
        put(com.kwad.sdk.commercial.model.WebViewLoadMsg.class, new com.kwad.sdk.core.json.parser.WebViewLoadMsgJsonParser());
        put(com.kwad.sdk.commercial.report.ReportResult.class, new com.kwad.sdk.core.json.parser.ReportResultSerializer());
        put(com.kwad.sdk.commercial.report.model.StringListHolder.class, new com.kwad.sdk.core.json.parser.StringListJsonParser());
        put(com.kwad.sdk.commercial.smallApp.SmallAppInfo.class, new com.kwad.sdk.core.json.parser.SmallAppInfoJsonParser());
        put(com.kwad.sdk.contentalliance.coupon.model.ActivityInfo.class, new com.kwad.sdk.core.b.a.f());
        put(com.kwad.sdk.core.adlog.AdLogInfo.AdLogDetail.class, new com.kwad.sdk.core.json.parser.AdLogDetailConverter());
        put(com.kwad.sdk.core.adlog.AdLogReport.AdLogResult.class, new com.kwad.sdk.core.json.parser.AdLogResultParser());
        put(com.kwad.sdk.core.adlog.model.AdLogDetail.class, new com.kwad.sdk.core.json.parser.AdLogDetailParser());
        put(com.kwad.sdk.core.adlog.model.AdLogInfo.class, new com.kwad.sdk.core.json.parser.AdLogInfoJsonParser(), new com.kwad.sdk.core.json.parser.AdLogInfoParser());
        put(com.kwad.sdk.core.adlog.report.AdLogEventData.class, new com.kwad.sdk.core.json.parser.AdLogInfoJsonConverter());
        put(com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem.InstallActivateReminderConfig.class, new com.kwad.sdk.core.b.a.fb());
        put(com.kwad.sdk.core.config.item.StringPairConfigItem.ConfigItemValue.class, new com.kwad.sdk.core.json.parser.AuxInfoParser());
        put(com.kwad.sdk.core.imageloader.ImageLoaderInfo.class, new com.kwad.sdk.core.json.parser.ImageLoaderInfoParser());
        put(com.kwad.sdk.core.network.NetworkInfo.class, new com.kwad.sdk.core.json.parser.NetworkInfoJsonParser());
        put(com.kwad.sdk.core.report.ReportInfo.class, new com.kwad.sdk.core.json.parser.ReportInfoParser(), new com.kwad.sdk.core.json.parser.ReportParser());
        put(com.kwad.sdk.core.report.ReportInfo.ReportCounter.class, new com.kwad.sdk.core.json.parser.ReportCounterConverter());
        put(com.kwad.sdk.core.request.model.RequestExtraInfo.class, new com.kwad.sdk.core.json.parser.RequestModelJsonParser2());
        put(com.kwad.sdk.core.request.model.RequestModel.class, new com.kwad.sdk.core.json.parser.RequestModelJsonParser());
        put(com.kwad.sdk.core.request.model.StatusInfo.class, new com.kwad.sdk.core.json.parser.StatusInfoConverter());
        put(com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo.class, new com.kwad.sdk.core.json.parser.NativeAdRequestInfoJsonParser());
        put(com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl.class, new com.kwad.sdk.core.json.parser.NativeAdStyleControlJsonParser());
        put(com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo.class, new com.kwad.sdk.core.json.parser.SplashAdInfoJsonParser());
        put(com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl.class, new com.kwad.sdk.core.json.parser.SplashStyleControlConverter());
        put(com.kwad.sdk.core.response.model.ABParams.class, new com.kwad.sdk.core.json.parser.ABParamsParser());
        put(com.kwad.sdk.core.response.model.AdGlobalConfigInfo.class, new com.kwad.sdk.core.json.parser.AdGlobalConfigConverter());
        put(com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo.class, new com.kwad.sdk.core.json.parser.NeoScanAggregationSceneInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.class, new com.kwad.sdk.core.json.parser.AdInfoConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.AdAggregateInfo.class, new com.kwad.sdk.core.b.a.h());
        put(com.kwad.sdk.core.response.model.AdInfo.AdBaseInfo.class, new com.kwad.sdk.core.json.parser.AdBaseInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.class, new com.kwad.sdk.core.json.parser.AdConversionInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo.class, new com.kwad.sdk.core.json.parser.DeeplinkItemInfoSerializer());
        put(com.kwad.sdk.core.response.model.AdInfo.AdFeedInfo.class, new com.kwad.sdk.core.json.parser.AdFeedInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo.class, new com.kwad.sdk.core.json.parser.AdInsertScreenInfoConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.class, new com.kwad.sdk.core.json.parser.AdMaterialInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature.class, new com.kwad.sdk.core.json.parser.MaterialFeatureJson());
        put(com.kwad.sdk.core.response.model.AdInfo.AdPreloadInfo.class, new com.kwad.sdk.core.json.parser.AdPreloadInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdRewardInfo.class, new com.kwad.sdk.core.json.parser.AdRewardInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdShowVideoH5Info.class, new com.kwad.sdk.core.json.parser.AdShowVideoH5InfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdSplashInfo.class, new com.kwad.sdk.core.json.parser.SplashInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdStyleConfInfo.class, new com.kwad.sdk.core.json.parser.AdStyleConfInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdTrackInfo.class, new com.kwad.sdk.core.json.parser.AdTrackInfoConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo.class, new com.kwad.sdk.core.json.parser.AdvertiserInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.CallBackStrategyInfo.class, new com.kwad.sdk.core.json.parser.CallBackStrategyInfoConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.ComplianceInfo.class, new com.kwad.sdk.core.json.parser.ComplianceInfoParser());
        put(com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo.class, new com.kwad.sdk.core.json.parser.CutRuleInfoSerializer());
        put(com.kwad.sdk.core.response.model.AdInfo.FullScreenVideoInfo.class, new com.kwad.sdk.core.b.a.ed());
        put(com.kwad.sdk.core.response.model.AdInfo.H5Config.class, new com.kwad.sdk.core.b.a.en());
        put(com.kwad.sdk.core.response.model.AdInfo.MaterialSize.class, new com.kwad.sdk.core.json.parser.MaterialSizeJson());
        put(com.kwad.sdk.core.response.model.AdInfo.NativeAdInfo.class, new com.kwad.sdk.core.json.parser.NativeAdInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo.class, new com.kwad.sdk.core.json.parser.NativeAdShakeInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo.class, new com.kwad.sdk.core.b.a.hs());
        put(com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo.class, new com.kwad.sdk.core.json.parser.SmallAppJumpInfoJsonConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.UnDownloadConf.class, new com.kwad.sdk.core.json.parser.UnDownloadConfJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.UnDownloadRegionConf.class, new com.kwad.sdk.core.json.parser.UnDownloadRegionConfJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.class, new com.kwad.sdk.core.json.parser.AdMatrixInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.ActionBarInfoNew.class, new com.kwad.sdk.core.json.parser.ActionBarInfoNewParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.ActivityMiddlePageInfo.class, new com.kwad.sdk.core.json.parser.ActivityMiddlePageInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2.class, new com.kwad.sdk.core.json.parser.AdMatrixInfoJsonParser2());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo.class, new com.kwad.sdk.core.json.parser.AdInteractionInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo.class, new com.kwad.sdk.core.json.parser.AggregationCardInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate.class, new com.kwad.sdk.core.json.parser.AdMatrixTemplateJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.BottomBannerInfo.class, new com.kwad.sdk.core.json.parser.BottomBannerInfoConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo.class, new com.kwad.sdk.core.json.parser.CycleAggregateInfoSerializer());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.EndCardInfo.class, new com.kwad.sdk.core.json.parser.EndCardInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo.class, new com.kwad.sdk.core.json.parser.FeedInfoConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo.class, new com.kwad.sdk.core.json.parser.FullScreenInfoConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo.class, new com.kwad.sdk.core.b.a.ff());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo.class, new com.kwad.sdk.core.b.a.fi());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTag.class, new com.kwad.sdk.core.json.parser.MatrixTagJson());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate.class, new com.kwad.sdk.core.json.parser.MatrixTemplateJson());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.class, new com.kwad.sdk.core.json.parser.MerchantLiveReservationJson());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo.class, new com.kwad.sdk.core.json.parser.LiveReservationPlayEndInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo.class, new com.kwad.sdk.core.json.parser.NeoVideoInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo.class, new com.kwad.sdk.core.b.a.hu());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoInteractInfo.class, new com.kwad.sdk.core.json.parser.RewardVideoInteractInfoJson());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoTaskInfo.class, new com.kwad.sdk.core.json.parser.RewardVideoTaskInfoJson());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RewardWebTaskCloseInfo.class, new com.kwad.sdk.core.json.parser.RewardWebTaskCloseInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo.class, new com.kwad.sdk.core.json.parser.RotateDegreeInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo.class, new com.kwad.sdk.core.json.parser.RotateInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo.class, new com.kwad.sdk.core.json.parser.ShakeInfoJsonConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo.class, new com.kwad.sdk.core.json.parser.SplashActionBarInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo.class, new com.kwad.sdk.core.json.parser.SplashEndCardInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashInfo.class, new com.kwad.sdk.core.json.parser.SplashInfoJsonParser2());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashPlayCardTKInfo.class, new com.kwad.sdk.core.json.parser.SplashPlayCardTKInfoConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashSlideInfo.class, new com.kwad.sdk.core.json.parser.SplashSlideInfoConverter());
        put(com.kwad.sdk.core.response.model.AdProductInfo.class, new com.kwad.sdk.core.json.parser.AdProductInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo.class, new com.kwad.sdk.core.json.parser.SpikeInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStatusInfo.class, new com.kwad.sdk.core.json.parser.AdStatusInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.class, new com.kwad.sdk.core.json.parser.AdStyleInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo.class, new com.kwad.sdk.core.json.parser.ExposeTagInfoParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo.class, new com.kwad.sdk.core.json.parser.ExtraDisplayInfoParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.FeedAdInfo.class, new com.kwad.sdk.core.json.parser.FeedAdInfoParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.class, new com.kwad.sdk.core.json.parser.PlayDetailInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo.class, new com.kwad.sdk.core.json.parser.ActionBarInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo.class, new com.kwad.sdk.core.json.parser.DetailCommonInfoSerializer());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo.class, new com.kwad.sdk.core.json.parser.DetailTopToolBarInfoParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailWebCardInfo.class, new com.kwad.sdk.core.json.parser.DetailWebCardInfoParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DrawAdInfo.class, new com.kwad.sdk.core.json.parser.DrawAdInfoParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchAdInfo.class, new com.kwad.sdk.core.json.parser.PatchAdInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchEcInfo.class, new com.kwad.sdk.core.json.parser.PatchEcInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.WidgetAdInfo.class, new com.kwad.sdk.core.json.parser.WidgetAdInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.class, new com.kwad.sdk.core.b.a.ho());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo.class, new com.kwad.sdk.core.json.parser.AdWebCardInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo.class, new com.kwad.sdk.core.json.parser.EndTopToolBarInfoParser());
        put(com.kwad.sdk.core.response.model.AdTemplate.class, new com.kwad.sdk.core.json.parser.AdTemplateConverter());
        put(com.kwad.sdk.core.response.model.AdVideoPreCacheConfig.class, new com.kwad.sdk.core.json.parser.AdVideoPreCacheConfigJsonParser());
        put(com.kwad.sdk.core.response.model.CouponInfo.class, new com.kwad.sdk.core.json.parser.CouponInfoSerializer());
        put(com.kwad.sdk.core.response.model.FeedSlideConf.class, new com.kwad.sdk.core.json.parser.FeedSlideConfConverter());
        put(com.kwad.sdk.core.response.model.HttpDnsInfo.class, new com.kwad.sdk.core.json.parser.HttpDnsInfoParser());
        put(com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo.class, new com.kwad.sdk.core.json.parser.HttpDnsIpInfoJsonAdapter());
        put(com.kwad.sdk.core.response.model.PageInfo.class, new com.kwad.sdk.core.json.parser.PageInfoJsonParser());
        put(com.kwad.sdk.core.response.model.PhotoInfo.class, new com.kwad.sdk.core.json.parser.PhotoInfoConverter());
        put(com.kwad.sdk.core.response.model.PhotoInfo.BaseInfo.class, new com.kwad.sdk.core.json.parser.PhotoInfoJsonParser());
        put(com.kwad.sdk.core.response.model.PhotoInfo.VideoInfo.class, new com.kwad.sdk.core.b.a.kn());
        put(com.kwad.sdk.core.response.model.SdkConfigData.CouponActiveConfig.class, new com.kwad.sdk.core.json.parser.CouponActiveConfigParser());
        put(com.kwad.sdk.core.response.model.VideoPlayerStatus.class, new com.kwad.sdk.core.json.parser.VideoPlayerStatusParser());
        put(com.kwad.sdk.core.scene.URLPackage.class, new com.kwad.sdk.core.json.parser.UrlPackageJsonParser());
        put(com.kwad.sdk.core.threads.ThreadPoolConfig.class, new com.kwad.sdk.core.json.parser.ThreadPoolConfigJsonParser());
        put(com.kwad.sdk.core.threads.ThreadRetryConfig.class, new com.kwad.sdk.core.json.parser.ThreadRetryConfigJsonParser());
        put(com.kwad.sdk.core.track.AdTrackLog.class, new com.kwad.sdk.core.json.parser.AdTrackLogJsonParser());
        put(com.kwad.sdk.core.webview.bridge.model.ViewBounds.class, new com.kwad.sdk.core.json.parser.ViewBoundsConverter());
        put(com.kwad.sdk.core.webview.bridge.model.WebViewConfig.class, new com.kwad.sdk.core.json.parser.WebViewConfigConverter());
        put(com.kwad.sdk.core.webview.bridge.model.WebViewInfo.class, new com.kwad.sdk.core.json.parser.WebViewInfoJsonParser());
        put(com.kwad.sdk.core.webview.cache.model.CacheEntry.class, new com.kwad.sdk.core.json.parser.WebViewResponseJsonParser());
        put(com.kwad.sdk.core.webview.d.WebViewJsBridge.AppInfoParams.class, new com.kwad.sdk.core.json.parser.AppInfoJsonParser());
        put(com.kwad.sdk.core.webview.page.params.WebViewPageParams.class, new com.kwad.sdk.core.json.parser.WebViewPageJsonParser());
        put(com.kwad.sdk.crash.CrashInfo.class, new com.kwad.sdk.core.json.parser.CrashInfoSerializer());
        put(com.kwad.sdk.crash.model.CrashInfo.class, new com.kwad.sdk.core.json.parser.CrashInfoParser());
        put(com.kwad.sdk.crash.model.message.AnrReason.class, new com.kwad.sdk.core.json.parser.AnrReasonParser());
        put(com.kwad.sdk.crash.online.monitor.block.BlockErrorInfo.class, new com.kwad.sdk.core.json.parser.BlockErrorInfoConverter());
        put(com.kwad.sdk.crash.online.monitor.block.BlockEvent.class, new com.kwad.sdk.core.json.parser.BlockEventConverter());
        put(com.kwad.sdk.crash.online.monitor.block.BlockEvent.Entry.class, new com.kwad.sdk.core.json.parser.BlockEventJsonParser());
        put(com.kwad.sdk.crash.online.monitor.model.CrashMonitorDetail.class, new com.kwad.sdk.core.json.parser.MonitorInfoJsonParser());
        put(com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo.class, new com.kwad.sdk.core.json.parser.CrashMonitorJson());
        put(com.kwad.sdk.crash.online.monitor.model.CrashMonitorItem.class, new com.kwad.sdk.core.json.parser.MonitorInfoParser());
        put(com.kwad.sdk.extension.text.model.TextPair.class, new com.kwad.sdk.core.json.parser.NamedTextConverter());
        put(com.kwad.sdk.info.model.ClientInfo.class, new com.kwad.sdk.core.json.parser.ClientInfoJsonParser());
        put(com.kwad.sdk.info.model.SdkVersionInfo.class, new com.kwad.sdk.core.json.parser.SdkVersionInfoJsonParser());
        put(com.kwad.sdk.internal.api.AdLabelImpl.class, new com.kwad.sdk.core.json.parser.AdLabelImplParser());
        put(com.kwad.sdk.internal.api.NativeAdExtraDataImpl.class, new com.kwad.sdk.core.json.parser.NativeAdExtraDataJsonParser());
        put(com.kwad.sdk.internal.api.SceneImpl.class, new com.kwad.sdk.core.json.parser.SceneJsonConverter());
        put(com.kwad.sdk.internal.api.SplashExtraDataImpl.class, new com.kwad.sdk.core.json.parser.SplashExtraDataJsonParser());
        put(com.kwad.sdk.kgeo.KGeoInfo.class, new com.kwad.sdk.core.json.parser.KGeoInfoJsonAdapter());
        put(com.kwad.sdk.model.action.ActionInfo.class, new com.kwad.sdk.core.json.parser.ActionInfoParser());
        put(com.kwad.sdk.model.config.AdConfigInfo.class, new com.kwad.sdk.core.json.parser.AdConfigInfoParser());
        put(com.kwad.sdk.model.list.ListInfo.class, new com.kwad.sdk.core.json.parser.ListInfoJsonParser());
        put(com.kwad.sdk.module.entry.model.NamedValue.class, new com.kwad.sdk.core.json.parser.NamedValueConverter());
        put(com.kwad.sdk.module.entry.model.NamedValueList.class, new com.kwad.sdk.core.json.parser.NamedValueListConverter());
        put(com.kwad.sdk.reflection.config.model.FieldInfo.class, new com.kwad.sdk.core.json.parser.FieldInfoJsonParser());
        put(com.kwad.sdk.report.ReportConfig.class, new com.kwad.sdk.core.json.parser.ReportConfigJsonAdapter());
        put(com.kwad.sdk.report.click.config.ClickConfig.class, new com.kwad.sdk.core.json.parser.ClickConfigJsonAdapter());
        put(com.kwad.sdk.scene.model.AppPackageInfo.class, new com.kwad.sdk.core.json.parser.AppPackageJsonParser());
        put(com.kwad.sdk.scene.model.SceneInfo.class, new com.kwad.sdk.core.json.parser.SceneJsonParser());
        put(com.kwad.sdk.utils.model.StatusCounts.class, new com.kwad.sdk.core.json.parser.StatusCountsJsonParser());
        put(com.kwad.components.ad.interstitial.c.a.class, new com.kwad.sdk.core.b.a.fg());
        put(com.kwad.components.ad.interstitial.c.b.class, new com.kwad.sdk.core.b.a.fj());
        put(com.kwad.components.ad.interstitial.d.a.class, new com.kwad.sdk.core.b.a.fh());
        put(com.kwad.components.core.n.c.b.class, new com.kwad.sdk.core.b.a.gz());
        put(com.kwad.components.core.video.a.d.a.class, new com.kwad.sdk.core.b.a.ko());
        put(com.kwad.components.core.webview.a.b.class, new com.kwad.sdk.core.b.a.ha());
        put(com.kwad.components.core.webview.a.c.class, new com.kwad.sdk.core.b.a.hc());
        put(com.kwad.components.core.webview.jshandler.ae.a.class, new com.kwad.sdk.core.b.a.hq());
        put(com.kwad.components.core.webview.jshandler.af.a.class, new com.kwad.sdk.core.b.a.hr());
        put(com.kwad.components.core.webview.jshandler.ah.a.class, new com.kwad.sdk.core.b.a.kk());
        put(com.kwad.components.core.webview.jshandler.am.b.class, new com.kwad.sdk.core.b.a.eo());
        put(com.kwad.components.core.webview.jshandler.d.a.class, new com.kwad.sdk.core.b.a.ef());
        put(com.kwad.components.core.webview.jshandler.e.a.class, new com.kwad.sdk.core.b.a.eg());
        put(com.kwad.components.core.webview.jshandler.f.a.class, new com.kwad.sdk.core.b.a.eh());
        put(com.kwad.components.core.webview.jshandler.g.a.class, new com.kwad.sdk.core.b.a.ei());
        put(com.kwad.components.core.webview.jshandler.h.a.class, new com.kwad.sdk.core.b.a.ej());
        put(com.kwad.components.core.webview.jshandler.h.b.class, new com.kwad.sdk.core.b.a.ek());
        put(com.kwad.components.core.webview.jshandler.j.a.class, new com.kwad.sdk.core.b.a.el());
        put(com.kwad.components.core.webview.jshandler.k.a.class, new com.kwad.sdk.core.b.a.fc());
        put(com.kwad.components.core.webview.jshandler.k.b.class, new com.kwad.sdk.core.b.a.fd());
        put(com.kwad.components.core.webview.tachikoma.a.h.b.class, new com.kwad.sdk.core.b.a.hp());
        put(com.kwad.components.core.webview.tachikoma.b.i.class, new com.kwad.sdk.core.b.a.em());
        put(com.kwad.components.core.webview.tachikoma.b.n.class, new com.kwad.sdk.core.b.a.hb());
        put(com.kwad.components.core.webview.tachikoma.b.p.class, new com.kwad.sdk.core.b.a.hn());
        put(com.kwad.components.core.webview.tachikoma.b.w.class, new com.kwad.sdk.core.b.a.km());
        put(com.kwad.sdk.a.a.a.a.class, new com.kwad.sdk.core.b.a.fe());
        put(com.kwad.sdk.core.config.item.j.a.class, new com.kwad.sdk.core.b.a.fa());
        put(com.kwad.sdk.core.network.j.class, new com.kwad.sdk.core.b.a.gy());
        put(com.kwad.sdk.core.request.model.g.class, new com.kwad.sdk.core.b.a.kl());
        put(com.kwad.sdk.core.response.model.a.class, new com.kwad.sdk.core.b.a.ht());
        put(com.kwad.sdk.m.b.a.a.class, new com.kwad.sdk.core.b.a.ee());
        put(com.kwad.sdk.core.webview.d.b_2.a.class, new com.kwad.sdk.core.json.parser.WebViewRequestJsonAdapter());
    }
}
