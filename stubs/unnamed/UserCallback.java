// Stand-in for the com.yao.guang ad SDK internal UserCallback: told when the SDK user info changes.
package unnamed;

public interface UserCallback {
    void onUserInfo(com.yao.guang.base.beans.UserInfo userInfo);
}
