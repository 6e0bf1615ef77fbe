// Stand-in for the com.yao.guang ad SDK internal PermissionResultCallback: answer of a permission request.
package unnamed;

public interface PermissionResultCallback {
    void onResult(boolean granted, String code, String message, org.json.JSONObject data);
}
