// Stand-in for the vivo push SDK (com.vivo.push), not served by any public registry.
// The receiver hands the extras "regId", "content" (pass-through) and "title"/"notification" (click) on.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        if (intent.hasExtra("regId")) onReceiveRegId(context, intent.getStringExtra("regId"));
        if (intent.hasExtra("content")) {
            UnvarnishedMessage message = new UnvarnishedMessage();
            message.setMessage(intent.getStringExtra("content"));
            onTransmissionMessage(context, message);
        }
        if (intent.hasExtra("notification")) {
            UPSNotificationMessage message = new UPSNotificationMessage();
            message.setTitle(intent.getStringExtra("title"));
            message.setContent(intent.getStringExtra("notification"));
            onNotificationMessageClicked(context, message);
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }
}
