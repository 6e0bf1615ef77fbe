/*
 * Collects, in one place, the string keys, request codes, small integer codes, ratios, route
 * paths, file names and link prefixes that other code reads as AppConstants.name, so the code that
 * writes a value and the code that reads it use the same spelling or number. It is a single Kotlin
 * object with five nested objects for AI feature keys, the gender-swap key, lock types, action
 * types and extra codes. Most members are const val, which the compiler copies into each call
 * site; a few are plain val, read through the object instance at run time. None of the members
 * changes after start-up, apart from the contents of the three IntArray ratios, which stay
 * writable.
 */
package unnamed

/**
 * As a Kotlin object it is created once, on first access. In Java, const members appear as static
 * fields such as AppConstants.videoPath, while plain val members are reached through the getter on
 * the single instance, for example AppConstants.INSTANCE.getUserTokenKey().
 */
object AppConstants {

    /**
     * String keys are matched exactly, including letter case. A reader must pass the same constant
     * the writer used, because a key that differs in any character names a different entry and so
     * finds nothing.
     */
    const val createCache = "create_cache"
    const val videoPath = "videoPath"
    const val musicPath = "musicPath"
    /**
     * This is 1003, the same value as requestCode1003 further down. Any comparison against either
     * name therefore matches both, and a handler cannot tell which of the two was used.
     */
    const val requestCode1003B = 1003
    const val materialPath = "materialPath"
    const val fromMyCreation = "fromMyCreation"
    const val localFile = "localFile"

    /**
     * This is a plain val, not const val, so it cannot appear as an annotation argument or inside
     * another const initializer. Each read goes through the object's getter instead of being
     * copied in at compile time.
     */
    val userTokenKey = "UserToken"
    const val isNatureUser = "isNatureUser"
    val currentUserIdKey = "current_user_id"
    /**
     * The quoted value, not the property name, is what a lookup sees. Renaming the property is
     * harmless, but editing the string means any entry written earlier under the old string is no
     * longer found.
     */
    val firstVideoDetailKey = "KEY_IS_FRIST_VIDEO_DEATIL"
    const val coverUrl = "coverUrl"
    val mainSelectedTabKey = "mainSelectedTab"
    const val newNotifyState = "newNotifyState"
    const val selectedMusicMvTemplate = "selectedMusicMVTemplate"
    const val selectedClipTemplate = "selectedClipTemplate"
    const val selectedStickingPointFlashTemplate = "selectedStickingingPointFlashTemplate"
    const val selectedDuration = "selectedDuration"
    /**
     * This is a bare integer code; optionTwo further down holds 2.
     */
    const val optionOne = 1
    const val keyShowCompleteGuide = "KEY_IS_SHOW_COMPLETE_GUIDE"
    const val fromNotification = "fromNotification"
    const val keyFirstShowGuide = "KEY_FIRST_SHOW_GUIDE"
    const val showRankSetting = "showRankSetting"
    const val textNum = "textNum"
    const val simpleTitle = "simpleTitle"
    const val originalId = "originalId"
    const val photoNum = "photoNum"
    const val coverGifUrl = "coverGifUrl"
    const val coverUrlShort = "coverUrlShort"
    const val sharePicUrl = "sharePicUrl"
    const val originalChannelCode = "originalChannelCode"
    /**
     * Each prefix from here to idQueryPrefix ends with '=', so a value is appended directly, for
     * example idQueryPrefix + 42 gives id=42. None of them contains a '&' or '?' separator, so
     * joining several pairs needs that separator from the caller.
     */
    const val sharePhoneIdPrefix = "sharePhoneid="
    const val shareTemplateIdPrefix = "shareTemplateId="
    const val inviterChannelPrefix = "inviterChannel="
    const val inviteScenePrefix = "inviteScene="
    const val templateNamePrefix = "templateName="
    const val shareScenePrefix = "shareScene="
    const val channelCodePrefix = "channel_code="
    const val idQueryPrefix = "id="
    /**
     * The string already contains scheme, host, the '?' and the first parameter name. Appending a
     * source value gives a complete link, and any further parameter must start with '&'.
     */
    const val schemePrefixJmhdt = "finevideo://jmhdt?utm_source="
    const val toH5="toH5"
    const val h5Url="h5Url"
    const val h5Title="h5Title"
    const val h5NavigationStatus="h5NavigationStatus "
    const val canH5Back="canH5Back"
    const val h5IsAd = "h5IsAd"

    const val h5IsAdDownload = "h5IsAdDownload"
    const val shareUpload="SHARE_UPLOAD"
    const val adResponse="adResponse"

    const val isBindPhone="isBindPhone"
    const val clickPushScene="clickPushSence"

    const val firstOpenAppTime="firstOpenAppTime"
    const val keyFirstOpenCompleteTime="keyFirstOpenCompleteTime"

    /**
     * This is a relative page path with no leading slash and no query. Like redPackPagePath below
     * it is a plain val, so Kotlin callers read it through the object's getter rather than an
     * inlined copy.
     */
    val shareDetailPagePath = "pages/detail/share"

    /**
     * These four push keys hold their own names as values. Writer and reader must use the same
     * constant, since the key comparison is exact.
     */
    const val messageId = "messageId"
    const val pushTime  = "pushTime"
    const val pushTitle = "pushTitle"
    const val pushMsg = "pushMsg"

   const val canSelectVideo = "canSelectVideo"

    const val filePath = "filePath"

    const val androidId = "androidId"
    const val oaid = "oaid"
    const val wechatAppId = "YOUR_WECHAT_APP_ID"
    val miniProgramId = "YOUR_MINI_PROGRAM_ID"

    const val uploadAddress = "uploadAddress"
    const val uploadAuth = "uploadAuth"
    const val uploadPurpose = "uploadPurpose"
    const val uploadStatus = "uploadStatus"
    const val videoId = "videoId"
    const val tabIndex = "tabIndex"

    const val creationType = "creationType"

    const val redPackageMode = "redPackageMode"
    const val fromSelectMaterial = "fromSelectMaterial"

    const val newUserGuideResultFilePath = "newUserGuideResultFilePath"
    val redPackPagePath = "pages/redpack/index"


    const val androidSdkLicense = "ANDROID_SDK_LICENSE"
    const val androidIntegralRule = "ANDROID_INTEGRAL_RULE"

    /**
     * Each request code in this run equals the number in its name, so requestCode1017 is 1017. Two
     * launches can only be told apart when their results come back if the codes they were started
     * with differ.
     */
    const val requestCode1000 = 1000
    const val requestCode1001 = 1001
    const val requestCode1002 = 1002
    const val requestCode1003 = 1003
    const val requestCode1004 = 1004
    const val requestCode1005 = 1005
    const val requestCode1006 = 1006
    const val requestCode1007 = 1007
    const val requestCode1008 = 1008
    const val requestCode1009 = 1009
    const val requestCode1010 = 1010
    const val requestCode1011 = 1011
    const val requestCode1012 = 1012
    const val requestCode1013 = 1013
    const val requestCode1014 = 1014
    const val requestCode1015 = 1015
    const val requestCode1016 = 1016
    const val requestCode1017 = 1017
    const val requestCode1018 = 1018
    const val requestCode1019 = 1019
    const val requestCode1020 = 1020

    const val requestCode1021 = 1021
    const val requestCode1022 = 1022
    const val requestCode1023 = 1023
    const val requestCode1024 = 1024

    const val requestCode1025 = 1025
    const val requestCode1026 = 1026
    const val requestCode1027 = 1027
    const val requestCode1028 = 1028
    const val requestCode1030 = 1030

    const val requestCode1031 = 1031
    const val requestCode1032 = 1032
    const val requestCode1033 = 1033
    const val requestCode1034 = 1034
    const val requestCode1035 = 1035
    const val requestCode1036 = 1036
    const val requestCode1037 = 1037
    const val requestCode1038 = 1038
    const val requestCode1039 = 1039

    const val requestCode1040 = 1040
    const val requestCode1041 = 1041
    const val requestCode1042 = 1042

    /**
     * This group is plain val, unlike the 1000-range codes above. It therefore cannot be used
     * where a compile-time constant is required, such as an annotation argument or another const
     * val initializer.
     */
    val requestCode5000 = 5000
    val requestCode5001 = 5001
    val requestCode5002 = 5002

    val requestCode5003 = 5003
    val requestCode5004 = 5004
    val requestCode5005 = 5005
    val requestCode5006 = 5006

    /**
     * The B variants repeat 1000, 1001, 1002 and 1024 from the run above. A handler that receives
     * 1024 matches requestCode1024 and requestCode1024B alike.
     */
    const val requestCode1000B = 1000
    const val requestCode1001B = 1001
    const val requestCode1002B = 1002
    const val requestCode1024B = 1024
    /**
     * This run covers 2000 to 2008, and each value again equals the number in its name.
     */
    const val requestCode2000 = 2000
    const val requestCode2001 = 2001
    const val requestCode2002 = 2002
    const val requestCode2003 = 2003
    const val requestCode2004 = 2004

    const val requestCode2005 = 2005
    const val requestCode2006 = 2006
    const val requestCode2007 = 2007
    const val requestCode2008 = 2008



    /**
     * These are bare file names with no directory, so a caller must join them to a base folder
     * before opening them. uiFilePath below is a key name, not one of these paths.
     */
    const val configFileName = "config.json"
    const val extraJsonFileName = "extra.json"
    const val uiFileName = "ui.json"


    const val uiFilePath = "uiFilePath"
    const val itemIndex = "itemIndex"
    const val imagePath = "imagePath"
    const val canRequestAdInfo = "canRequestAdInfo"
    const val canReplaceVideo = "canReplaceVideo"

    const val keyImageSelect = "key_image_select"

    /**
     * These are consecutive codes 1 through 6. flagTwo is also 2, so comparing a value against
     * flagTwo or codeTwo gives the same result.
     */
    const val codeOne = 1
    const val codeTwo = 2
    const val codeThree = 3
    const val codeFour = 4
    const val codeFive = 5
    const val codeSix = 6
    const val flagTwo = 2

    const val adShowTimes = "adShowTimes"

    const val keyEnableAdShowTip = "key_enable_ad_show_tip"

    const val keyAssessment = "KEY_ASSESSMENT"

    const val keyIsFirstTrackAppStart = "key_is_first_track_app_start"

    /**
     * statusThree is 3, the same number as codeThree; only the value is compared, never the name.
     */
    const val statusThree = 3

    const val keyAdInfo="key_adInfo"
    const val keyToMiniProgram = "KEY_TO_MINI_PROGRAM"
    const val keyStickerTabBeans="KEY_STICKER_TABBEANS"
    const val  keyFilterTabBeans="KEY_FILTER_TABBEANS"
    const val keyMagicEffectTabDatas = "KEY_MAGIC_EFFECT_TAB_DATAS"
    const val keyMagicEffectTabIndex = "KEY_MAGIC_EFFECT_TAB_INDEX"
    const val keyMagicEffectGuide = "KEY_MAGIC_EFFECT_GUIDE"
    const val keyMagicEffectListGuide = "KEY_MAGIC_EFFECT_LIST_GUIDE"
    const val keyTodayIsMark = "key_today_is_mark"

    // 证书创建时间
    const val sdkLicenseCreateTime = "sdk_license_createtime"



    const val keyTodayIsShare = "key_today_is_share"
    /**
     * Each route starts with a slash and has two segments, for example /com/StartActivity.
     * routeMainActivity uses /web as its first segment where the others use /com, so matching on
     * the first segment alone would separate it from them.
     */
    const val routeStartActivity = "/com/StartActivity"
    const val routeMainActivity = "/web/MainActivity"
    const val routeCommWebActivity = "/com/CommWebActivity"
    /**
     * This is a plain val among const entries, so it is read through the object's getter.
     */
    val startActivityFromCapture = "START_ACTIVITY_FROM_CAPTURE"
    const val keyLastUpdateVipFullPageOutOfTrialMark = "key_last_update_vip_full_page_out_of_trial_mark"
    const val keyVipFullPageOutOfTrialMark = "key_vip_full_page_out_of_trial_mark"
    const val keyCancelUpgradeVipTip = "key_cancel_upgrade_vip_tip"

    const val isLoginClose = "isLoginClose"
    const val loginScene = "loginScene"

    /**
     * These login keys are all upper-case values. Lookups compare them exactly, so lower-case
     * spellings of the same words would be different keys.
     */
    const val keyLoginPhone = "KEY_LOGIN_PHONE"
    const val keyLoginType = "KEY_LOGIN_TYPE"
    const val keyLastLoginType = "KEY_LAST_LONGIN_TYPE"
    const val keyGuestInfo = "KEY_GUEST_INFO"
    const val keyLoginCode = "KEY_LOGIN_CODE"

    const val keyRegisterType = "KEY_REGISTER_TYPE"

    const val keyCurrentUser = "KEY_CURRENT_USER"

    const val keyImageSelectMax = "key_image_select_max"

    const val imageWidth="imageWidth"

    const val imageHeight="imageHeight"

    const val keyHasClickRedBag="KEY_HAS_CLICK_RED_BAG"

    const val isFirstLogin="is_first_login"
    /**
     * The value is the single word Document, with a capital D, and matching against it is
     * case-sensitive.
     */
    const val documentType="Document"

    const val keyIsTryVipDialog="key_is_try_vip_dialog"
    const val keyCurrentRequestUser="KEY_CURRENT_REQUEST_USER"

    const val mineMoreRedDot="mineMoreRedDot"
    const val mineSettingRedDot="mineSettingRedDot"
    const val settingNotifyRedDot="settingNotifyRedDot"
    const val mineNewNotify="mineNewNotify"

    const val videoCompletedFrom="videoCompletedFrom"
    const val completedDetail="completedDetail"

    const val fromFreeVip="fromFreeVip"
    const val needToCheckVersionInVipPage="needToCheckVersionInVipPage"
    const val changeFaceNewShown="changeFaceNewShown"

    const val checkInSource="checkInSource"

    // 是否已设置用户拓展属性
    const val keyHasSetUserExtraProfile="key_has_set_user_extra_profile"

    /**
     * These are dotted action strings. If one is used as an Intent action, a filter matches it
     * only on the identical string, so the value must not change on one side alone.
     */
    const val actionDownloadMaterial="com.quaronia.finevideo.download_material"
    const val actionUploadVideo="com.quaronia.finevideo.upload_video"


    const val sdkSignInFrom= "sdkSignInFrom"

    const val addAppWidgetSuccessSensor= "addAppWidgetSuccessSensor"
    const val useBeauty="useBeauty"

    const val keyWallpaperPreviewBuyVip = "key_wallpaper_preview_buy_vip"

    const val isStoreCheckHide  = "isStoreCheckHide"
    const val vipFrom="vipFrom"


    const val keyMakeCompletedWhenSetWallpaper="key_make_completed_when_set_wallpaper"
    const val keyIsActivityShumei = "key_is_activity_shumei"

    const val isFirstCheckIn="isFirstCheckIn"

    const val firstWelcome="firstWelcome"

    const val sdkWheelTemplateId="sdkWheelTemplateId"

     const val startAdInfo="startAdInfo"

    const val isVip="isVip"

    const val automaticRenewalLimit = "AUTOMATIC_RENEWAL_LIMIT"
    const val marketChannelLimit = "MARKET_CHANNEL_LIMIT"

    const val keyHasShowedOppoNewUserGuideTip="key_has_showed_oppo_new_user_guide_tip"

    /**
     * Each of these six constants holds just its own name as its value, for use as a lookup key.
     * No stored setting is kept in this object.
     */
    const val aliyunAccessKeyId="aliyunAccessKeyId"
    const val aliyunAccessKeySecret="aliyunAccessKeySecret"
    const val aliyunBucketName="aliyunBucketName"
    const val aliyunPrefix="aliyunPrefix"
    const val aliyunEndPoint="aliyunEndPoint"
    const val aliyunDomain="aliyunDomain"
    /**
     * This is another dotted name, and it shares its leading segments with the two action strings
     * above.
     */
    const val updateAppPackage="com.quaronia.finevideo.update.app"
    const val isFaceClassify="isFaceClassify"
    const val classifyParentId="classifyParentId"
    const val classifyId="classifyId"
    const val keyClassifyTitle="KEY_CLASSIFY_TITLE"
    const val sortType="sortType"

    const val keyAiEffectTrackInfo="key_ai_effect_track_info"

    const val fullScreenEditInfo = "fullScreenEditInfo"

    const val fullScreenEditReturnInfo = "fullScreenEditReturnInfo"

    const val keyUploadSourceFrom = "KEY_UPLOAD_SOURCE_FROM"

    const val keyUseOldClassify = "key_ues_old_classify"

    const val isUpdateUser = "isUpdateUser"

    const val videoType = "videoType"

    const val keyVideoEditDialogType = "KEY_VIDEO_EDIT_DIALOG_TYPE"

    const val keyVideoEditVideoLeftVolume = "KEY_VIDEO_EDIT_VIDEO_LEFT_VOLUME"

    const val keyVideoEditVideoMatrail = "KEY_VIDEO_EDIT_VIDEO_MATRAIL"

    const val keyVideoClipInfo = "KEY_VIDEO_CLIP_INFO"

    const val videoName = "videoName"

    const val videoList = "videoList"

    const val videoDesc = "videoDesc"

    const val videoDraft = "videoDraft"

    const val keyVideoFromDraft = "key_video_from_draft"

    const val videoDetailModel = "videoDetailModel"

    const val videoDetailResponse = "videoDetailResponse"

    const val pageTitle = "pageTitle"

    const val refreshDetail = "refreshDetail"

    const val startTime = "startTime"

    const val mediaType = "mediaType"

    const val creationSelectedTab = "creationSelectedTab"

    const val routeBindPhoneActivity = "/com/BindPhoneActivity"

    const val isMute = "isMute"

    const val replaceSeconds = "replaceSeconds"

    const val totalCount = "totalCount"

    const val vipLastLeftoverCount = "vipLastLeftoverCount"

    const val videoMaterial = "videoMaterial"

    const val videoAudios = "videoAudios"

    const val templateSource = "templateSource"

    const val templateId = "templateId"

    const val templateType = "templateType"

    const val templateName = "templateName"

    const val templateIndex = "templateIndex"

    const val templateCount = "templateCount"

    const val categoryName = "categoryName"

    const val keyIsWxOrBindWxLoging="KEY_IS_WX_OR_BIND_WX_LOGING"

    const val showAutoPlayTips = "showAutoPlayTips"

    const val hideMusicFilterTab = "hideMusicFilterTab"

    const val dbId = "dbId"

    const val categoryType = "categoryType"

    const val downloadFileMd5 = "downloadFileMd5"

    const val downloadFilePath = "downloadFilePath"

    const val downloadNotifyType = "downloadNotifyType"

    const val downloadProgress = "downloadProgress"

    const val downloadUrl = "downloadUrl"

    const val installPermissionShown = "install_permission_shown"

    const val fromTryOut = "fromTryOut"

    const val currentIntegral = "currentIntegral"

    const val hideMyWallet = "HIDE_MY_WALLET"

    const val hideDetailUpgradeVip = "HIDE_DETAIL_UPGRADE_VIP"

    const val customJoinVipText = "customJoinVipText"

    const val customAdTipsText = "customAdTipsText"

    const val customFreeMakeText = "customFreeMakeText"

    const val KEY_PUSH_RESPONSE = "KEY_PUSH_RESPONSE"

    const val KEY_PUSH_PASS = "KEY_PUSH_PASS"

    const val isVipTemplateDialogShown = "isVipTemplateDialogShown"

    /**
     * 0.75 equals 3 / 4, which matches ratio34Values below. ratio05625 is 9 / 16 = 0.5625 and
     * matches ratio916Values, while ratioOne is 1 / 1 and matches ratioSquareValues.
     */
    const val ratio075 = 0.75f

    const val ratio05625 = 0.5625f

    const val ratioOne = 1.0f

    /**
     * Each pair is two ints, and dividing the first by the second gives the float above it, for
     * example 9 / 16 = 0.5625. val fixes only the array reference, so any write to an element is
     * seen by every reader of this shared array.
     */
    val ratioSquareValues = intArrayOf(1, 1) // 1:1

    val ratio34Values = intArrayOf(3, 4) // 3:4

    val ratio916Values = intArrayOf(9, 16) // 9:16

    const val showBindAccountCancel = "showBindAccountCancel"

    const val keyShowBindAccountCancel = "SHOW_BIND_ACCOUNT_CANCEL"

    const val showMyWallet = "showMyWallet"

    const val needCheckVipAgreement = "needCheckVipAgreement"

    /**
     * This is 5, the same value as codeFive, so the two are interchangeable in any comparison.
     */
    const val code5 = 5
    const val keyPushUploadResponse = "KEY_PUSH_UPLOAD_RESPONSE"

    const val mainRedPackageDialogShown = "mainRedPackageDialogShown"

    const val materialCarryShown = "materialCarryShown"

    const val imageEditGuide1Shown = "imageEditGuide1Shown"

    const val imageEditGuide2Shown = "imageEditGuide2Shown"

    const val mainShootGuideShown = "mainShootGuideShown"

    const val singTabGuideTipsShown = "singTabGuideTipsShown"

    const val keyAlbumMvThemeShowGuide = "KEY_ALBUM_MV_THEME_SHOW_GUIDE"

    const val keyAlbumMvClipShowGuide = "KEY_ALBUM_MV_CLIP_SHOW_GUIDE"

    const val keyVideoRecordInfo = "KEY_VIDEO_RECORD_INFO"

    const val keyAiType = "key_ai_type"

    const val fromAppWidget = "fromAppWidget"

    const val isUseFlash="isUseFlash"
    const val useDefaultBg="useDefaultBg"
    const val useFrontCamera="useFrontCamera"
    const val useCountdown="useCountdown"
    const val recordDuration = "recordDuration"
    const val keyStickingPointFlashReuse = "KEY_STICKING_POINT_FLASH_REUSE"
    const val keyPlayAuto = "ket_play_auto"
    const val keyShowPlayTip = "ket_is_show_play_tip"
    const val mineIntegralTipShown = "mineIntegralTipShown"
    const val mineIntegralTipShownTime = "mineIntegralTipShownTime"
    /**
     * The value is current_template_id, which shares no spelling with the property name. A search
     * for the stored key must therefore look for the value rather than for keyKeyCacheKey.
     */
    const val keyKeyCacheKey = "current_template_id"
    const val isBindForVipSuccess = "isBindForVipSuccess"
    const val showOneKeyLogin = "showOneKeyLogin"
    const val keyShowOneKeyLogin = "SHOW_ONE_KEY_LOGIN"
    const val showVideoDetailSlideGuide="showVideoDetailSlideGuide"

    const val upgradeVipCloseTipsShown="upgradeVipCloseTipsShown"
    const val showNav="showNav"

    /**
     * These seven geometry keys fix only the names. The units and meaning of the numbers stored
     * under them must be agreed on by the code that writes and the code that reads them.
     */
    const val bgWidth = "bgWidth"
    const val bgHeight = "bgHeight"
    const val maskStartX = "maskStartX"
    const val maskWidth= "maskWidth"
    const val maskStartY= "maskStartY"
    const val maskHeight= "maskHeight"
    const val captureYCoordinate= "captureYCoordinate"

    const val settingExport720P = "settingExport720P"

    const val hasPrejudgeActivityChannel="hasPrejudgeActivityChannel"

    const val vipDetailResponse="vipDetailResponse"

    const val lastCheckIn = "lastCheckIn"

    const val keyFirstInitSaUserProfile = "key_first_init_sa_user_profile"

    const val showProgressIndicator = "showProgressIndicator"

    /**
     * The ids are held as String, not Long, so a caller that needs a number must parse them.
     */
    const val adPlacementIdOne = "1111200962158047235"

    const val adPlacementIdTwo = "1111200962158047236"

    const val cloudStorageConfigKey = "CLOUD_STORAGE_CONFIG_KEY"

    const val keyFirstInto = "KEY_FIRST_INTO"

    const val keyLastUpload = "key_last_upload"

    const val keyLatestTabList = "key_latest_tab_list"

    const val keyAddTemplateFirstGuide = "KEY_ADD_TEMPLATE_FIRST_GUIDE"

    const val keyBindUserIdAlias = "KEY_BIND_USER_ID_ALIAS"

    const val keyBindAndroidIdAlias = "KEY_BIND_ANDROID_ID_ALIAS"

    const val keyIsFirstIntoCapture="KEY_FIRST_INTO_CAPTURE"

    const val keySharePath = "SHARE_PATH"

    const val sharePath = "sharePath"

    const val keyFlashMaterialPageType = "KEY_FLASH_MATERIAL_PAGE_TYPE"

    const val keyFlashMaterialPointSize = "KEY_FLASH_MATERIAL_POINT_SIZE"

    const val keyFlashMaterialPointMaterialId = "KEY_FLASH_MATERIAL_POINT_MATERIAL_ID"

    const val keyNewSticker ="KEY_NEW_STICKER"

    const val keyFragmentTabType = "KEY_FRAGMENT_TAB_TYPE"

    const val keyCurrentProductDetail = "KEY_CURRENT_PRODUCT_DETAIL"

    const val keyVideoUploadObject = "key_video_upload_object"




    /**
     * From here the object lists small integer codes under several prefixes: type, code, kind,
     * flag, status, scene, index, level, mode and others. Many share a value, for example typeOne,
     * kindOne, flagOne and statusOne are all 1, so only the number is compared and the name chosen
     * does not change the result.
     */
    const val typeOne = 1
    const val typeTwo = 2
    const val code3 = 3
    const val code4 = 4
    const val code6 = 6
    const val code7 = 7
    const val code8 = 8
    const val code9 = 9
    const val code11 = 11
    const val code12 = 12
    const val code13 = 13
    const val code14 = 14
    const val code15 = 15
    const val code16 = 16
    const val code18 = 18
    const val code19 = 19
    const val code20 = 20
    const val code21 = 21
    const val code22 = 22
    const val code23 = 23
    const val code24 = 24
    const val code26 = 26
    const val code27 = 27
    const val code28 = 28
    const val code29 = 29
    const val code30 = 30
    const val code31 = 31
    const val code32 = 32
    const val code33 = 33
    const val typeFourteen = 14
    const val kindOne = 1
    const val flagOne= 1
    const val kindTwo = 2
    const val code34 = 34
    const val statusTwo = 2
    const val statusOne= 1
    const val sceneOne= 1
    const val sceneTwo = 2
    const val code35 = 35
    /**
     * size544, size720, size960 and size1280 each hold the number in their names.
     */
    const val size544 = 544
    const val code36 = 36
    const val code37 = 37
    const val optionTwo = 2
    const val typeFour = 4
    const val code38 = 38
    const val sourceOne = 1
    const val code39 = 39
    const val code40 = 40
    const val styleOne = 1
    const val code41 = 41
    const val typeThree = 3
    const val styleTwo = 2
    const val typeSix=6
    const val kindFour = 4
    const val code42 = 42
    const val styleThree = 3
    const val size1280 = 1280
    const val sourceTwo = 2
    const val code43 = 43
    const val code44 = 44
    const val code45 = 45
    const val stepOne = 1
    const val typeEleven = 11
    const val code47 = 47
    const val typeSeven=7
    const val code48 = 48
    const val pageOne = 1
    const val typeFive = 5
    const val kindThree = 3

    const val tabOne = 1
    const val flagThree = 3
    const val typeFifteen = 15
    /**
     * kindZero and flagZero are 0, as are typeZero, stateZero and modeZero further down.
     */
    const val kindZero = 0
    const val flagZero = 0
    const val flagFour = 4
    const val typeTen = 10
    const val typeNine = 9
    const val typeSixteen = 16
    const val actionOne = 1
    const val indexOne = 1
    const val indexTwo = 2
    const val kindEleven = 11
    const val flagFive = 5
    const val code300 = 300
    const val statusFive = 5

    const val indexThree = 3
    const val statusFour = 4
    const val kindSeven = 7
    const val indexFour = 4
    const val formatOne = 1
    const val kindSix = 6
    const val indexFive = 5
    const val indexSix = 6
    const val indexSeven = 7
    const val levelOne = 1
    const val levelTwo = 2
    const val levelThree = 3
    const val levelFour = 4
    /**
     * stateMinusOne, stateZero and stateOne span -1, 0 and 1, and -1 is the only negative constant
     * in AppConstants.
     */
    const val stateMinusOne = -1
    const val stateZero = 0
    const val stateOne = 1
    /**
     * The mode codes run from 0 to 3 with no gaps.
     */
    const val modeZero = 0
    const val modeOne = 1
    const val modeTwo = 2
    const val modeThree = 3
    const val kindFive = 5
    const val typeEighteen = 18
    const val kindNine = 9
    const val sceneFour = 4
    const val typeTwentyFive = 25
    const val typeSeventeen = 17
    const val typeEight = 8
    const val kindEight = 8
    const val typeTwelve = 12
    const val typeThirteen = 13
    const val sceneThree = 3


    const val keyFirstShowPush="KEY_FIRST_SHOW_PUSH"

    const val keyVideoShowFirstLaunchApp="key_video_show_first_launch_app"


    /**
     * These values are upper-case identifiers. fiveVideoBuyIntegral's value contains a VIP segment
     * that its property name lacks, so a search by name and a search by value give different hits.
     */
    const val fiveVideoIntegral="FIVEVIDEO_INTEGRAL"
    const val fiveVideoVip="FIVEVIDEO_VIP"
    const val fiveVideoVipMine="FIVEVIDEO_VIP_MINE"
    const val fiveVideoVipDetail="FIVEVIDEO_VIP_DETAIL"
    const val fiveVideoVipH5="FIVEVIDEO_VIP_H5"
    const val fiveVideoBuyIntegral="FIVEVIDEO_VIP_BUY_INTEGRAL"
    const val fiveVideoVipWorkList="FIVEVIDEO_VIP_WORK_LIST"
    const val fiveVideoVipPromotion="FIVEVIDEO_VIP_PROMOTION"

    const val finevideoDetailUpgradeVipWechat="FINEVIDEO_DETAIL_UPGRADE_VIP_WECHAT"

    const val fiveVideoDetailUpgradeVipAlipay="FIVEVIDEO_DETAIL_UPGRADE_VIP_ALIPAY"

    const val fiveVideoAlipayVip="FIVEVIDEO_ALIPAY_VIP"

    const val fiveVideoAlipayTemplate="FIVEVIDEO_ALIPAY_TEMPLATE"

    // 支付宝支付取消事件
    // 微信内购支付取消事件
    const val alipayReqVipPayCancel="ALIPAY_REQ_VIP_PAY_CANCEL"
    const val wxipayReqVipPayCancel="WXIPAY_REQ_VIP_PAY_CANCEL"

    /**
     * pageOne is 1 and pageTwo is 2, so the page codes here count from 1, not 0.
     */
    const val pageTwo = 2

    const val typeZero=0

    const val textFontList = "textFontList"

    const val fontRequestDate = "fontRequestDate"

    /**
     * The assessment timestamp key sits next to keyAssessment above; the two are different strings
     * and are looked up separately.
     */
    const val keyAssessmentTime = "KEY_ASSESSMENT_TIME"
    const val lastOpenAppTime="lastOpenAppTime"

    const val keySharePhoneId="key_share_phone_id"

    const val kindTen = 10

    const val size720 = 720

    const val showDetailVipDialog="showDetailVipDialog"

    const val commonH5NeedResult="common_h5_need_result"

    const val schemeCommonPromotion="finevideo://CommonPromotion?"
    const val schemeShareParams="finevideo://shareParams?"

    /**
     * The property is adScene, but the value is key_ad_scene, and only that value takes part in
     * lookups.
     */
    const val adScene="key_ad_scene"

    const val emojiBg="emojiBg"

    const val waterMarkPoint="waterMarkPoint"

    const val addScene="addScene"

    const val stepTwo = 2
    const val size960 = 960

    /**
     * These four last*ShownTime keys are separate entries, so each screen's timing is tracked
     * under its own key.
     */
    const val lastHomeAdShownTime = "lastHomeAdShownTime"

    const val lastEmojiAdShownTime = "lastEmojiAdShownTime"

    const val lastDiscoveryHoverShownTime = "lastDiscoveryHoverShownTime"

    const val lastDiscoveryAdShownTime = "lastDiscoveryAdShownTime"


    const val discoveryHoverShownTimes = "discoveryHoverShownTimes"

    const val lastBoxActivityEndTime = "lastBoxActivityEndTime"

 const val lastWelfareTaskClickTime="lastWelfareTaskClickTime"

    const val upgradeVipSuccess="upgradeVipSuccess"

    /**
     * The banner keys are numbered 1 to 4. A key built by appending an index to
     * bannerListAppWidget has a declared constant only for those four numbers.
     */
    const val bannerListAppWidget1="bannerListAppWidget1"
    const val bannerListAppWidget2="bannerListAppWidget2"
    const val bannerListAppWidget3="bannerListAppWidget3"
    const val bannerListAppWidget4="bannerListAppWidget4"

    const val clearBannerListAppWidgetCache="clearBannerListAppWidgetCache"

    const val lastClearBannerListAppWidgetCacheTime = "lastClearBannerListAppWidgetCacheTime"


    const val keyTrackSource = "key_track_source"

    const val keyOrderSource = "key_order_source"

    const val buyIntegralSource = "buyIntegralSource"

    const val buyVipSource = "buyVipSource"

    const val keyVideoEffectTrackInfo="key_video_effect_track_info"

    const val keyQuestionName="key_question_name"

    // Keys of the AI feature entries
    object AiFeatureKeys {
        /**
         * These are reached as AppConstants.AiFeatureKeys.keyConvertPhoto and so on. Nesting them
         * in an object changes only the qualified name, and as const members they are still
         * inlined.
         */
        const val keyConvertPhoto = "key_convert_photo"
        const val keyFacePretty = "key_face_pretty"
        const val keyJpCartoon = "key_jpcartoon"
        const val keyAllAgeGeneration = "key_all_age_generation"
        const val keyHairStyle = "key_hair_style"
        const val keyImageAnimation = "key_image_animation"
    }

    /**
     * This object holds a single key, reached as AppConstants.SwapGenderKeys.keySwapGender.
     */
    object SwapGenderKeys {
        const val keySwapGender = "key_swap_gender"
    }

    /**
     * This object groups the key key_lock_type, whose value is lockType, with the codes 0, 1, 2
     * and 4. The property name and its string differ, and a lookup sees only lockType.
     */
    object LockType {
        const val key_lock_type = "lockType"
        const val lockTypeCodeZero = 0
        const val lockTypeCodeOne = 1
        const val lockTypeCodeTwo = 2
        const val lockTypeCodeFour = 4
    }

    /**
     * The action codes form two bands, 1 to 13 and 101 to 104. Here the key's property name and
     * its value are the same string.
     */
    object ActionType {
        const val key_action_type = "key_action_type"
        const val actionCode1 = 1
        const val actionCode2 = 2
        const val actionCode3 = 3
        const val actionCode4 = 4
        const val actionCode5 = 5
        const val actionCode6 = 6
        const val actionCode7 = 7
        const val actionCode8 = 8
        const val actionCode9 = 9
        const val actionCode10 = 10
        const val actionCode11 = 11
        const val actionCode12 = 12
        const val actionCode13 = 13

        const val actionCode101 = 101
        const val actionCode102 = 102
        const val actionCode103 = 103
        const val actionCode104 = 104
    }

    /**
     * This object holds only the values 1 and 3, reached for example as
     * AppConstants.ExtraCodes.valueThree.
     */
    object ExtraCodes {
        const val valueOne = 1
        const val valueThree = 3
    }


}
