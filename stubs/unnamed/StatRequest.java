// Stand-in for the ad SDK's stats request: a volley JSON request, built with StatRequest.Builder,
// on one shared request queue.
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public class StatRequest {
    private static RequestQueue queue;

    private final Context context;
    private final Builder builder;

    private StatRequest(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    /** The SDK's one volley queue. */
    public static synchronized RequestQueue queue(Context context) {
        if (queue == null) queue = Volley.newRequestQueue(context.getApplicationContext());
        return queue;
    }

    public void send() {
        queue(context).add(new JsonObjectRequest(builder.method, builder.url, builder.body, response -> {
            if (builder.responseHandler != null) builder.responseHandler.onResponse(response);
            if (builder.successListener != null) builder.successListener.onResponse(response);
        }, builder.errorListener));
    }

    public static class Builder {
        private final Context context;
        private String url;
        private JSONObject body;
        private int method;
        private Response.Listener<JSONObject> responseHandler;
        private Response.Listener<JSONObject> successListener;
        private Response.ErrorListener errorListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder responseHandler(Response.Listener<JSONObject> responseHandler) { this.responseHandler = responseHandler; return this; }
        public Builder url(String url) { this.url = url; return this; }
        public Builder body(JSONObject body) { this.body = body; return this; }
        public Builder method(int method) { this.method = method; return this; }
        public Builder successListener(Response.Listener<JSONObject> listener) { this.successListener = listener; return this; }
        public Builder errorListener(Response.ErrorListener listener) { this.errorListener = listener; return this; }

        public StatRequest build() {
            return new StatRequest(context, this);
        }
    }
}
