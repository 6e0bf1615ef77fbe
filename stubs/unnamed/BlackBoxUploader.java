// Stand-in for the ad SDK's upload of the Tongdun blackBox to its user server (volley POST).
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BlackBoxUploader extends BaseRequester {

    public BlackBoxUploader(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return "api/user/device";
    }

    public void upload(String blackBox, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onFail) {
        JSONObject body = new JSONObject();
        try {
            body.put("blackBox", blackBox);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        newRequestBuilder().setUrl(buildUrl("blackbox")).setJson(body).setMethod(Request.Method.POST)
                .setSuccessListener(onSuccess).setFailListener(onFail).build().request();
    }
}
