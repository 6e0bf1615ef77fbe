package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.quaronia.finevideo.AppContext;

import io.reactivex.functions.Consumer;

/**
 * 屏幕操作工具
 */
public final class ScreenUtils2 {

    public static boolean isDensityAdapted() {
        DisplayMetrics systemMetric = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics appMetric = AppContext.instance.getResources().getDisplayMetrics();
        return systemMetric.density != appMetric.density;
    }

    public static void setDensityByWidth(final Activity activity, final int designWidthInPx) {
        setDensity(activity, designWidthInPx, true);
    }

    public static void setDensityByHeight(final Activity activity, final int designHeightInPx) {
        setDensity(activity, designHeightInPx, false);
    }

    public static void setDensity(final Activity activity,
                                  final int sizeInPx,
                                  final boolean isVerticalSlide) {
        DisplayMetrics systemMetric = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics appMetric = AppContext.instance.getResources().getDisplayMetrics();
        DisplayMetrics activityMetric = activity.getResources().getDisplayMetrics();

        float targetDensity;
        if (isVerticalSlide) {
            targetDensity = activityMetric.widthPixels / (float) sizeInPx;
        } else {
            targetDensity = activityMetric.heightPixels / (float) sizeInPx;
        }

        float systemTargetScaledDensity =
                systemMetric.scaledDensity / systemMetric.density * targetDensity;

        float targetDensityDpi = DisplayMetrics.DENSITY_DEFAULT * targetDensity;
        activityMetric.density = targetDensity;
        activityMetric.scaledDensity = systemTargetScaledDensity;
        activityMetric.densityDpi = (int) targetDensityDpi;

        appMetric.density = targetDensity;
        appMetric.scaledDensity = systemTargetScaledDensity;
        appMetric.densityDpi = (int) targetDensityDpi;
    }

    public static void restoreDensity(final Activity activity) {
        DisplayMetrics systemMetric = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics appMetric = AppContext.instance.getResources().getDisplayMetrics();
        DisplayMetrics activityMetric = activity.getResources().getDisplayMetrics();

        activityMetric.density = systemMetric.density;
        activityMetric.scaledDensity = systemMetric.scaledDensity;
        activityMetric.densityDpi = systemMetric.densityDpi;

        appMetric.density = systemMetric.density;
        appMetric.scaledDensity = systemMetric.scaledDensity;
        appMetric.densityDpi = systemMetric.densityDpi;
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) AppContext.instance
                .getSystemService(StringDecoder.decode("", ""));
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) AppContext.instance
                .getSystemService(StringDecoder.decode("", ""));
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static boolean isPortrait() {
        return AppContext.instance.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isLandscape() {
        return AppContext.instance.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLargeScreen() {
        return (AppContext.instance.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void setLandscape(@NonNull final Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static void setPortrait(@NonNull final Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static boolean isKeyguardLocked() {
        KeyguardManager km = (KeyguardManager) AppContext.instance
                .getSystemService(StringDecoder.decode("", ""));
        return km.inKeyguardRestrictedInputMode();
    }

    public static boolean isFullScreen(@NonNull final Activity activity) {
        int fullScreenFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        return (activity.getWindow().getAttributes().flags & fullScreenFlag) == fullScreenFlag;
    }

    public static void toggleFullScreen(@NonNull final Activity activity) {
        Window window = activity.getWindow();
        int fullScreenFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        int noLimitsFlag = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        if ((window.getAttributes().flags & fullScreenFlag) == fullScreenFlag) {
            window.clearFlags(fullScreenFlag | noLimitsFlag);
        } else {
            window.addFlags(fullScreenFlag | noLimitsFlag);
        }
    }

    public static void enterFullScreen(@NonNull final Activity activity) {
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().addFlags(flag);
    }

    public static void exitFullScreen(@NonNull final Activity activity) {
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().clearFlags(flag);
    }

    public static int[] getLocationOnScreen(final View targetView) {
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        return location;
    }

    public static int getRotationDegrees(@NonNull final Activity activity) {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    public static int getSettingsInt() {
        try {
            return Settings.System.getInt(
                    AppContext.instance.getContentResolver(),
                    StringDecoder.decode("", ""));
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return -123;
    }

    public static void doOnTopReady(View view, Consumer<Integer> consumer) {

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (view.getTop() != 0) {
                    try {
                        consumer.accept(view.getTop());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * 获取部分截屏
     *
     * @param activity        目标Activity.
     * @param isDeleteStatBar 是否删除状态栏.
     * @return 部分截屏
     */
    public static Bitmap captureScreenshot(@NonNull final Activity activity,
                                           boolean isDeleteStatBar) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.setWillNotCacheDrawing(false);
        Bitmap bmp = decorView.getDrawingCache();
        if (bmp == null) return null;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Bitmap ret;
        if (isDeleteStatBar) {
            Resources resources = activity.getResources();
            int resourceId = resources
                    .getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
            int statusBarHeight = resources.getDimensionPixelSize(resourceId);
            ret = Bitmap.createBitmap(
                    bmp, 0, statusBarHeight, dm.widthPixels, dm.heightPixels - statusBarHeight
            );
        } else {
            ret = Bitmap.createBitmap(bmp, 0, 0, dm.widthPixels, dm.heightPixels);
        }
        decorView.destroyDrawingCache();
        return ret;
    }

    /**
     * 获取全屏截屏
     *
     * @param activity 目前的Activity.
     * @return 全屏截屏
     */
    public static Bitmap captureScreenshotFull(@NonNull final Activity activity) {
        return captureScreenshot(activity, false);
    }

    public ScreenUtils2() {
        throw new UnsupportedOperationException(StringDecoder.decode("", ""));
    }
}
