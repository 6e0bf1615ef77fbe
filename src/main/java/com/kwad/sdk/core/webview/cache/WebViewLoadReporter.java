package com.kwad.sdk.core.webview.cache;

import android.text.TextUtils;

import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.cache.WebCacheManager;
import com.kwad.sdk.hybrid.model.AppPackageInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewLoadReporter {
    public final static Map<String, JSONObject> pendingReports = new HashMap<>();
    public static boolean isFirstLoad = true;

    // Hybrid load
    public static void reportHybridLoad(final AppPackageInfo info, final int state) {
        final long timeInterval = System.currentTimeMillis() - info.getStartTime();
        CommercialReporter.report(StringDecoder.decode("", ""), new HybridLoadMsg()
                .setSceneId(info.sceneId)
                .setH5Version(info.version)
                .setLoadType(info.loadType)
                .setState(state)
                .setPackageUrl(info.packageUrl)
                .setInterval(String.valueOf(timeInterval)));
    }

    public static void recordResourceLoad(final String key, final String url_c, final String res) {
        String res_c = res;
        if (res_c.contains(StringDecoder.decode("", ""))) {
            res_c = res_c.substring(res_c.lastIndexOf(StringDecoder.decode("", "")) + 1);
        }
        JsonUtils.putValue(getOrCreateSession(key), StringDecoder.decode("", "") + url_c +
                StringDecoder.decode("", "") + res_c, System.currentTimeMillis());
    }

    public static void recordResourceUse(final String key, final String url_c, final String res) {
        String res_c = res;
        if (res_c.contains(StringDecoder.decode("", ""))) {
            res_c = res_c.substring(res_c.lastIndexOf(StringDecoder.decode("", "")) + 1);
        }
        JsonUtils.putValue(getOrCreateSession(key), StringDecoder.decode("", "") + url_c + StringDecoder.decode("", "") + res_c,
                System.currentTimeMillis());
    }

    private static JSONObject getOrCreateSession(final String key) {
        JSONObject json = pendingReports.get(key);
        if (json == null) {
            json = new JSONObject();
            pendingReports.put(key, json);
        }
        return json;
    }

    /*
     * H5 WebView load
     */
    public static void recordPageStart(final String key) {
        final JSONObject session = getOrCreateSession(key);
        final long ptl = WebCacheManager.getInstance().getStartTime();
        long ptl_c;
        if (ptl <= 0) {
            ptl_c = -1;
        } else {
            ptl_c = System.currentTimeMillis() - ptl;
        }
        JsonUtils.putValue(session, StringDecoder.decode("", ""), System.currentTimeMillis());
        JsonUtils.putValue(session, StringDecoder.decode("", ""), ptl_c);
        JsonUtils.putValue(session, StringDecoder.decode("", ""), isFirstLoad ? 1 : 2);
        isFirstLoad = false;
    }

    public static void reportHybridLoadFailed(final AppPackageInfo info, final int state, final int failState,
                                              final String failReason) {
        final long timeInterval = System.currentTimeMillis() - info.getStartTime();
        CommercialReporter.report(StringDecoder.decode("", ""), new HybridLoadMsg()
                .setSceneId(info.sceneId)
                .setH5Version(info.version)
                .setLoadType(info.loadType)
                .setState(0)
                .setPackageUrl(info.packageUrl)
                .setFailState(failState)
                .setInterval(String.valueOf(timeInterval))
                .setFailReason(failReason));
    }

    public static void reportLoadResult(final String url, final String key, final int state, final String failReason,
                                        final long ptl) {
        String rst = StringDecoder.decode("", "");
        if (state == 2) {
            rst = StringDecoder.decode("", "");
        }
        long ptl_c = ptl;
        if (ptl > 60 * 1000 || ptl < 0) {
            ptl_c = -1;
        }
        CommercialReporter.reportDirectly(rst, new HybridLoadMsg()
                .setSceneId(key)
                .setUrl(url)
                .setState(state)
                .setInterval(String.valueOf(ptl_c))
                .setFailReason(failReason));
    }

    public static void handleLoadResult(final String url, final String key, final String event, final String msg) {
        final JSONObject session = getOrCreateSession(key);
        JsonUtils.putValue(session, StringDecoder.decode("", "") + event, System.currentTimeMillis());
        if (event.equals(StringDecoder.decode("", "")) && !TextUtils.isEmpty(msg)) {
            try {
                final JSONObject json = new JSONObject(msg);
                final int res = json.optInt(StringDecoder.decode("", ""));
                final String resMsg = json.optString(StringDecoder.decode("", ""), "");
                final String resData = json.optString(StringDecoder.decode("", ""), "");
                if (!TextUtils.isEmpty(resData)) {
                    final JSONObject resJson = new JSONObject(resData);
                    final Iterator<String> iterator = resJson.keys();
                    while (iterator.hasNext()) {
                        final String k = iterator.next();
                        final Object v = resJson.opt(k);
                        session.put(k, v);
                    }
                }
                if (!TextUtils.isEmpty(url)) {
                    if (res == 1) {
                        reportSuccess(url, key);
                    } else {
                        reportFailure(url, resMsg);
                    }
                }
            } catch (Exception e) {
                Logger.printStackTrace(e);
            } finally {
                removeSession(key);
            }
        }
    }

    private static void reportWebViewLoad(final String url, final String key, final int state,
                                          final String failReason) {
        final JSONObject session = pendingReports.get(key);
        long ptl_c;
        if (session == null) {
            ptl_c = -3;
        } else {
            long ptl = session.optLong(StringDecoder.decode("", ""));
            if (ptl <= 0) {
                ptl_c = -2;
            } else {
                ptl_c = System.currentTimeMillis() - ptl;
                if (ptl_c > 100 * 1000 || ptl_c < 0) {
                    ptl_c = -1;
                }
            }
        }
        String rst = StringDecoder.decode("", "");
        if (state == 2) {
            rst = StringDecoder.decode("", "");
        }
        final String info = session != null ? session.toString() : "";
        CommercialReporter.report(rst, new WebViewLoadMsg()
                .setUrl(url)
                .setState(state)
                .setCostTime(info)
                .setInterval(String.valueOf(ptl_c))
                .setFailReason(failReason));
        removeSession(key);
    }

    public static void recordMessage(final String key, final String msg) {
        final JSONObject session = getOrCreateSession(key);
        JsonUtils.putValue(session, StringDecoder.decode("", "") + msg, System.currentTimeMillis());
    }

    private static void reportSuccess(final String url, final String key) {
        reportWebViewLoad(url, key, 1, "");
    }

    public static void reportFailure(final String url, final String failReason) {
        reportWebViewLoad(url, "", 2, failReason);
    }

    private static void removeSession(final String key) {
        pendingReports.remove(key);
    }

    public static final class ErrorInfo {
        public String msg;

    }

}
