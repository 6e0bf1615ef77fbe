// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.core.response.model;

public class AdMatrixInfo extends com.kwad.sdk.core.response.a.a {
    public AdMatrixInfo.AdDataV2 adDataV2;
    public AdMatrixInfo.Styles styles;
    public java.util.List<AdMatrixInfo.MatrixTag> tag;
    public static class ActionBarInfoNew extends com.kwad.sdk.core.response.a.a {
        public int cardType;
        public long maxTimeOut;
    }
    public static class ActivityMiddlePageInfo extends com.kwad.sdk.core.response.a.a {
        public boolean showHeaderBar;
    }
    public static class AdDataV2 extends com.kwad.sdk.core.response.a.a {
        public AdMatrixInfo.ActionBarInfoNew actionBarInfo;
        public AdMatrixInfo.BaseMatrixTemplate actionBarTKInfo;
        public AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo;
        public AdMatrixInfo.BaseMatrixTemplate activityTKInfo;
        public AdMatrixInfo.FeedInfo adUnionFeedLiveMediaInfo;
        public AdMatrixInfo.FeedInfo adUnionFeedLiveTemplateInfo;
        public AdMatrixInfo.AggregationCardInfo aggregationCardInfo;
        public AdMatrixInfo.BottomBannerInfo bottomBannerInfo;
        public AdMatrixInfo.BaseMatrixTemplate complianceCardInfo;
        public AdMatrixInfo.BaseMatrixTemplate confirmTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate downloadConfirmCardInfo;
        public AdMatrixInfo.EndCardInfo endCardInfo;
        public AdMatrixInfo.FeedInfo feedInfo;
        public AdMatrixInfo.FeedTKInfo feedTKCardInfo;
        public AdMatrixInfo.FullScreenInfo fullScreenInfo;
        public AdMatrixInfo.BaseMatrixTemplate halfCardInfo;
        public AdMatrixInfo.InstalledActivateInfo installedActivateInfo;
        public AdMatrixInfo.InterstitialCardInfo interstitialCardInfo;
        public AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo;
        public AdMatrixInfo.BaseMatrixTemplate middleTKCardInfo;
        public AdMatrixInfo.BaseMatrixTemplate neoTKInfo;
        public AdMatrixInfo.NeoVideoInfo neoVideoInfo;
        public AdMatrixInfo.BaseMatrixTemplate playendTKInfo;
        public AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo;
        public AdMatrixInfo.PushTKInfo pushTKInfo;
        public AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo;
        public AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo;
        public AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo;
        public AdMatrixInfo.BaseMatrixTemplate splashActionBarInfo;
        public AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo;
        public AdMatrixInfo.SplashInfo splashInfo;
        public AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo;
        public java.util.List<AdMatrixInfo.TemplateData> templateDataList;
        public AdMatrixInfo.BaseMatrixTemplate topBarTKInfo;
        public AdMatrixInfo.TopFloorTKInfo topFloorTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate videoImageTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate videoLiveTKInfo;
    }
    public static class AdInteractionInfo extends com.kwad.sdk.core.response.a.a {
        public int interactiveStyle;
        public int interactivityDefaultStyle;
        public boolean isMediaDisable;
        public AdMatrixInfo.RotateInfo rotateInfo;
        public AdMatrixInfo.ShakeInfo shakeInfo;
        public AdMatrixInfo.SplashSlideInfo slideInfo;
        public AdMatrixInfo.SplashActionBarInfo splashActionBarInfo;
        public long switchDefaultTime;
        public long tkDefaultTimeout;
    }
    public static class AggregationCardInfo extends com.kwad.sdk.core.response.a.a {
        public int changeTime;
        public long intervalTime;
        public int maxTimesPerDay;
    }
    public static class BaseMatrixTemplate extends com.kwad.sdk.core.response.a.a {
        public int renderType;
        public String templateId;
    }
    public static class BottomBannerInfo extends com.kwad.sdk.core.response.a.a {
        public int bannerAdType;
        public int bannerSizeType;
    }
    public static class CycleAggregateInfo extends com.kwad.sdk.core.response.a.a {
        public String convertIconUrl;
        public String cutIconUrl;
        public String refreshIconUrl;
    }
    public static class DownloadTexts extends com.kwad.sdk.core.response.a.a {
    }
    public static class EndCardInfo extends com.kwad.sdk.core.response.a.a {
        public int cardShowPlayCount;
        public int cardType;
    }
    public static class FeedInfo extends com.kwad.sdk.core.response.a.a {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class FeedTKInfo extends com.kwad.sdk.core.response.a.a {
    }
    public static class FullScreenInfo extends com.kwad.sdk.core.response.a.a {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class InstalledActivateInfo extends com.kwad.sdk.core.response.a.a {
        public boolean cardSwitch;
        public long showTime;
    }
    public static class InterstitialCardInfo extends com.kwad.sdk.core.response.a.a {
        public boolean closeAfterClick;
        public AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo;
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class MatrixTag extends com.kwad.sdk.core.response.a.a {
        public boolean isHide;
        public int styleId;
        public String type;
    }
    public static class MatrixTemplate extends com.kwad.sdk.core.response.a.a {
        public String templateMd5;
        public String templateUrl;
        public String templateVersion;
        public long templateVersionCode;
    }
    public static class MerchantLiveReservationInfo extends com.kwad.sdk.core.response.a.a {
        public int bookUserCount;
        public java.util.List<String> bookUserUrlList;
        public boolean displayBookCount;
        public boolean displayWeakCard;
        public String liveStartTime;
        public AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo playEndCard;
        public String title;
        public String userHeadUrl;
        public static class LiveReservationPlayEndInfo extends com.kwad.sdk.core.response.a.a {
            public String detailBtnTitle;
            public String reservationBtnTitle;
        }
    }
    public static class NeoVideoInfo extends com.kwad.sdk.core.response.a.a {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class PreLandingPageTKInfo extends com.kwad.sdk.core.response.a.a {
        public int preLandingPageShowType;
    }
    public static class PushTKInfo extends com.kwad.sdk.core.response.a.a {
    }
    public static class RewardVideoInteractInfo extends com.kwad.sdk.core.response.a.a {
        public int dayMaxLimit;
        public int duration;
        public String errorMsg;
        public int intervalShow;
        public int rewardTime;
        public int showTime;
        public int style;
        public AdMatrixInfo.StyleInfo styleInfo;
        public String successfulMsg;
        public String templateId;
    }
    public static class RewardVideoTaskInfo extends com.kwad.sdk.core.response.a.a {
        public int duration;
        public int showTime;
        public int taskType;
        public String templateId;
        public int thresholdTime;
    }
    public static class RewardWebTaskCloseInfo extends com.kwad.sdk.core.response.a.a {
        public String templateId;
        public int webConfirmCardType;
    }
    public static class RotateDegreeInfo extends com.kwad.sdk.core.response.a.a {
        public int direction;
        public int rotateDegree;
    }
    public static class RotateInfo extends com.kwad.sdk.core.response.a.a {
        public AdMatrixInfo.DownloadTexts downloadTexts;
        public String subTitle;
        public String title;
        public AdMatrixInfo.RotateDegreeInfo x;
        public AdMatrixInfo.RotateDegreeInfo y;
        public AdMatrixInfo.RotateDegreeInfo z;
    }
    public static class ShakeInfo extends com.kwad.sdk.core.response.a.a {
        public int acceleration;
        public boolean clickDisabled;
        public int componentIndex;
        public String subtitle;
        public String title;
    }
    public static class SplashActionBarInfo extends com.kwad.sdk.core.response.a.a {
        public AdMatrixInfo.DownloadTexts downloadTexts;
        public String title;
    }
    public static class SplashEndCardTKInfo extends com.kwad.sdk.core.response.a.a {
        public int endCardCountDaily;
        public boolean endCardFullScreenClick;
        public boolean endCardShowCountDown;
        public int endCardShowSecond;
    }
    public static class SplashInfo extends com.kwad.sdk.core.response.a.a {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class SplashPlayCardTKInfo extends com.kwad.sdk.core.response.a.a {
        public int tkTimeout;
    }
    public static class SplashSlideInfo extends com.kwad.sdk.core.response.a.a {
        public int convertDistance;
        public AdMatrixInfo.DownloadTexts downloadTexts;
        public int style;
        public String subtitle;
        public String title;
    }
    public static class StyleInfo extends com.kwad.sdk.core.response.a.a {
    }
    public static class Styles extends com.kwad.sdk.core.response.a.a {
    }
    public static class TemplateData extends com.kwad.sdk.core.response.a.a {
    }
    public static class TopFloorTKInfo extends com.kwad.sdk.core.response.a.a {
    }
}
