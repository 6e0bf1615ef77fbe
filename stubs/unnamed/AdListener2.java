// Stand-in for the ad listener of the com.yao.guang ad SDK: every callback is a no-op unless
// overridden. One interface for AdListener2, SimpleAdListener, AdListener; the callbacks are the
// ones the callers override. AdLoader2 calls them (see there for the order).
package unnamed;

public interface AdListener2 {
    // load
    default void onAdLoaded() {}
    default void onAdFailed(String message) {}
    default void onAdError(AdError2 error) {}
    default void onAdError() {}
    default void onAdEvent(AdError2 event) {}
    // show
    default void onAdShowed() {}
    default void onAdShow() {}
    default void onAdShown() {}
    default void onAdExposed() {}
    default void onAdExposure() {}
    default void onAdShowFailed() {}
    default void onAdShowFailed(AdError2 error) {}
    default void onShowFailed() {}
    default void onAdRenderFailed(AdError2 error) {}
    default void onAdClicked() {}
    default void onAdClick() {}
    // skip / end of play
    default void onSkip() {}
    default void onAdSkipped() {}
    default void onSkippedVideo() {}
    default void onVideoStopped() {}
    default void onVideoCompleted() {}
    default void onVideoComplete() {}
    default void onVideoFinished() {}
    default void onVideoPlaybackCompleted() {}
    default void onAdComplete() {}
    default void onAdShowFinished() {}
    // reward
    default void onRewardPending() {}
    default void onRewardFinish() {}
    default void onAdReward() {}
    default void onRewardGranted() {}
    default void onRewardEarned() {}
    default void onUserEarnedReward() {}
    // close
    default void onAdClosed() {}
    default void onAdDismissed() {}
    default void onAdDismissed(AdError2 reason) {}
}
