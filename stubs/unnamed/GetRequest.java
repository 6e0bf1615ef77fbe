// Stand-in for the ad SDK's GET request: a volley string request, built with GetRequest.builder(context).
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class GetRequest {
    private final Builder builder;

    private GetRequest(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public void execute() {
        StatRequest.queue(builder.context).add(new StringRequest(Request.Method.GET, builder.url, builder.onSuccess, builder.onFail));
    }

    public static class Builder {
        private final Context context;
        private String url;
        private Response.Listener<String> onSuccess;
        private Response.ErrorListener onFail;

        Builder(Context context) {
            this.context = context;
        }

        public Builder url(String url) { this.url = url; return this; }
        public Builder onSuccess(Response.Listener<String> listener) { this.onSuccess = listener; return this; }
        public Builder onFail(Response.ErrorListener listener) { this.onFail = listener; return this; }

        public GetRequest build() {
            return new GetRequest(this);
        }
    }
}
