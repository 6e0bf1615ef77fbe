// Stand-in for the com.yao.guang ad SDK internal UserInfoCallback: answer of a user info request (null on failure).
package unnamed;

public interface UserInfoCallback {
    void onResult(com.yao.guang.base.beans.UserInfo userInfo);
}
