// Stand-in for the user service of the com.yao.guang ad SDK. There is no SDK account server here: the
// user is the local guest account of this device (id kept in the SDK prefs), answered on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.yao.guang.base.beans.UserInfo;

public class UserService {
    private volatile UserInfo userInfo;
    private UserCallback userCallback;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserCallback(UserCallback callback) {
        this.userCallback = callback;
    }

    public void requestUserInfo(Response.Listener<UserInfo> listener, Response.ErrorListener errorListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SharedPrefs prefs = SharedPrefs.of("scenesdk_user");
            String userId = prefs.getString("user_id", null);
            if (userId == null) {
                userId = SceneAdSdk.getDeviceId(SceneAdSdk.getApplication());
                prefs.putString("user_id", userId);
                prefs.putInt("user_num", prefs.getInt("user_num", 0) + 1);
            }
            userInfo = new UserInfo(userId, prefs.getInt("user_num", 1));
            if (userCallback != null) userCallback.onUserInfo(userInfo);
            if (listener != null) listener.onResponse(userInfo);
        });
    }
}
