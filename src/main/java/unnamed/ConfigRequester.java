package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequester extends BaseRequester {

    public static class SingletonHolder {
        public static final ConfigRequester INSTANCE = new ConfigRequester();
        public static ConfigRequester get() {
            return INSTANCE;
        }
    }

    public static ConfigRequester getInstance() {
        return SingletonHolder.get();
    }

    public ConfigRequester() {
        super(SceneAdSdk.getApplication());
    }

    public void requestConfig(String adPosition, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // 构建请求参数
        String oaid = OaidHelper.getInstance(SceneAdSdk.getApplication()).getOaid();
        String gaid = TextUtils.isEmpty(oaid) ? SceneAdSdk.getDeviceId(SceneAdSdk.getApplication()) : oaid;
        String url = StringDecoder.decode("", "")
                + SceneAdSdk.getConfig().getPrdId() +
                StringDecoder.decode("", "")
                + gaid;

        if (!TextUtils.isEmpty(adPosition)) {
            url = url + StringDecoder.decode("", "") + adPosition;
        }
        url = buildUrl(url);

        ((GetRequest) GetRequest.builder(SceneAdSdk.getApplication())
                .url(url)
                .onSuccess(response -> parseResponse(listener, errorListener, response))
                .onFail(error -> deliverError(errorListener, error))
                .build()).execute();
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode("", "");
    }

    public static void parseResponse(Response.Listener listener, Response.ErrorListener errorListener, String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONObject data = json.optJSONObject(StringDecoder.decode("",""));

            if (data != null) {
                listener.onResponse(data);
            } else {
                errorListener.onErrorResponse(new VolleyError(StringDecoder.decode("","")));
            }
        } catch (JSONException e) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode("","")));
        }
    }

    public static void logResponse(JSONObject response) {
        AppLogger.i(StringDecoder.decode("",""), StringDecoder.decode("",""));
    }

    public static void deliverError(Response.ErrorListener errorListener, VolleyError error) {
        errorListener.onErrorResponse(error);
    }

    public static void logError(VolleyError error) {
        AppLogger.i(StringDecoder.decode("",""), StringDecoder.decode("","") + error.getMessage());
    }

    public void reportEvent(String et, String pt, String asi) {
        if (SceneAdSdk.getConfig().isReportDisabled()) {
            return;
        }
        String url = buildUrl(StringDecoder.decode("", ""));
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode("",""), et);
            if (!TextUtils.isEmpty(pt)) {
                payload.put(StringDecoder.decode("",""), pt);
            }
            payload.put(StringDecoder.decode("",""), asi);

            newRequestBuilder()
                    .setUrl(url)
                    .setJson(payload)
                    .setSuccessListener(resp -> logResponse(resp))
                    .setFailListener(err -> logError(err))
                    .setMethod(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public String buildUrl(String baseUrl) {
        String defaultDomain = UrlHelper.getDefaultDomain();
        return UrlHelper.combine(defaultDomain, getBaseUrl(), baseUrl);
    }
}
