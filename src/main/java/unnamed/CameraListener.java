/*
 * Base class for camera event callbacks: every method has an empty body, so a subclass overrides
 * only the events it needs, and each is marked @UiThread for delivery on the main thread.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;

/**
 * Main callback for camera events, such as
 *
 * - lifecycle events ({@link #onCameraOpened(CameraOptions)} / {@link #onCameraClosed()})
 * - camera errors ({@link #onError(CameraException)})
 * - auto focus ({@link #onAutoFocusStart(PointF)} / {@link #onAutoFocusEnd(boolean, PointF)})
 * - {@link PictureResult} events
 * - {@link VideoResult} events
 */
public abstract class CameraListener {

    /**
     * Reports the new zoom value with its bounds array; fingers is nullable, so code must handle a
     * change that arrives with no touch points.
     */
    @UiThread
    public void onZoomChanged(
            float newValue,
            @NonNull float[] bounds,
            @Nullable PointF[] fingers) {}

    @UiThread
    public void onCameraOpened(@NonNull CameraOptions options) {}

    @UiThread
    public void onCameraClosed() {}

    @UiThread
    public void onError(@NonNull CameraException exception) {}

    @UiThread
    public void onPictureTaken(@NonNull PictureResult result) {}

    @UiThread
    public void onVideoTaken(@NonNull VideoResult result) {}

    /**
     * Recording start and end come as separate callbacks from onVideoTaken, which carries the
     * finished VideoResult.
     */
    @UiThread
    public void onVideoRecordingStart() {}

    @UiThread
    public void onExposureChanged(
            float newValue,
            @NonNull float[] bounds,
            @Nullable PointF[] fingers) {}

    @UiThread
    public void onAutoFocusStart(@NonNull PointF point) {}

    /**
     * Pairs with onAutoFocusStart for the same point; successful tells whether focus was reached.
     */
    @UiThread
    public void onAutoFocusEnd(boolean successful, @NonNull PointF point) {}

    @UiThread
    public void onVideoRecordingEnd() {}

    @UiThread
    public void onShutter() {}

    @UiThread
    public void onOrientationChanged(int orientation) {}
}
