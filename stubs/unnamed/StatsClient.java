// Stand-in for the com.yao.guang ad SDK internal StatsClient: posts error statistics to the SDK stats server (RequestParams host) with volley.
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsClient {
    private final Context context;
    private RequestQueue queue;

    public StatsClient(Context context) {
        this.context = context;
    }

    public void postErrorStats(int event, String msg, String appVersion, String httpCode, String additional,
                               Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = RequestParams.buildHeader(context);
        try {
            body.put("event", event);
            body.put("msg", msg);
            body.put("appVersion", appVersion);
            body.put("httpCode", httpCode);
            body.put("additional", additional);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (queue == null) queue = Volley.newRequestQueue(context);
        queue.add(new JsonObjectRequest(Request.Method.POST, RequestParams.getHost() + "api/stats/error", body, listener, errorListener));
    }
}
