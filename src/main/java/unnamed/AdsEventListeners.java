package unnamed;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class AdsEventListeners {

    public static void onAdLoadComplete(com.google.android.exoplayer2.source.ads.RKKFr.RKKFr_2 adEventTime) {
    }

    public static void onAdLoadError(com.google.android.exoplayer2.source.ads.RKKFr.RKKFr_2 adEventTime,
                                     AdsMediaSource.AdLoadException error,
                                     DataSpec dataSpec) {
    }

    public static void onAdLoadStart(com.google.android.exoplayer2.source.ads.RKKFr.RKKFr_2 adEventTime) {
    }

    public static void onAdPlaybackState(com.google.android.exoplayer2.source.ads.RKKFr.RKKFr_2 adEventTime,
                                         AdPlaybackState adPlaybackState) {
    }

}
