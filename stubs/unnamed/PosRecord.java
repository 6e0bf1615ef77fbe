// Stand-in for the ad SDK's record of one load of an ad worker: the ad it brought and whether the
// late M_show of a timed-out load was already reported.
package unnamed;

public class PosRecord {
    public AdInfo2 adInfo;
    private boolean timeoutShowReported;

    public AdInfo2 getAdInfo() {
        return adInfo;
    }

    public boolean isTimeoutShowReported() {
        return timeoutShowReported;
    }

    public void setTimeoutShowReported(boolean timeoutShowReported) {
        this.timeoutShowReported = timeoutShowReported;
    }
}
