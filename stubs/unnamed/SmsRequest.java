// Stand-in for the ad SDK's SMS login requests to its user server (volley): send a code, check a
// code. An answer whose code is not 0 fails with YGServerError.
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.yao.guang.base.net.YGServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsRequest extends BaseRequester {

    public SmsRequest(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return "api/user/sms";
    }

    public void requestCode(String phone, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onFail) {
        post("send", body(phone, null), onSuccess, onFail);
    }

    public void verifyCode(String phone, String code, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onFail) {
        post("verify", body(phone, code), onSuccess, onFail);
    }

    private static JSONObject body(String phone, String code) {
        JSONObject body = new JSONObject();
        try {
            body.put("phone", phone);
            if (code != null) body.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    private void post(String path, JSONObject body, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onFail) {
        newRequestBuilder().setUrl(buildUrl(path)).setJson(body).setMethod(Request.Method.POST)
                .setSuccessListener(response -> {
                    int code = response.optInt("code", 0);
                    if (code != 0) {
                        onFail.onErrorResponse(new YGServerError(code, response.optString("msg")));
                    } else {
                        JSONObject data = response.optJSONObject("data");
                        onSuccess.onResponse(data != null ? data : new JSONObject());
                    }
                })
                .setFailListener(onFail).build().request();
    }
}
