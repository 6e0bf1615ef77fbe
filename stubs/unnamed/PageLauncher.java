// Stand-in for the com.yao.guang ad SDK internal PageLauncher: opens an SDK page from its launch json ({"type":"webview","param":{"htmlUrl":...}}) in a browser view.
package unnamed;

public final class PageLauncher {
    public static void launch(android.content.Context context, String launchJson) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(launchJson);
            org.json.JSONObject param = json.optJSONObject("param");
            String url = param != null ? param.optString("htmlUrl") : json.optString("url");
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
            if (!(context instanceof android.app.Activity)) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            AppLogger.w("ygsdk_PAGE", "cannot open " + launchJson + ": " + e);
        }
    }
}
