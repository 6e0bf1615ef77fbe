// Stand-in for the com.yao.guang ad SDK internal SdkEventListener: listener for SDK ad events of one type.
package unnamed;

public interface SdkEventListener {
    void onEvent(String type, org.json.JSONObject data);
}
