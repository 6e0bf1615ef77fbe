// Stand-in for the com.yao.guang ad SDK internal PermissionCallback: told of the permission result of an activity the SDK watches.
package unnamed;

public interface PermissionCallback {
    void onResult(boolean granted);
}
