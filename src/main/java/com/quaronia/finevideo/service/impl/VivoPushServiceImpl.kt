package com.quaronia.finevideo.service.impl

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.vivo.push.PushClient
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import com.vivo.push.util.VivoPushException
import unnamed.AppLogger
import unnamed.PushProvider
import unnamed.PushTokenReporter

class VivoPushServiceImpl : OpenClientPushMessageReceiver(), PushProvider {
    override fun init(application: Application?) {
        try {
            PushClient.getInstance(application).initialize()
            PushClient.getInstance(application).turnOnPush { state ->
                // 上报VIVO的推送的RegId
                if (state == 0) {
                    val regId = PushClient.getInstance(application).regId
                    if (!TextUtils.isEmpty(regId)) {
                        PushTokenReporter.report(6, regId)
                    }
                }
            }
        } catch (e: VivoPushException) {
            e.printStackTrace()
        }
    }

    override fun onNotificationMessageClicked(context: Context?, message: UPSNotificationMessage?) {
        super.onNotificationMessageClicked(context, message)
        AppLogger.info("PushMessageHandler", "VivoService - >onNotificationMessageClicked msg -> $message");
    }

    override fun bindAlias(context: Context?, alias: String?): Boolean {
        if (context == null) return false
        PushClient.getInstance(context.applicationContext).bindAlias(alias, null)
        return true
    }

    override fun unbindAlias(context: Context?, alias: String?): Boolean {
        if (context == null) return false
        PushClient.getInstance(context.applicationContext).unBindAlias(alias, null)
        return true
    }

    override fun getType(): Int {
        return 6
    }

    override fun onReceiveRegId(context: Context?, regId: String?) {
        super.onReceiveRegId(context, regId)
    }

    override fun onTransmissionMessage(context: Context?, message: UnvarnishedMessage?) {
        super.onTransmissionMessage(context, message)
    }
}
