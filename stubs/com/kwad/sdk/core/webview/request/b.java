// Stands in for the Kuaishou ad SDK's web card data request: sends the card's request (url, method, params) on a
// background thread and answers through the callback.
package com.kwad.sdk.core.webview.request;

import com.kwad.sdk.core.network.HttpResult2;
import com.kwad.sdk.core.network.transfer.HttpRequests;

import org.json.JSONException;
import org.json.JSONObject;

public class b {
    public interface a {
        void a(WebCardGetDataResponse response);

        void onError(int code, String msg);
    }

    public void a(com.kwad.sdk.core.webview.d.b_2.a params, a callback) {
        new Thread(() -> {
            HttpResult2 result;
            if ("POST".equalsIgnoreCase(params.method)) {
                JSONObject body = null;
                try {
                    body = params.params == null || params.params.isEmpty() ? null : new JSONObject(params.params);
                } catch (JSONException e) {
                    callback.onError(-1, e.getMessage());
                    return;
                }
                result = HttpRequests.doPost(params.url, null, body);
            } else {
                result = HttpRequests.doGet(params.url, null);
            }
            if (result.code == 200) {
                callback.a(new WebCardGetDataResponse(result.body));
            } else {
                callback.onError(result.code, result.body);
            }
        }).start();
    }
}
