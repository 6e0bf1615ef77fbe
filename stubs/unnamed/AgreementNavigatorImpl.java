// Stand-in for the agreement pages of the com.yao.guang ad SDK: opens the SDK's agreement page (the
// scenead-frontend/agreement form of ApiEndpoints; type 1 = user agreement, 2 = privacy policy, as
// chosen here) through PageLauncher.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONObject;

public class AgreementNavigatorImpl implements AgreementNavigator {

    @Override
    public void openUserAgreement(Context context) {
        open(context, 1);
    }

    @Override
    public void openPrivacyPolicy(Context context) {
        open(context, 2);
    }

    @Override
    public void checkAgreement(Context context) {
        openUserAgreement(context);
    }

    @Override
    public void showAgreementDialog(Context context) {
        Activity activity = context instanceof Activity ? (Activity) context : ActivityLifecycleTracker.getTopActivity();
        if (activity == null) {
            openPrivacyPolicy(context);
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{"用户协议", "隐私政策"}, (d, which) -> open(activity, which + 1))
                .show();
    }

    private void open(Context context, int type) {
        try {
            JSONObject launch = new JSONObject();
            launch.put("type", "webview");
            JSONObject param = new JSONObject();
            param.put("htmlUrl", RequestParams.getHost() + "scenead-frontend/agreement?type=" + type
                    + "&prdId=" + SceneAdSdk.getAppKey() + "&channel=" + SceneAdSdk.getChannelId());
            param.put("withHead", true);
            launch.put("param", param);
            PageLauncher.launch(context, launch.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
