// Stand-in for the host user id store of the com.yao.guang ad SDK.
package unnamed;

import android.content.Context;

public class UserIdStore {
    private static final UserIdStore INSTANCE = new UserIdStore();

    public static UserIdStore getInstance(Context context) {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        SharedPrefs.of("scenesdk_user").putString("host_user_id", userId);
    }

    public String getUserId() {
        return SharedPrefs.of("scenesdk_user").getString("host_user_id", null);
    }
}
