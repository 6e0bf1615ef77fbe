// Stand-in for the login service of the com.yao.guang ad SDK. There is no account server: an outside
// login token is accepted as is and kept (with the account id and creation time) in the SDK prefs.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginService {

    public interface Callback {
        void onResult(boolean success, String code, String message, JSONObject data);
    }

    private final SharedPrefs prefs = SharedPrefs.of("scenesdk_login");

    public boolean isLoggedIn() {
        return getToken() != null;
    }

    public String getToken() {
        return prefs.getString("token", null);
    }

    public long getCreateTime() {
        return prefs.getLong("create_time", 0L);
    }

    public void fetchAccount(String loginToken, String driverId, Callback callback) {
        if (android.text.TextUtils.isEmpty(loginToken)) {
            if (callback != null) callback.onResult(false, "-1", "empty token", new JSONObject());
            return;
        }
        prefs.putString("token", loginToken);
        prefs.putString("account_id", driverId);
        if (getCreateTime() == 0L) prefs.putLong("create_time", System.currentTimeMillis());
        if (callback != null) callback.onResult(true, "0", "", account());
    }

    public void queryAccount(String accountId, Callback callback) {
        boolean found = accountId != null && accountId.equals(prefs.getString("account_id", null));
        if (callback != null) callback.onResult(found, found ? "0" : "-1", found ? "" : "no account", found ? account() : new JSONObject());
    }

    private JSONObject account() {
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", prefs.getString("account_id", null));
            json.put("token", getToken());
            json.put("createTime", getCreateTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
