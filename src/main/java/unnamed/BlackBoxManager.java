/*
 * Gets a device black-box token from the TDRisk SDK and hands it to callers who ask for it. init
 * starts SDK setup on a background thread, then reads the token both through an async callback and
 * a sync getter. Each result goes through postResult to deliverResult on the main thread.
 * requestBlackBox answers at once from a stored or cached value, or when the timeout is 0.
 * Otherwise it queues the callback until a non-empty result arrives or checkTimeout fires. The
 * static fields are state shared by all of these calls.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class BlackBoxManager {
    public static final String TAG = "ygsdk_USER_TongDun";
    public static final int TYPE_NONE = -1;
    public static final int TYPE_ASYNC = 0;
    public static final int TYPE_SYNC = 1;

    /**
     * Set by the async callback. readBlackBox prefers it over syncResult when its value is
     * non-empty.
     */
    public static Pair<String, Integer> asyncResult;
    public static Pair<String, Integer> syncResult;
    /**
     * Reset by init. Every elapsed time sent to TrackingReporter is measured from this value or
     * from a copy of it.
     */
    public static long startTime = SystemClock.elapsedRealtime();

    /**
     * CopyOnWriteArrayList lets requestBlackBox add callbacks from any thread while the main
     * thread iterates and clears the list, without ConcurrentModificationException.
     */
    public static final List<BlackBoxCallback> callbacks = new CopyOnWriteArrayList<>();
    public static String lastBlackBox;
    /**
     * Ensures reportDelay is sent only once, by the first deliverResult call, whichever result
     * type arrives first.
     */
    public static final AtomicBoolean reported = new AtomicBoolean(false);
    /**
     * True once the current request has been answered. requestBlackBox resets it, and the delivery
     * paths check it so a request is not answered twice.
     */
    public static final AtomicBoolean callbackDone = new AtomicBoolean(false);

    public static void initBlackBox(Context context, TDRisk.Builder builder) {
        try {
            // A failed init is only logged, and getBlackBox below is still attempted.
            TDRisk.initWithOptions(context, builder);
        } catch (Exception e) {
            if (SceneAdSdk.isDebugMode()) {
                ToastUtils.showLong("同盾初始化失败，请检查配置");
            }
            AppLogger.i(TAG, "blackBox-初始化异常...");
            e.printStackTrace();
        }

        TDRisk.getBlackBox(new TDRiskCallback() {
            @Override
            public void onEvent(String blackBox) {
                AppLogger.i(TAG, "blackBox-callback获取耗时" + (SystemClock.elapsedRealtime() - startTime) + "ms, blackBox="+blackBox);
                asyncResult = new Pair<>(blackBox, TYPE_ASYNC);
                saveResult(blackBox, TYPE_ASYNC, startTime);
                // Only non-empty tokens are cached, so an empty callback never overwrites a good
                // cached value.
                if (!TextUtils.isEmpty(blackBox)) {
                    BlackBoxCache.saveBlackBox(blackBox);
                }
                new BlackBoxUploader(context).upload(blackBox, null, null);
            }
        });

        try {
            // This sync read may run before the async callback fires. An empty value here still
            // reaches deliverResult, where it answers no callbacks but can still trigger the
            // one-time reportDelay.
            String blackBox = TDRisk.getBlackBox();
            AppLogger.i(TAG, "blackBox-onEvent获取耗时" + (SystemClock.elapsedRealtime() - startTime) + "ms, blackBox="+blackBox);
            syncResult = new Pair<>(blackBox, TYPE_SYNC);
            postResult(blackBox, TYPE_SYNC, startTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveResult(String blackBoxResult, int blackBoxType, long startTimeRef) {
        postResult(blackBoxResult, blackBoxType, startTimeRef);
    }

    public static void reportTimeout(long timeoutMs) {
        AppLogger.i(TAG, "blackBox-归因：超时时间 = " + timeoutMs);
        // The stored timeout is read back by later requestBlackBox calls to decide how long queued
        // callbacks wait.
        BlackBoxCache.setTimeoutMs(timeoutMs);
    }

    public static void checkTimeout() {
        // Does nothing when a result was already delivered or nobody is waiting.
        if (callbackDone.get() || callbacks.size() < 1) return;
        ThreadUtils.runOnMainThread(() -> deliverTimeout());
    }

    public static void requestBlackBox(BlackBoxCallback callback) {
        AppLogger.i(TAG, "blackBox-归因：获取blackBox: " + callback);
        // A null callback only marks the request as done, so checkTimeout has nothing to do.
        callbackDone.set(false);
        if (callback == null) {
            callbackDone.set(true);
            return;
        }

        // readBlackBox also sends a tracking report whenever it returns a stored result.
        String result = readBlackBox();
        if (TextUtils.isEmpty(result)) {
            // a cached value is only used within 7 days of being saved
            long saveTime = BlackBoxCache.getSavedTime();
            if ((System.currentTimeMillis() - saveTime) < 604800000L) {
                result = BlackBoxCache.getCachedBlackBox();
                AppLogger.i(TAG, "blackBox-归因：缓存 = " + result);
            } else {
                AppLogger.i(TAG, "blackBox-归因：缓存失效");
            }
        }

        long timeout = BlackBoxCache.getTimeoutMs();
        AppLogger.i(TAG, "blackBox-归因：获取blackBox超时时间为：" + timeout);
        // A timeout of 0 answers at once even with an empty result. For example, with no token and
        // an expired cache, the callback gets the empty value from readBlackBox.
        if (!TextUtils.isEmpty(result) || timeout == 0) {
            callbackDone.set(true);
            lastBlackBox = result;
            callback.onResult(result);
            TrackingReporter.reportCallback(!TextUtils.isEmpty(result), TYPE_NONE, SystemClock.elapsedRealtime() - startTime);
            AppLogger.i(TAG, "blackBox-归因：直接回调 = " + result);
            return;
        }

        // The callback is answered by whichever comes first: deliverResult on a non-empty token,
        // or deliverTimeout after timeout ms. The callbackDone flag keeps the other path from
        // firing as well.
        callbacks.add(callback);
        ThreadUtils.postDelayed(() -> checkTimeout(), timeout);
    }

    /**
     * Returns as soon as the background job is posted, so the closing log line does not mean the
     * SDK is ready.
     */
    public static void init(Context context) {
        AppLogger.i(TAG, "blackBox-初始化开始...");
        startTime = SystemClock.elapsedRealtime();
        // The builder disables installed-package-list and sensor collection.
        TDRisk.Builder builder = new TDRisk.Builder()
                .partnerCode("YOUR_PARTNER_CODE")
                .appKey("YOUR_TONGDUN_APP_KEY")
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()
                .disableSensor();
        ThreadUtils.runInBackground(() -> {
            initBlackBox(context, builder);
        });
        AppLogger.i(TAG, "blackBox-初始化结束...");
    }

    /**
     * Returns a non-empty async token if there is one. Otherwise it returns the sync token even
     * when that is empty, and "" only when neither exists. Returning a stored token also sends a
     * tracking report.
     */
    public static String readBlackBox() {
        Pair<String, Integer> resultRef = asyncResult;
        if (resultRef != null && !TextUtils.isEmpty(resultRef.first)) {
            TrackingReporter.reportCallback(true, resultRef.second, SystemClock.elapsedRealtime() - startTime);
            return asyncResult.first;
        }
        Pair<String, Integer> resultRef2 = syncResult;
        if (resultRef2 != null) {
            TrackingReporter.reportCallback(true, resultRef2.second, SystemClock.elapsedRealtime() - startTime);
            return syncResult.first;
        }
        return "";
    }

    public static void postResult(String blackBoxResult, int blackBoxType, long startTimeRef) {
        // Moves delivery onto the main thread, where deliverTimeout also runs, so both flush the
        // callback list from one thread.
        ThreadUtils.runOnMainThread(() -> deliverResult(blackBoxResult, startTimeRef, blackBoxType));
    }

    public static void deliverResult(String blackBoxResult, long startTimeRef, int blackBoxType) {
        // Queued callbacks are answered only for a non-empty token, when someone is waiting and
        // the request is not yet done.
        if (!TextUtils.isEmpty(blackBoxResult) && callbacks.size() > 0 && !callbackDone.get()) {
            callbackDone.set(true);
            lastBlackBox = blackBoxResult;
            for (BlackBoxCallback callback : callbacks) {
                callback.onResult(blackBoxResult);
            }
            callbacks.clear();
            TrackingReporter.reportCallback(!TextUtils.isEmpty(blackBoxResult), TYPE_NONE, SystemClock.elapsedRealtime() - startTimeRef);
            AppLogger.i(TAG, "blackBox-归因：延时回调 = " + blackBoxResult + ", blackBoxType=" + blackBoxType);
        }
        // Reached on every delivery, whether or not callbacks were answered. Only the first call
        // sends reportDelay.
        if (reported.get()) return;
        reported.set(true);
        TrackingReporter.reportDelay(false, SystemClock.elapsedRealtime() - startTimeRef, blackBoxType);
    }

    public static void deliverTimeout() {
        // Marks the request done before delivering, so a late deliverResult skips these callbacks.
        // Callers may receive "" if no token arrived in time.
        callbackDone.set(true);
        String result = readBlackBox();
        lastBlackBox = result;
        for (BlackBoxCallback callback : callbacks) {
            callback.onResult(result);
        }
        // Logs the queue size before it is cleared.
        AppLogger.i(TAG, "blackBox-归因：超时回调 = " + result + ", " + callbacks.size());
        callbacks.clear();
        TrackingReporter.reportCallback(!TextUtils.isEmpty(result), TYPE_NONE, SystemClock.elapsedRealtime() - startTime);
    }

    public static String getLastBlackBox() {
        return lastBlackBox;
    }

    public static boolean isDone() {
        return callbackDone.get();
    }

    public interface BlackBoxCallback {
        void onResult(String blackBox);
    }
}
