// Stand-in for the ad SDK's upload of the M_track events: each is an SDK statistics event carrying
// the position's TrackState.
package unnamed;

public final class MTrackUploader {
    public static void uploadPrepare(TrackState track) {
        upload("M_prepare", track);
    }

    public static void uploadGet(TrackState track) {
        upload("M_get", track);
    }

    public static void uploadShow(TrackState track) {
        upload("M_show", track);
    }

    private static void upload(String event, TrackState track) {
        StatsManager.getInstance().trackEvent(SceneAdSdk.getApplication(), event, track.toJson());
    }
}
