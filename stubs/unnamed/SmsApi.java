// Stand-in for the ad SDK's SMS login API types: the result callback.
package unnamed;

import org.json.JSONObject;

public interface SmsApi {
    interface SmsCallback {
        void onResult(boolean success, String code, String msg, JSONObject data);
    }
}
