// Stand-in for a WeChat login answer of the com.yao.guang ad SDK.
package unnamed;

public class AuthResponse {
    public String code;
    public String state;
}
