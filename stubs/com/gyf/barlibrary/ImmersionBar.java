// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary, not served by any public registry): one fluent builder
// that really sets the window's status/navigation bar flags and colours on init().
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class ImmersionBar {
    private final Activity activity;
    private final Window window;
    private int statusBarColor;
    private int navigationBarColor;
    private boolean transparentNavigation;
    private boolean darkFont;
    private float darkFontAlpha;
    private int flymeFontColor;
    private boolean keyboardEnable;
    private boolean fitsSystemWindows;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
        reset();
    }

    /**
     * Every call builds a fresh instance with default settings. The library keeps one instance per
     * activity until destroy, so earlier settings carry over there.
     */
    public static ImmersionBar with(Activity activity) {
        if (activity == null) throw new IllegalArgumentException("Activity不能为null");
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        if (fragment.getActivity() == null) throw new IllegalArgumentException("Activity不能为null");
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar reset() {
        statusBarColor = Color.TRANSPARENT;
        navigationBarColor = Color.BLACK;
        transparentNavigation = false;
        darkFont = false;
        darkFontAlpha = 0f;
        flymeFontColor = 0;
        keyboardEnable = false;
        fitsSystemWindows = false;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar transparentBar() {
        statusBarColor = Color.TRANSPARENT;
        navigationBarColor = Color.TRANSPARENT;
        transparentNavigation = true;
        return this;
    }

    /** @param statusBarColor a colour resource id */
    public ImmersionBar statusBarColor(int statusBarColor) {
        this.statusBarColor = ContextCompat.getColor(activity, statusBarColor);
        return this;
    }

    /** @param statusBarColor a colour string such as "#ffffff"; one that does not parse leaves the colour as it was */
    public ImmersionBar statusBarColor(String statusBarColor) {
        try {
            this.statusBarColor = Color.parseColor(statusBarColor);
        } catch (IllegalArgumentException ignored) {
        }
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /** @param statusAlpha how far the bar is darkened where the system cannot draw dark icons */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        darkFontAlpha = isDarkFont ? statusAlpha : 0f;
        return this;
    }

    /** @param flymeOSStatusBarFontColor a colour resource id, for Flyme's own status bar font colour */
    public ImmersionBar flymeOSStatusBarFontColor(int flymeOSStatusBarFontColor) {
        // The colour is stored but init never applies it, whereas the library applies it on
        // systems that support that font colour.
        flymeFontColor = ContextCompat.getColor(activity, flymeOSStatusBarFontColor);
        return this;
    }

    /**
     * Only the soft input mode is set here; the library also adjusts the content padding when the
     * keyboard opens.
     */
    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public void init() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (transparentNavigation) ui |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int color = statusBarColor;
        if (darkFont) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                color = blendBlack(color, darkFontAlpha);
            }
        }
        window.getDecorView().setSystemUiVisibility(ui);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(navigationBarColor);
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        ViewGroup content = window.getDecorView().findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(fitsSystemWindows);
            root.requestApplyInsets();
        }
    }

    private static int blendBlack(int color, float alpha) {
        float keep = 1f - alpha;
        return Color.argb(Math.max(Color.alpha(color), (int) (alpha * 255)),
                (int) (Color.red(color) * keep), (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep));
    }

    public void destroy() {
        reset();
    }
}
