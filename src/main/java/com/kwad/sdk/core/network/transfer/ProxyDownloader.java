package com.kwad.sdk.core.network.transfer;

import android.util.Log;

import com.kwad.framework.debug.DebugFlags;
import com.kwad.sdk.GlobalProxyFactory;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.http.DefaultHttpProxy;
import com.kwad.sdk.core.network.http.ProxiedHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ProxyConfig;

import java.io.OutputStream;

import unnamed.StringDecoder;

public final class ProxyDownloader {

    private static AdHttpProxy proxy;

    private static boolean isProxyEnabled() {
        ProxyConfig check = ServiceProvider.get(ProxyConfig.class);
        return check != null ? check.isProxyEnabled() : false;
    }

    public static boolean download(String url, OutputStream bos, DownloadResult monitor,
        long endPoi, AdHttpResponseListener listener) {
        boolean isProxyEnabled = isProxyEnabled();
        if (proxy == null) {
            Logger.d(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + isProxyEnabled);
            proxy = isProxyEnabled ? GlobalProxyFactory.createProxiedHttp() : new DefaultHttpProxy();
        }
        if (DebugFlags.isDebug) {
            if (proxy instanceof ProxiedHttpProxy) {
                Logger.d(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            } else {
                Logger.d(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
        }
        try {
            Logger.d(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                    + endPoi + StringDecoder.decode("", "") + url);
            proxy.downloadUrlToStream(url, bos, endPoi, listener);
            return true;
        } catch (Exception e) {
            Logger.d(StringDecoder.decode("", ""),
                    Log.getStackTraceString(e));
            monitor.msg = e.getMessage();
            return false;
        }
    }

    public static final class DownloadResult {
        public String msg;
    }
}
