// Stand-in for the WeChat app registration answer of the com.yao.guang ad SDK.
package unnamed;

public interface RegisterListener {
    void onResult(boolean registered);
}
