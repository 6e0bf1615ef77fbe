// Stand-in for the permission service of the com.yao.guang ad SDK: answers whether the phone-state
// permission the SDK asks for is granted (it asks the system only when forced).
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.json.JSONObject;

public class PermissionService {

    public void requestPermission(Activity activity, boolean forced, PermissionResultCallback callback) {
        boolean granted = activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        if (!granted && forced) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 0x5cad);
        }
        if (callback != null) callback.onResult(granted, granted ? "0" : "-1", granted ? "" : "denied", new JSONObject());
    }
}
