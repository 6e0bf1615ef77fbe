// Stand-in for Umeng U-Share 7.x (com.umeng.socialize; com.umeng.umsdk:share-core is not served by any public registry).
// share() hands text and link to the platform app with an ACTION_SEND intent, or reports an error without that app.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) { this.activity = activity; }

    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }

    public ShareAction withMedia(BaseMediaObject media) { this.media = media; return this; }

    public ShareAction withText(String text) { this.text = text; return this; }

    public ShareAction setCallback(UMShareListener listener) { this.listener = listener; return this; }

    public void share() {
        if (listener != null) listener.onStart(platform);
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            if (listener != null) listener.onError(platform, new IllegalStateException(platform.getPackageName() + " not installed"));
            return;
        }
        StringBuilder body = new StringBuilder(text == null ? "" : text);
        if (media != null && media.getTitle() != null) body.append(body.length() > 0 ? "\n" : "").append(media.getTitle());
        if (media != null && media.toUrl() != null) body.append(body.length() > 0 ? "\n" : "").append(media.toUrl());
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(platform.getPackageName())
                .putExtra(Intent.EXTRA_TEXT, body.toString());
        try {
            activity.startActivity(intent);
            // onResult fires as soon as the platform app is launched, while the library reports
            // the result only after the platform app returns.
            if (listener != null) listener.onResult(platform);
        } catch (ActivityNotFoundException e) {
            if (listener != null) listener.onError(platform, e);
        }
    }
}
