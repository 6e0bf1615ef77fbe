package unnamed;

import com.android.volley.DefaultRetryPolicy;

import com.android.volley.VolleyError;

public class LoggingRetryPolicy extends DefaultRetryPolicy {

    public LoggingRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        super.retry(error);
        AppLogger.network("ygsdk_NET_REQUEST", "接口开始重试，次数：" + getCurrentRetryCount());
    }
}
