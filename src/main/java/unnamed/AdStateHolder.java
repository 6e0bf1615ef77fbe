package unnamed;

import com.quaronia.finevideo.common.ad.AdState;

/**
 * The state of one reward ad on a page, and whether its video was skipped or watched to the end.
 */
public class AdStateHolder {
    private AdState state;
    private boolean videoFinished;
    /** Set when the user skipped the video. */
    public boolean skipped;

    public AdState getState() {
        return state;
    }

    public void setState(AdState state) {
        if (state == AdState.PREPARING || state == AdState.LOADING) {
            videoFinished = false;
            skipped = false;
        } else if (state == AdState.VIDEO_FINISHED) {
            videoFinished = true;
        }
        this.state = state;
    }

    public void setSkippedVideo(boolean skipped) {
        this.skipped = skipped;
    }

    /** No ad has been loaded or shown on this page yet. */
    public boolean isFirstTry() {
        return state == null;
    }

    /** The ad was shown but its video was skipped or closed before the end. */
    public boolean isUnfinished() {
        if (videoFinished) return false;
        return skipped || state == AdState.SHOWED || state == AdState.CLOSED;
    }
}
