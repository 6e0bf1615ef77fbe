// Stand-in for the ad SDK's base of its server requesters: the context, the URL of a path on the
// requester's server, and a builder of volley JSON requests.
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public abstract class BaseRequester {
    protected final Context context;

    public BaseRequester(Context context) {
        this.context = context;
    }

    public abstract String getBaseUrl();

    public String buildUrl(String path) {
        return UrlHelper.combine(UrlHelper.getDefaultDomain(), getBaseUrl(), path);
    }

    public RequestBuilder newRequestBuilder() {
        return new RequestBuilder(context);
    }

    public static class RequestBuilder {
        private final Context context;
        private String url;
        private JSONObject json;
        private int method;
        private Response.Listener<JSONObject> successListener;
        private Response.ErrorListener failListener;

        RequestBuilder(Context context) {
            this.context = context;
        }

        public RequestBuilder setUrl(String url) { this.url = url; return this; }
        public RequestBuilder setJson(JSONObject json) { this.json = json; return this; }
        public RequestBuilder setMethod(int method) { this.method = method; return this; }
        public RequestBuilder setSuccessListener(Response.Listener<JSONObject> listener) { this.successListener = listener; return this; }
        public RequestBuilder setFailListener(Response.ErrorListener listener) { this.failListener = listener; return this; }

        public RequestBuilder build() {
            return this;
        }

        public void request() {
            StatRequest.queue(context).add(new JsonObjectRequest(method, url, json, successListener, failListener));
        }
    }
}
