package com.kwad.sdk.core.webview.d;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.webview.c.c;
import com.kwad.sdk.core.webview.request.WebCardGetDataResponse;
import com.kwad.sdk.core.webview.request.b;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 解析参数并请求网页卡片数据，结果通过回调返回
 */
public final class b_2 implements com.kwad.sdk.core.webview.c.a {

    @KsJson
    public static final class a extends com.kwad.sdk.core.response.a.a implements com.kwad.sdk.core.b_2 {
        public String method;
        public String params;
        public String url;
    }

    private c aFX;

    @Override
    public final void a(String str, @NonNull c callback) {
        aFX = callback;
        a getDataParams = new a();
        try {
            getDataParams.parseJson(new JSONObject(str));
            a(getDataParams);
        } catch (JSONException e) {
            if (aFX != null) {
                aFX.onError(-1, StringDecoder.decode("", ""));
            }
            com.kwad.sdk.core.log.Logger.printStackTraceOnly(e);
        }
    }

    private void a(a getDataParams) {
        b webCardDataRequester = new b();
        webCardDataRequester.a(getDataParams, new b.a() {
            @Override
            public final void a(@NonNull WebCardGetDataResponse webCardGetDataResponse) {
                if (aFX != null) {
                    aFX.a(webCardGetDataResponse);
                }
            }

            @Override
            public final void onError(int i, String str) {
                if (aFX != null) {
                    aFX.onError(i, str);
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        aFX = null;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }
}
