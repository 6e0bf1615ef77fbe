/*
 * Contract a player's buffering is driven by. It receives lifecycle notifications for prepare,
 * track selection, stop and release. It makes two decisions from the buffered duration and
 * playback speed: whether to keep loading, and whether to start playback. It also supplies the
 * allocator and the back-buffer settings.
 */
package unnamed;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.upstream.Allocator;

import com.google.android.exoplayer2.Renderer;

public interface PlaybackBufferPolicy {

    void onPrepared();

    void onTracksSelected(Renderer[] renderers, TrackSelectorResult trackSelectorResult, ExoTrackSelection[] trackSelections);

    void onStopped();

    void onReleased();

    boolean shouldContinueLoading(long positionUs, long bufferedDurationUs, float playbackSpeed);

    /**
     * The rebuffering flag and live offset let the policy ask for a different amount of buffer
     * after a stall than at first start.
     */
    boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs);

    Allocator getAllocator();

    long getBackBufferDurationUs();

    boolean retainBackBuffer();
}
