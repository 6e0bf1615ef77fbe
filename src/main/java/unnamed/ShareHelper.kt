package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.teltenex.texiao.R
import com.quaronia.finevideo.utils.FileUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.Config
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

object ShareHelper {
    @JvmField
    val imageMimeType: String = StringDecoder.decrypt("", "")
    @JvmField
    val videoMimeType: String = StringDecoder.decrypt("", "")
    @JvmField
    val firstPlatformPackage: String = StringDecoder.decrypt("", "")
    @JvmField
    val firstPlatformShareAction: String = StringDecoder.decrypt("", "")
    @JvmField
    val emojiShareAction: String = StringDecoder.decrypt("", "")
    @JvmField
    val secondPlatformPackage: String = StringDecoder.decrypt("", "")
    @JvmField
    val secondPlatformShareAction: String = StringDecoder.decrypt("", "")
    @JvmField
    val thirdPlatformPackage: String = StringDecoder.decrypt("", "")
    @JvmField
    val thirdPlatformShareAction: String = StringDecoder.decrypt("", "")
    @JvmField
    val fourthPlatformPackage: String = StringDecoder.decrypt("", "")
    @JvmField
    val fourthPlatformShareAction: String = StringDecoder.decrypt("", "")
    @JvmField
    val fifthPlatformPackage: String = StringDecoder.decrypt("", "")
    @JvmField
    val fifthPlatformShareAction: String = StringDecoder.decrypt("", "")
    const val SHARE_REQUEST_CODE_NONE = 100

    fun shareImageToSina(activity: Activity, shareAPI: UMShareAPI, imagePath: String) {
        shareImageToPlatform(activity, shareAPI, SHARE_MEDIA.SINA, imagePath)
    }

    fun shareImageToQq(activity: Activity, shareAPI: UMShareAPI, imagePath: String) {
        shareImageToPlatform(activity, shareAPI, SHARE_MEDIA.QQ, imagePath)
    }

    fun shareImageToWeixin(activity: Activity, shareAPI: UMShareAPI, imagePath: String) {
        shareImageToPlatform(activity, shareAPI, SHARE_MEDIA.WEIXIN, imagePath)
    }

    fun shareImageToWeixinCircle(activity: Activity, shareAPI: UMShareAPI, imagePath: String) {
        shareImageToPlatform(activity, shareAPI, SHARE_MEDIA.WEIXIN_CIRCLE, imagePath)
    }

    fun shareImageToPlatform(activity: Activity, shareAPI: UMShareAPI, platform: SHARE_MEDIA, imagePath: String) {
        val media = UMImage(activity, imagePath)
        if (shareAPI.isInstall(activity, platform)) {
            ShareAction(activity)
                .setPlatform(platform)
                .withText("")
                .withMedia(media)
                .share()
        } else {
            ToastUtils.showShort(R.string.toast_platform_not_install)
        }
    }

    fun shareFileToFirstTarget(activity: Activity, filePath: String, title: String) {
        shareFileToComponent(activity, videoMimeType, filePath, title, firstPlatformPackage, firstPlatformShareAction)
    }

    fun shareFileToSecondPlatform(activity: Activity, filePath: String, title: String) {
        shareFileToComponent(activity, videoMimeType, filePath, title, secondPlatformPackage, secondPlatformShareAction)
    }

    fun shareFileToFourthTarget(activity: Activity, filePath: String, title: String) {
        shareFileToComponent(activity, videoMimeType, filePath, title, fourthPlatformPackage, fourthPlatformShareAction)
    }

    fun shareFileToFifthTarget(activity: Activity, filePath: String, title: String) {
        shareFileToComponent(activity, videoMimeType, filePath, title, fifthPlatformPackage, fifthPlatformShareAction)
    }

    fun shareFileToWeixinCircle(activity: Activity, videoFile: File, shareAPI: UMShareAPI, listener: UMShareListener) {
        val media = UMImage(activity, videoFile)
        media.setThumb(media)
        val platform = SHARE_MEDIA.WEIXIN_CIRCLE
        if (shareAPI.isInstall(activity, platform)) {
            ShareAction(activity)
                .setPlatform(platform)
                .withMedia(media)
                .setCallback(listener)
                .share()
        } else {
            ToastUtils.showShort(R.string.toast_platform_not_install)
        }
    }

    fun shareFileToSinaWithFallback(activity: Activity, shareAPI: UMShareAPI, media: UMImage, listener: UMShareListener, fallback: ShareFallback) {
        val platform = SHARE_MEDIA.SINA
        if (shareAPI.isInstall(activity, platform)) {
            ShareAction(activity)
                .setPlatform(platform)
                .withText(media.description)
                .withMedia(media)
                .setCallback(listener)
                .share()
        } else {
            fallback.onNotInstalled()
        }
    }

    fun shareImageToWeixinCircleWithFallback(activity: Activity, shareAPI: UMShareAPI, media: UMImage, listener: UMShareListener, fallback: ShareFallback) {
        val platform = SHARE_MEDIA.WEIXIN_CIRCLE
        if (shareAPI.isInstall(activity, platform)) {
            ShareAction(activity)
                .setPlatform(platform)
                .withMedia(media)
                .setCallback(listener)
                .share()
        } else {
            fallback.onNotInstalled()
        }
    }

    interface ShareFallback {
        fun onNotInstalled()
    }

    fun bitmapToPngBytes(bitmap: Bitmap, recycle: Boolean): ByteArray {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        if (recycle) {
            bitmap.recycle()
        }
        val result = outputStream.toByteArray()
        try {
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    fun shareImageFileToPlatform(activity: Activity, shareAPI: UMShareAPI, platform: SHARE_MEDIA, imageFile: File, listener: UMShareListener? = null) {
        if (shareAPI.isInstall(activity, platform)) {
            val media = UMImage(activity, imageFile)
            media.setThumb(media)
            ShareAction(activity)
                .setPlatform(platform)
                .withText("")
                .withMedia(media)
                .setCallback(listener)
                .share()
        } else {
            ToastUtils.showShort(R.string.toast_platform_not_install)
        }
    }

    fun launchMiniProgram(context: Context, userName: String, path: String?, miniProgramType: Int = 0) {
        val appId = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).appid
        val miniProgramPath = path ?: ""
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userName) && miniProgramType >= 0 && miniProgramType <= 2) {
            val wxApi = WXAPIFactory.createWXAPI(context, appId)
            val request = WXLaunchMiniProgram.Req()
            request.userName = userName
            request.path = miniProgramPath.trim { it <= ' ' }
            request.miniprogramType = miniProgramType
            wxApi.sendReq(request)
        }
    }

    fun shareBitmapToWeixinCircle(activity: Activity, shareAPI: UMShareAPI, bitmap: Bitmap, listener: UMShareListener, fallback: ShareFallback?) {
        val platform = SHARE_MEDIA.WEIXIN_CIRCLE
        if (shareAPI.isInstall(activity, platform)) {
            val media = UMImage(activity, bitmap)
            media.setThumb(media)
            ShareAction(activity)
                .setPlatform(platform)
                .withMedia(media)
                .setCallback(listener)
                .share()
        } else if (fallback != null) {
            fallback.onNotInstalled()
        } else {
            ToastUtils.showShort(R.string.toast_platform_not_install)
        }
    }

    fun shareFileToComponent(activity: Activity, mimeType: String, filePath: String, title: String, packageName: String, className: String) {
        if (isAppInstalled(activity, packageName)) {
            val shareIntent = Intent(StringDecoder.decrypt("", ""))
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            shareIntent.setPackage(packageName)
            shareIntent.type = mimeType
            shareIntent.component = ComponentName(packageName, className)
            shareIntent.putExtra(StringDecoder.decrypt("", ""), UriUtils.file2Uri(File(filePath)))
            activity.startActivityForResult(Intent.createChooser(shareIntent, title), SHARE_REQUEST_CODE_NONE + 914)
        } else {
            ToastUtils.showShort(R.string.toast_platform_not_install)
        }
    }

    fun shareMiniProgramWebPageDefault(context: Context, coverImagePath: String, title: String, miniProgramUrl: String, description: String, path: String?, username: String, listener: UMShareListener?) {
        shareMiniProgramWebPage(context, coverImagePath, title, false, miniProgramUrl, description, path, username, listener)
    }

    fun shareMiniProgramWebPage(context: Context, coverImagePath: String, title: String, useCustomTitle: Boolean, miniProgramUrl: String, description: String, path: String?, username: String, listener: UMShareListener?) {
        val miniProgramPath = path ?: ""
        val media = UMMin(miniProgramUrl)
        media.setThumb(UMImage(context, coverImagePath))
        if (useCustomTitle) {
            media.setTitle(title)
        } else {
            media.setTitle(StringDecoder.decrypt("", ""))
        }
        media.setDescription(description)
        media.setPath(miniProgramPath.trim { it <= ' ' })
        media.setUserName(username)
        if (ChannelConfig.isShowTestMode()) {
            Config.setMiniPreView()
        }
        ShareAction(context as Activity)
            .withMedia(media)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(listener)
            .share()
    }

    fun shareEmojiToWeixin(activity: Activity, emojiPath: String, title: String, description: String) {
        if (!File(emojiPath).exists()) {
            ToastUtils.showShort(R.string.toast_file_no_exists)
            return
        }
        if (isAppInstalled(activity, firstPlatformPackage)) {
            val wxApi = WXAPIFactory.createWXAPI(activity, StringDecoder.decrypt("", ""), true)
            wxApi.registerApp(StringDecoder.decrypt("", ""))
            val emojiObject = WXEmojiObject()
            emojiObject.emojiData = FileUtils.readBytes(emojiPath, 0, FileUtils.fileLength(emojiPath).toInt())
            val mediaMessage = WXMediaMessage(emojiObject)
            mediaMessage.title = title
            mediaMessage.description = description
            val resources = activity.resources
            val originalBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            val thumbBitmap = Bitmap.createScaledBitmap(originalBitmap, 100, 100, true)
            originalBitmap.recycle()
            mediaMessage.thumbData = bitmapToPngBytes(thumbBitmap, true)
            val request = SendMessageToWX.Req()
            request.transaction = appendTimestamp(StringDecoder.decrypt("", ""))
            request.message = mediaMessage
            request.scene = SendMessageToWX.Req.WXSceneSession
            wxApi.sendReq(request)
        } else {
            ToastUtils.showShort(R.string.toast_platform_not_install)
        }
    }

    fun shareToFifthPlatform(activity: Activity, filePath: String, title: String) {
        shareFileToComponent(activity, imageMimeType, filePath, title, secondPlatformPackage, secondPlatformShareAction)
    }

    fun shareToThirdPlatform(activity: Activity, filePath: String, title: String) {
        shareFileToComponent(activity, imageMimeType, filePath, title, thirdPlatformPackage, thirdPlatformShareAction)
    }

    fun shareToSecondPlatform(activity: Activity, filePath: String, title: String) {
        shareFileToComponent(activity, imageMimeType, filePath, title, fourthPlatformPackage, fourthPlatformShareAction)
    }

    fun shareToThirdPlatformAlt(activity: Activity, filePath: String, title: String) {
        shareFileToComponent(activity, imageMimeType, filePath, title, thirdPlatformPackage, thirdPlatformShareAction)
    }

    fun shareFileToFirstPlatform(activity: Activity, filePath: String, title: String) {
        shareFileToComponent(activity, imageMimeType, filePath, title, firstPlatformPackage, firstPlatformShareAction)
    }

    fun shareFileToFourthPlatformAction(activity: Activity, filePath: String, title: String) {
        shareFileToComponent(activity, imageMimeType, filePath, title, firstPlatformPackage, emojiShareAction)
    }

    fun shareFileToFifthPlatform(activity: Activity, filePath: String, title: String) {
        shareFileToComponent(activity, imageMimeType, filePath, title, fifthPlatformPackage, fifthPlatformShareAction)
    }

    fun shareFileToFirstPlatform(activity: Activity, filePath: String, title: String, platformPackage: String, platformShareAction: String) {
        shareFileToComponent(activity, imageMimeType, filePath, title, platformPackage, platformShareAction)
    }

    fun shareImageWithChooser(activity: Activity, filePath: String, title: String) {
        val shareIntent = Intent(StringDecoder.decrypt("", ""))
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shareIntent.type = imageMimeType
        shareIntent.putExtra(StringDecoder.decrypt("", ""), UriUtils.file2Uri(File(filePath)))
        activity.startActivityForResult(Intent.createChooser(shareIntent, title), SHARE_REQUEST_CODE_NONE + 915)
    }

    fun listShareActivities(activity: Activity, filePath: String, title: String) {
        val shareIntent = Intent(StringDecoder.decrypt("", ""))
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shareIntent.type = videoMimeType
        shareIntent.putExtra(StringDecoder.decrypt("", ""), UriUtils.file2Uri(File(filePath)))
        activity.startActivityForResult(Intent.createChooser(shareIntent, title), SHARE_REQUEST_CODE_NONE + 915)
        val activitiesList = activity.packageManager.queryIntentActivities(shareIntent, 0)
        if (activitiesList.isNotEmpty()) {
            for (resolveInfo in activitiesList) {
                val activityInfo = resolveInfo.activityInfo
                AppLogger.log(StringDecoder.decrypt("", "") + activityInfo.packageName + StringDecoder.decrypt("", "") + activityInfo.name + StringDecoder.decrypt("", "") + activityInfo.parentActivityName)
            }
        } else {
            AppLogger.log(StringDecoder.decrypt("", ""))
        }
    }

    fun appendTimestamp(prefix: String?): String {
        val timestamp = System.currentTimeMillis()
        return prefix?.plus(timestamp) ?: timestamp.toString()
    }

    fun isAppInstalled(activity: Activity, packageName: String?): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = activity.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packageInfo != null
    }

    fun launchFirstPlatformApp(activity: Activity) {
        val launchIntent: Intent?
        if (isAppInstalled(activity, firstPlatformPackage)) {
            launchIntent = activity.packageManager.getLaunchIntentForPackage(firstPlatformPackage)
            activity.startActivity(launchIntent)
        } else {
            ToastUtils.showShort(R.string.toast_platform_not_install)
        }
    }

    fun launchSecondPlatformApp(activity: Activity) {
        val launchIntent: Intent?
        if (isAppInstalled(activity, secondPlatformPackage)) {
            launchIntent = activity.packageManager.getLaunchIntentForPackage(secondPlatformPackage)
            activity.startActivity(launchIntent)
        } else {
            ToastUtils.showShort(R.string.toast_platform_not_install)
        }
    }

    fun launchThirdPlatformApp(activity: Activity) {
        val launchIntent: Intent?
        if (isAppInstalled(activity, thirdPlatformPackage)) {
            launchIntent = activity.packageManager.getLaunchIntentForPackage(thirdPlatformPackage)
            activity.startActivity(launchIntent)
        } else {
            ToastUtils.showShort(R.string.toast_platform_not_install)
        }
    }

    fun shareWebToPlatform(activity: Activity, shareAPI: UMShareAPI, platform: SHARE_MEDIA, webUrl: String, title: String, imagePath: String, description: String?, listener: UMShareListener) {
        val desc = description ?: ""
        if (shareAPI.isInstall(activity, platform)) {
            val media = UMWeb(webUrl, title, desc, UMImage(activity, imagePath))
            ShareAction(activity)
                .setPlatform(platform)
                .withMedia(media)
                .setCallback(listener)
                .share()
        } else {
            ToastUtils.showShort(R.string.toast_platform_not_install)
        }
    }

    fun shareFileToSecondPlatform(activity: Activity, filePath: String, title: String, platformPackage: String, platformShareAction: String) {
        shareFileToComponent(activity, videoMimeType, filePath, title, platformPackage, platformShareAction)
    }
}
