/*
 * Groups the string keys for preferences into nested objects named after features, such as
 * SignKeys, SplashKeys, UserAdKeys and CameraKeys. Every member is a const val String, so each use
 * is inlined as a literal at compile time and no object holds state. The nesting scopes only the
 * Kotlin names: two equal strings in different groups would refer to the same preference, and
 * changing a literal leaves values saved under the old string unreachable.
 * newUserCashTemplatePreviewAutoDoubleDelay is the one key concatenated from a prefix, giving
 * "NewUserCashActivity_templatePreviewAutoDoubleDelay"; the other keys are written out in full,
 * including the Camera_ one next to cameraPrefix.
 */
package unnamed

/**
 * Preference Keys
 */
object PreferenceKeys {
    /**
     * 签到功能相关键
     */
    object SignKeys {
        /**
         * 签到配置
         */
        const val signConfig = "Sign_config"

        /**
         * 签到记录前缀
         */
        const val signPrefix = "Sign_"

        /**
         * 签到倒计时显示广告
         */
        const val signCountingDownShowAd = "Sign_countingDownShowAd"

        /**
         * The literal repeats the text of signPrefix by hand instead of concatenating it, so
         * editing signPrefix leaves this key unchanged; signConfig and signCountingDownShowAd are
         * written the same way. Because all three start with "Sign_", a key made from signPrefix
         * plus a suffix can equal one of them: for example, signPrefix + "config" produces exactly
         * "Sign_config". Any suffix appended to signPrefix must therefore differ from "config",
         * "countingDownShowAd" and "onDismissAdEnable", or the two uses share one preference.
         */
        const val signOnDismissAdEnable = "Sign_onDismissAdEnable"
    }

    /**
     * 推送弹窗相关键
     */
    object PushDialogKeys {
        /**
         * 推送弹窗今日是否已显示
         */
        const val pushDialogShownToday = "PushDialogShownToday"

        /**
         * 推送弹窗上次记录的年中日
         */
        const val pushDialogLastRecordDayOfYear = "PushDialogLastRecordDayOfYear"

        /**
         * 推送弹窗上次显示时间
         */
        const val pushDialogLastShownTimestamp = "PushDialogLastShownTimestamp"
    }

    /**
     * 新用户金币相关键
     */
    object NewUserCashKeys {
        /**
         * 新用户金币配置
         */
        const val newUserCashActivityConfig = "newUserCashActivityConfig"

        /**
         * 新用户金币前缀
         */
        const val newUserCashActivityPrefix = "NewUserCashActivity_"

        /**
         * 新用户金币模板预览自动翻倍延迟时间
         */
        const val newUserCashTemplatePreviewAutoDoubleDelay = newUserCashActivityPrefix + "templatePreviewAutoDoubleDelay"
    }

    /**
     * 权限提示相关键
     */
    object PermissionTipKeys {
        /**
         * 权限预提示弹窗是否已显示
         */
        const val hasShownPermissionPreTipsDialog = "hasShownPermissionPreTipsDialog"
    }

    /**
     * 开屏相关键
     */
    object SplashKeys {
        /**
         * 热启动启动间隔时间
         */
        const val hotSplashGapTime = "hotSplashGapTime"

        /**
         * 热启动记录初始启动时间
         */
        const val hotSplashFirstTime = "hotSplashFirstTime"

        /**
         * 冷启动弹窗时间配置
         */
        const val coldStartPopAdTimeConfig = "coldStartPopAdTimeConfig"
    }

    /**
     * 视频广告ECPM相关键
     */
    object VideoAdEcpmKeys {
        /**
         * 是否已设置用户首次加载的视频广告ECPM
         */
        const val hasSetUserFirstLoadedVideoAdECPM = "hasSetUserFirstLoadedVideoAdECPM"
    }

    /**
     * 转盘功能相关键
     */
    object WheelKeys {
        /**
         * 转盘配置
         */
        const val wheelConfig = "wheelConfig"
    }

    /**
     * 主页广告相关键
     */
    object MainPageAdKeys {
        /**
         * 是否已判断过主页广告
         */
        const val hasJudgedMainPageAdBefore = "hasJudgedMainPageAdBefore"
    }

    /**
     * 滚动引导相关键
     */
    object ScrollGuideKeys {
        /**
         * 是否已显示滚动引导
         */
        const val hasShownScrollGuide = "hasShownScrollGuide"
    }

    /**
     * 图像抠图功能相关键
     */
    object ImageMattingKeys {
        /**
         * 图像抠图标签列表
         */
        const val imageMattingTabList = "imageMattingTabList"

        /**
         * 是否已显示图像抠图引导
         */
        const val imageMattingGuideShown = "imageMattingGuideShown"
    }

    /**
     * 用户广告相关键
     */
    object UserAdKeys {
        /**
         * 广告业务关注用户信息
         */
        const val adFocusedUserBusinessInfo = "adFocusedUserBusinessInfo"

        /**
         * 是否添加到广告平台用户
         */
        const val isAddAdPlatformUser = "isAddAdPlatformUser"

        /**
         * 人脸详情挽留弹窗是否已完成
         */
        const val finishedFaceDetailRemainDialog = "finishedFaceDetailRemainDialog"

        /**
         * Nice 是否为新用户
         */
        const val niceIsNewUser = "niceIsNewUser"

        /**
         * 指定用户主页交互广告间隔时间
         */
        const val specifyUserMainPageInteractiveAdIntervalTime = "specifyUserMainPageInteractiveAdIntervalTime"

        /**
         * 是否到达模板详情页面
         */
        const val hasReachedTemplateDetailPage = "hasReachedTemplateDetailPage"

        /**
         * 完成人脸详情剩余使用次数
         */
        const val finishedFaceDetailRemainUseTimes = "finishedFaceDetailRemainUseTimes"

        /**
         * 通过观看广告直接解锁次数
         */
        const val unlockByWatchAdDirectlyTimes = "unlockByWatchAdDirectlyTimes"
    }

    /**
     * 相机功能相关键
     */
    object CameraKeys {
        /**
         * 相机切换特效广告间隔
         */
        const val cameraSwitchEffectAdInterval = "Camera_switchEffectAdInterval"

        /**
         * 相机前缀
         */
        const val cameraPrefix = "Camera_"
    }
}
