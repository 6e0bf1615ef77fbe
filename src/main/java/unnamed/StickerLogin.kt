/*
 * Runs a social-platform login through UMShareAPI and turns the returned profile map into a
 * LoginRequest. login clears the platform's stored authorization, then requests the user's profile
 * with a LoginAuthListener that carries the caller's type, access key and secret. The listener
 * reports success as a built LoginRequest and passes cancel and error straight to the optional
 * LoginCallback.
 */
package unnamed

import android.app.Activity

import com.quaronia.finevideo.http.bean.LoginRequest
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

object StickerLogin {
    /**
     * Asks the SDK whether the client app for the given platform is installed.
     */
    fun isInstalled(activity: Activity, platform: SHARE_MEDIA): Boolean {
        return UMShareAPI.get(activity).isInstall(activity, platform)
    }

    fun login(
        activity: Activity,
        type: Int,
        accessKey: String?,
        secret: String? = null,
        shareMedia: SHARE_MEDIA,
        callback: LoginCallback?
    ) {
        // The delete call passes a null listener, so its outcome is not awaited before the profile
        // request starts.
        UMShareAPI.get(activity).deleteOauth(activity, shareMedia, null)
        UMShareAPI.get(activity).getPlatformInfo(activity, shareMedia,
            LoginAuthListener(callback, type, accessKey, secret)
        )
    }

    /**
     * type, accessKey and secret are copied unchanged into every LoginRequest; with a null
     * callback, every outcome is dropped.
     */
    class LoginAuthListener(
        private val callback: LoginCallback?,
        private val type: Int,
        private val accessKey: String?,
        private val secret: String?
    ) : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {}
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            // Missing keys come back as null and are passed on as null.
            val uid: String? = data["uid"]
            val openid: String? = data["openid"]
            val screenName: String? = data["name"]
            val otherName: String? = data["gender"]
            // Gender text is mapped to codes: the two recognised labels become "1" and "2", and
            // anything else, including a missing key, becomes "0".
            val gender: String = if (otherName == "男") {
                "1"
            } else if (otherName == "女") {
                "2"
            } else {
                "0"
            }
            val iconURL: String? = data["iconurl"]
            val city: String? = data["city"]
            val country: String? = data["country"]
            val language: String? = data["language"]
            val province: String? = data["province"]
            callback?.onSuccess(LoginRequest(
                type,
                accessKey,
                secret,
                iconURL,
                openid,
                uid,
                gender,
                screenName,
                language,
                city,
                province,
                country
            ))
        }
        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            callback?.onError(platform, action, t)
        }
        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            callback?.onCancel(platform, action)
        }
    }

    interface LoginCallback {
        fun onSuccess(loginRequest: LoginRequest)
        fun onCancel(platform: SHARE_MEDIA, action: Int)
        fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable)
    }
}
