/*
 * Posts the type and token as one map to the push upload path; a null token goes in as null.
 */
package unnamed

import com.quaronia.finevideo.http.RetrofitHelper

/** Sends a push vendor's token to the backend's push route; [pushType] names the vendor (6 = vivo). */
object PushTokenReporter {
    fun report(pushType: Int, token: String?) {
        RetrofitHelper.post(ApiEndpoints.pushUploadGtPath, mapOf("pushType" to pushType, "token" to token))
    }
}
