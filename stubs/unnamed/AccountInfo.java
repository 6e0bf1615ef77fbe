// Stand-in for the com.yao.guang ad SDK internal AccountInfo: an account set from outside.
package unnamed;

public class AccountInfo {
    private final String userId;
    private final long createTime;

    public AccountInfo(String userId, long createTime) {
        this.userId = userId;
        this.createTime = createTime;
    }

    public String getUserId() {
        return userId;
    }

    public long getCreateTime() {
        return createTime;
    }
}
