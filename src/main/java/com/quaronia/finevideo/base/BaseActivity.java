/*
 * Sets up a page in onCreate in a fixed order: content view, status bar through ImmersionBar, back
 * arrow and title, then the initViews chain and initData. Most public methods are thin aliases
 * over a few workers: updateTitle, startActivity, one shared AlertDialog slot in showDialog, a
 * lazily made LoadingDialog and showToastWithFlag. A permission request stores its two callbacks
 * until onRequestPermissionsResult runs exactly one of them. onDestroy closes both dialogs and
 * detaches the shared presenter.
 */
package com.quaronia.finevideo.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.quaronia.finevideo.R;
import com.quaronia.finevideo.module.main.play_ways.bean.Banner;
import com.quaronia.finevideo.mvp.presenter.CommonPresenter;
import com.quaronia.finevideo.ui.activity.CommonWebActivity;
import com.quaronia.finevideo.ui.activity.LoginActivity;
import com.quaronia.finevideo.ui.widget.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Base of the pre-view-binding activities: content from the layout hook, the title bar (iv_back,
 * tv_title / tv_toolbar_title) from the title hook, the status bar, a loading dialog, toasts and
 * dialogs, page tracking from the sensor hooks. Subclasses name their hooks in several ways; each
 * spelling below falls through to the next, so overriding any one of them is enough.
 */
public abstract class BaseActivity extends SupportActivity implements unnamed.BaseView {

    private static final String TAG = "BaseActivity";
    /**
     * Request code of the permission requests made here; results under any other code are not
     * handled below.
     */
    private static final int PERMISSION_REQUEST = 0x1F00;

    protected Context mContext;
    /**
     * Made on first use by getLoadingDialog; dismissLoading never creates it just to close it.
     */
    private LoadingDialog loadingDialog;
    /**
     * The single alert dialog showDialog keeps: showing a new one closes this one, and onDestroy
     * closes whatever is left.
     */
    private AlertDialog dialog;
    /**
     * True from onResume to onPause; isActive also requires that finish has not been called.
     */
    private boolean active;
    /**
     * Callbacks of the pending permission request; a second request before the answer replaces
     * them, and both are cleared before one runs.
     */
    private Runnable permissionGranted;
    private Runnable permissionDenied;
    /**
     * Created and attached on the first getCommonPresenter call; onDestroy detaches it only if it
     * was created.
     */
    private CommonPresenter commonPresenter;

    // ---- layout hooks ----
    public int getLayoutId() { return 0; }
    /**
     * onCreate reads getContentViewResId, which falls to this and then to getLayoutId; 0 means
     * onCreate sets no content and the subclass must set it.
     */
    public int getLayoutResId() { return getLayoutId(); }
    public int getContentViewResId() { return getLayoutResId(); }

    // ---- init hooks (called in this order once the content is set) ----
    public void initViews(Bundle savedInstanceState) { initView(savedInstanceState); }
    /**
     * A subclass that overrides one link of the initViews chain without calling super stops the
     * links after it; overriding onInitView that way means afterCreate and initPlayer never run.
     */
    public void initView(Bundle savedInstanceState) { onInitView(savedInstanceState); }
    public void onInitView(Bundle savedInstanceState) { afterCreate(savedInstanceState); }
    public void afterCreate(Bundle savedInstanceState) { initPlayer(savedInstanceState); }
    public void initPlayer(Bundle savedInstanceState) { }
    /**
     * Runs once in onCreate after the whole initViews chain, so the views are ready here.
     */
    public void initData(Bundle savedInstanceState) { }

    // ---- tracking hooks ----
    public String getSensorEventId() { return getSensorsEventId(); }
    /**
     * Null or empty means onResume sends no page event.
     */
    public String getSensorsEventId() { return null; }
    /**
     * The chain ends in getSensorPageUrl's null, which trackPageView puts as page_title;
     * JSONObject drops a key put with null, so the event then has no page_title.
     */
    public String getSensorTitle() { return getSensorsTitle(); }
    public String getSensorsTitle() { return getSensorPageName(); }
    public String getSensorPageName() { return getSensorPageUrl(); }
    public String getSensorPageUrl() { return null; }
    public String getSensorExtra() { return null; }
    public String getSensorsReferrer() { return null; }

    // ---- title / bar hooks ----
    public String getPageTitle() { return getTitleText(); }
    /**
     * The title chain ends in null, and a null title leaves the title view's text from the layout
     * untouched.
     */
    public String getTitleText() { return getToolbarTitle(); }
    public String getToolbarTitle() { return getActivityTitle(); }
    public String getActivityTitle() { return getTitleString(); }
    public String getTitleString() { return null; }
    public int getTitleTextColor() { return R.color.black; }
    /**
     * Passed to ImmersionBar as a colour resource id, unlike the argument of setStatusBarColor.
     */
    public int getStatusBarColor() { return R.color.white; }

    /** @param color a colour value, not a resource id */
    public void setStatusBarColor(int color) { getWindow().setStatusBarColor(color); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // A layout id of 0 skips setContentView; setupTitle then finds no back arrow or title
        // view.
        int layout = getContentViewResId();
        if (layout != 0) {
            setContentView(layout);
        }
        // Status bar and title come after the content is set and before initViews, so a subclass
        // can still change either in its own init hooks.
        initStatusBar();
        setupTitle();
        initViews(savedInstanceState);
        initData(savedInstanceState);
    }

    private void setupTitle() {
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            // The arrow and the system back button both go to onNavigateBack, so overriding it
            // changes both.
            back.setOnClickListener(v -> onNavigateBack());
        }
        String title = getPageTitle();
        if (title != null) {
            updateTitle(title);
        }
    }

    public void initStatusBar() {
        initImmersionBar();
    }

    public void initImmersionBar() {
        // Dark status bar icons on the colour of getStatusBarColor, with fitsSystemWindows keeping
        // content out from under the bar; overriding initStatusBar skips all of this.
        ImmersionBar.with(this)
                .statusBarColor(getStatusBarColor())
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        // Tracked on every resume, so leaving for another page and coming back sends the page
        // event a second time.
        String eventId = getSensorEventId();
        if (!TextUtils.isEmpty(eventId)) {
            trackPageView(eventId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        active = false;
    }

    @Override
    protected void onDestroy() {
        // Dialogs are closed and the presenter detached before super.onDestroy, so no dialog
        // window outlives the page.
        dismissLoading();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (commonPresenter != null) {
            commonPresenter.detachView();
        }
        releaseResources();
        clearViewCache();
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    public void releaseResources() { }

    public void clearViewCache() { }

    public View findViewCached(int id) {
        return findViewById(id);
    }

    // ---- back ----
    @Override
    public void onBackPressedSupport() {
        // Back press takes the same chain as the title bar's arrow and ends in finish unless a
        // link is overridden.
        onNavigateBack();
    }

    /**
     * onBackClick enters at the top, so onNavigateBack, goBack, closePage and finish run in that
     * order; overriding any one of them stops the rest.
     */
    public void onNavigateBack() { goBack(); }
    public void onBackClick() { onNavigateBack(); }
    public void goBack() { closePage(); }
    public void closePage() { finish(); }

    // ---- title bar ----
    public void setTitle(String title) { updateTitle(title); }

    /** The last status code a request reported to this page. */
    protected int statusCode;

    public void setStatusCode(int code) { statusCode = code; }

    public void setCategoryTitle(String title) { updateTitle(title); }

    public void updateTitle(String title) {
        // tv_title is tried first and tv_toolbar_title only when it is absent; with neither in the
        // layout the call does nothing.
        TextView tv = findViewById(R.id.tv_title);
        if (tv == null) {
            tv = findViewById(R.id.tv_toolbar_title);
        }
        if (tv != null) {
            tv.setText(title);
            // The colour resource of getTitleTextColor is resolved on each call, so overriding it
            // also affects later title changes.
            tv.setTextColor(ContextCompat.getColor(this, getTitleTextColor()));
        }
    }

    /** Title bar of a page opened from pageSource. */
    public void initTitleBar(String pageSource, String title) {
        updateTitle(title);
    }

    /** Title bar showing title, or fallback when title is empty. */
    public void setupTitleBar(String title, String fallback) {
        // TextUtils.isEmpty decides, so null and "" use fallback, while the text "null" is shown
        // as it is, unlike isTextEmpty.
        updateTitle(TextUtils.isEmpty(title) ? fallback : title);
    }

    // ---- context / navigation ----
    public Activity getActivityContext() { return this; }

    public Context getAppContext() { return getApplicationContext(); }
    public Activity getActivity() { return this; }
    /**
     * After finish() the page reads as inactive even while it is still resumed.
     */
    public boolean isActive() { return active && !isFinishing(); }

    public void openActivity(Intent intent) { startActivity(intent); }
    public void launchPage(Intent intent) { startActivity(intent); }
    public void launchActivity(Intent intent) { startActivity(intent); }

    public void startPage(Intent intent, boolean finishSelf) {
        startActivity(intent);
        if (finishSelf) {
            finish();
        }
    }

    public void launchForResult(Intent intent, int requestCode) { startActivityForResult(intent, requestCode); }

    /**
     * Every call uses request code 0, so results from startForResult cannot be told apart by code.
     */
    public void startForResult(Intent intent) { startActivityForResult(intent, 0); }

    /**
     * This no-argument overload finishes the page itself; Activity's finishActivity(int) instead
     * finishes a page started for result.
     */
    public void finishActivity() { finish(); }

    public void launch(Intent intent, boolean finishSelf) { startPage(intent, finishSelf); }

    /** The presenter of the requests every page may make. */
    public CommonPresenter getCommonPresenter() {
        // One presenter per page: the first call makes and attaches it, and later calls return the
        // same one.
        if (commonPresenter == null) {
            commonPresenter = new CommonPresenter();
            commonPresenter.attachView(this);
        }
        return commonPresenter;
    }

    public void loadFragment(int containerId, Fragment fragment) {
        // replace removes whatever fragment is in the container; commitAllowingStateLoss avoids
        // the exception of a commit after onSaveInstanceState, but such a change can be lost if
        // the page is restored.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /** Shows fragment in containerId under the tag to (or toTag); the other arguments are the caller's bookkeeping. */
    public void startFragment(Fragment fragment, int containerId, String fromTag, int toTag, String to,
                              int launchMode, String bundles) {
        // The tag is to when it is non-null, even if empty, else toTag as text: to null and toTag
        // 3 give tag "3".
        String tag = to != null ? to : String.valueOf(toTag);
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    // ---- loading ----
    public LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    public void showLoading() {
        // No dialog is shown on a finishing page, and a dialog already showing is not shown again.
        if (!isFinishing() && !getLoadingDialog().isShowing()) {
            getLoadingDialog().show();
        }
    }

    public void dismissLoading() {
        // Only closes a dialog that exists and is showing, so calling it before any showLoading
        // does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissProgress() { dismissLoading(); }

    /**
     * Closes only the loading dialog, not the alert dialog held in dialog.
     */
    public void dismissDialog() { dismissLoading(); }

    // ---- toasts / messages ----
    public void showToast(String msg) { showToastWithFlag(msg, false); }
    public void showToast(int resId) { showToastRes(resId); }
    public void showToastRes(int resId) { showToastWithFlag(getString(resId), false); }

    public void showToastWithFlag(String msg, boolean isLong) {
        // null and "" show nothing, though the text "null" is shown; the application context lets
        // the toast stay after the page closes.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getApplicationContext(), msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    public void showMessage(String msg) { showToast(msg); }
    public void showErrorMessage(String msg) { showToast(msg); }
    public void showError(String msg) { showToast(msg); }

    public void logMessage(String msg) { Log.d(TAG, getClass().getSimpleName() + ": " + msg); }
    public void playVideo(String log) { logMessage(log); }

    // ---- dialogs ----
    private void showDialog(AlertDialog.Builder builder) {
        // Nothing is shown on a finishing or destroyed page, where adding a window would fail.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Every dialog here is made non-cancelable, so back and outside taps do not close it;
        // showOptionSheet restores cancelability afterwards.
        dialog = builder.setCancelable(false).create();
        dialog.show();
    }

    /** Message with one confirm button. */
    public void showConfirmDialog(String message, String buttonText, DialogInterface.OnClickListener listener) {
        showDialog(new AlertDialog.Builder(this).setMessage(message).setPositiveButton(buttonText, listener));
    }

    public void showAlert(String message, String buttonText, DialogInterface.OnClickListener listener) {
        showConfirmDialog(message, buttonText, listener);
    }

    public void showDialogWithIcon(String message, int iconRes, DialogInterface.OnClickListener listener) {
        showDialog(new AlertDialog.Builder(this).setIcon(iconRes).setMessage(message)
                .setPositiveButton(R.string.confirm, listener));
    }

    public void showConfirmDialog(String message, String positiveText, DialogInterface.OnClickListener positiveListener,
                                  String negativeText, DialogInterface.OnClickListener negativeListener) {
        showDialog(new AlertDialog.Builder(this).setMessage(message).setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener));
    }

    public void showListDialog(int itemsRes, DialogInterface.OnClickListener listener) {
        // itemsRes is an array resource; tapping an item runs listener with its index and closes
        // the dialog.
        showDialog(new AlertDialog.Builder(this).setItems(itemsRes, listener));
    }

    public void showConfirmDialog(String message, String positiveText, DialogInterface.OnClickListener positiveListener,
                                  DialogInterface.OnClickListener negativeListener) {
        showConfirmDialog(message, positiveText, positiveListener, getString(R.string.cancel), negativeListener);
    }

    public void showAlertDialog(String title, String message, String positiveText,
                                DialogInterface.OnClickListener positiveListener, String negativeText,
                                DialogInterface.OnClickListener negativeListener) {
        showDialog(new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, positiveListener).setNegativeButton(negativeText, negativeListener));
    }

    /** Drops the app's sign-in grant of the platform, so the next bind asks again. */
    public void clearPlatformAuth(SHARE_MEDIA platform) {
        // No listener is passed, so the caller is not told whether the grant was removed.
        UMShareAPI.get(this).deleteOauth(this, platform, null);
    }

    /** Opens the login page for a result; it may always be closed. */
    public void startLoginForResult(Activity activity, int source, String extra, int requestCode) {
        // The intent carries only EXTRA_LOGIN_FLAG set to true; the result reaches activity's
        // onActivityResult under requestCode, and activity may be a page other than this one.
        Intent intent = new Intent(activity, LoginActivity.class).putExtra(LoginActivity.EXTRA_LOGIN_FLAG, true);
        activity.startActivityForResult(intent, requestCode);
    }

    /** A list of options under a title; picking one runs onPick, cancelling runs onCancel. */
    public void showOptionSheet(List<String> options, String title, kotlin.jvm.functions.Function0<kotlin.Unit> onPick,
                                kotlin.jvm.functions.Function0<kotlin.Unit> onCancel, boolean cancelable) {
        // onCancel runs only when back or an outside tap cancels the sheet, which cancelable
        // allows; an item tap closes it without onCancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setCancelable(cancelable)
                .setItems(options.toArray(new String[0]), (d, w) -> onPick.invoke())
                .setOnCancelListener(d -> onCancel.invoke());
        showDialog(builder);
        // showDialog forced the dialog non-cancelable, so the caller's choice is restored here,
        // for outside taps as well.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void showTitledItemsDialog(String title, String[] items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setItems(items, listener);
        // A null, empty or "null" title leaves the dialog untitled.
        if (isValidInput(title)) {
            builder.setTitle(title);
        }
        showDialog(builder);
    }

    // ---- ads / jumps ----
    public void handleAdClick(Banner adInfo) {
        // Only a redirect starting with http, which includes https, opens the web page; null
        // adInfo, an empty redirect or another scheme is ignored without notice.
        if (adInfo != null && !TextUtils.isEmpty(adInfo.getRedirectUrl())
                && adInfo.getRedirectUrl().startsWith("http")) {
            CommonWebActivity.Companion.start(this, adInfo.getRedirectUrl());
        }
    }

    public void handleJumpInfo(Banner jumpInfo) { handleAdClick(jumpInfo); }

    public void showAdWithTag(Banner adInfo, boolean showDownloadDialog, String tag) {
        logMessage("ad " + tag);
        handleAdClick(adInfo);
    }

    public void shareTo(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, null));
    }

    public void reportEvent(String eventName, JSONObject props) {
        SensorsDataAPI.sharedInstance().track(eventName, props);
    }

    public void trackPageView(String eventName) {
        // Any failure, from building props or from the SDK call, is logged as a warning and never
        // thrown into onResume.
        try {
            JSONObject props = new JSONObject();
            props.put("page_title", getSensorTitle());
            SensorsDataAPI.sharedInstance().track(eventName, props);
        } catch (Exception e) {
            Log.w(TAG, "track " + eventName + " failed: " + e);
        }
    }

    // ---- permissions ----
    /** Runs onGranted once all permissions are held; asks for them first (after the rationale if showRationale). */
    public void requestPermissionsWithRationale(ArrayList<String> permissions, String rationale,
                                                Runnable onGranted, Runnable onDenied, boolean showRationale) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            // With nothing missing, onGranted runs at once and neither callback is stored.
            onGranted.run();
            return;
        }
        permissionGranted = onGranted;
        permissionDenied = onDenied;
        String[] asked = missing.toArray(new String[0]);
        // The rationale is shown only when asked for and non-empty; since showDialog makes it
        // non-cancelable, its confirm button, which starts the request, is the only way out.
        if (showRationale && !TextUtils.isEmpty(rationale)) {
            showConfirmDialog(rationale, getString(R.string.confirm),
                    (d, w) -> ActivityCompat.requestPermissions(this, asked, PERMISSION_REQUEST));
        } else {
            ActivityCompat.requestPermissions(this, asked, PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        // An empty result, which Android gives when the request was interrupted, counts as denied;
        // [granted, denied] also gives denied.
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) {
            granted &= r == PackageManager.PERMISSION_GRANTED;
        }
        Runnable callback = granted ? permissionGranted : permissionDenied;
        // Cleared before the callback runs, so a callback that makes a new request keeps the
        // callbacks it has just stored.
        permissionGranted = null;
        permissionDenied = null;
        if (callback != null) {
            callback.run();
        }
    }

    // ---- misc helpers ----
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void compressImage(String imagePath, OnCompressListener listener) {
        // onStart runs on the calling thread before the work starts.
        listener.onStart();
        new Thread(() -> {
            try {
                // Luban runs on its own thread: files under 100 KB are left uncompressed, output
                // goes to the cache dir, and the first file of the returned list is used.
                File file = Luban.with(this).load(imagePath).ignoreBy(100)
                        .setTargetDir(getCacheDir().getAbsolutePath()).get().get(0);
                // Both outcomes are posted to the UI thread; an empty result list also ends in
                // onError.
                runOnUiThread(() -> listener.onSuccess(file));
            } catch (Exception e) {
                runOnUiThread(() -> listener.onError(e));
            }
        }).start();
    }

    public String getTextString(TextView view) { return view.getText().toString().trim(); }
    public void setTextViewText(TextView view, String text) { view.setText(text); }
    /**
     * True for null, "" and the literal text "null"; "  " is not empty, as nothing is trimmed.
     */
    public boolean isTextEmpty(String text) { return TextUtils.isEmpty(text) || "null".equals(text); }
    public boolean isEmptyText(String text) { return isTextEmpty(text); }
    public boolean isNotEmptyText(String text) { return !isTextEmpty(text); }
    public boolean isNotEmpty(String text) { return !isTextEmpty(text); }
    public boolean isValidInput(String text) { return !isTextEmpty(text); }
    public boolean isListEmpty(List<?> list) { return list == null || list.isEmpty(); }
    public boolean hasListItems(List<?> list) { return !isListEmpty(list); }
    public boolean isListNotEmpty(List<?> list) { return !isListEmpty(list); }
}
