/*
 * Central table of remote endpoints: host URLs, full service URLs, host-less API route paths and
 * builders for agreement page URLs. Each switchable URL is a pair of constants plus a getter that
 * calls SceneAdSdk.isNonDefaultState() on every read and returns the test constant when that call
 * returns true. Route paths are plain constants with no host and no state, so a caller has to
 * combine them with a host. The agreement builders take a channel, pick a host from StringKeys
 * checks and put the channel in as the last query parameter. Nothing here holds mutable state.
 */
package unnamed

/**
 * Remote API routes and host URLs. Each host comes as a production and a test
 * variant; the accessors pick the test one when the test environment is active.
 */
object ApiEndpoints {

    // ===== Host / base URLs =====
    const val prodHost = "https://service.example"
    /**
     * Neither host constant ends in a slash, and none of the route constants below contains a host
     * part.
     */
    const val testHost = "https://test-service.example"
    /**
     * Read on every access rather than cached, so a change in SceneAdSdk state takes effect on the next
     * call; the same holds for the other host getters below.
     */
    val baseUrl: String get() = if (SceneAdSdk.isNonDefaultState()) testHost else prodHost

    /**
     * This is a full URL, not a relative path: it carries its own host and the
     * nice-finevideo-service prefix, so changing prodHost or testHost does not change it and the
     * two must be kept in step by hand.
     */
    const val prodOssGetUrl = "https://service.example/nice-finevideo-service/oss/get"
    const val testOssGetUrl = "https://test-service.example/nice-finevideo-service/oss/get"
    /**
     * This uses the same per-read switch as baseUrl. For example, when isNonDefaultState() returns
     * true, it yields the test-service.example oss/get URL, and the next read can return the
     * production one if the state has changed.
     */
    val ossGetUrl: String get() = if (SceneAdSdk.isNonDefaultState()) testOssGetUrl else prodOssGetUrl

    /**
     * This production URL and its test counterpart differ in the project query parameter.
     */
    const val sensorsProdUrl = "https://analytics.example/sa?project=tuanzi"
    /**
     * These point at a separate analytics host rather than the service host. The path is the same
     * for both, and only the project value in the query tells production from test.
     */
    const val sensorsTestUrl = "https://analytics.example/sa?project=test"
    val sensorsUrl: String get() = if (SceneAdSdk.isNonDefaultState()) sensorsTestUrl else sensorsProdUrl

    /**
     * Unlike the API routes, the web IM URLs include their host and end with a trailing slash.
     */
    const val prodWebImUrl = "https://service.example/webim/"
    const val testWebImUrl = "https://test-service.example/webim/"
    val webImUrl: String get() = if (SceneAdSdk.isNonDefaultState()) testWebImUrl else prodWebImUrl

    // ===== nice-finevideo-service API routes =====
    const val addDoubleCashMoneyPath = "nice-finevideo-service/api/mx/app/activity/cash/addDoubleCashMoney"
    /**
     * From here on each constant is a host-less route under the nice-finevideo-service prefix
     * unless noted otherwise. It holds no host, so the same path is used against whichever host
     * the caller picks.
     */
    const val vipPricePath = "nice-finevideo-service/api/vip/price"
    const val userPointUpdatePath = "nice-finevideo-service/api/app/user/point/update"
    const val signRewardConfigPath = "nice-finevideo-service/api/app/special/activity/sign/getSignActivityRewardConfig"
    const val videoDeblockPath = "nice-finevideo-service/api/video/deblock"
    const val addExposureNumPath = "nice-finevideo-service/api/user_work/addExposureNum"
    const val clickAdAwardNumPath = "nice-finevideo-service/api/draw/clickAdAwardNum"
    const val videoListPath = "nice-finevideo-service/api/video/list"
    /**
     * This is not a route. It is an event name stored among the paths, and it has no path form.
     */
    const val videoDownResultEvent = "VIDEO_DOWN_RESULT"
    const val addSignNumberPath = "nice-finevideo-service/api/app/special/activity/sign/addUserSignNumber"
    const val statAdClickPath = "nice-finevideo-service/api/statAdClick"
    const val alipayBuyProductPath = "nice-finevideo-service/api/alipay/buyProduct"
    const val videoLikeInfoPath = "nice-finevideo-service/api/video/user/likeInfo"
    const val videoFeedPointPath = "nice-finevideo-service/api/act/redenvelopexchange/videoFeedPoint"
    const val mxConfPath = "nice-finevideo-service/api/mx/app/getMxConf"
    const val userDetailPath = "nice-finevideo-service/api/user/detail"
    const val doubleSignRewardPath = "nice-finevideo-service/api/app/special/activity/sign/doubleUserSignReward"
    const val freeMaterialUserInfoPath = "nice-finevideo-service/api/material/free/getUserInfo"
    const val addFreeNumPath = "nice-finevideo-service/api/material/free/addUserFreeNum"
    const val slidebarPath = "nice-finevideo-service/api/video/slidebar"
    const val shareLuckyPath = "nice-finevideo-service/api/activity/treasure/share_lucky"
    const val checkPlatformPath = "nice-finevideo-service/api/app/user/checkPlatform"
    const val userSettingsUpdatePath = "nice-finevideo-service/api/user/settings/update"
    const val finishNotifyPath = "nice-finevideo-service/api/user_work/finish_notify"
    const val advertisingListPath = "nice-finevideo-service/api/advertising/list"
    const val playIndexInfoPath = "nice-finevideo-service/api/app/home/playIndexInfo"
    const val submitVideoJobPath = "nice-finevideo-service/api/face/submitVideoJob"
    const val finishedTaskPath = "nice-finevideo-service/api/taskcenter/finishedtask"
    const val videoFeedListPath = "nice-finevideo-service/api/videoFeed/videoList"
    const val bindAccountPath = "nice-finevideo-service/api/app/user/bind_account"
    const val signinPath = "nice-finevideo-service/api/user/signin"
    const val collectListPath = "nice-finevideo-service/api/app/collect/list"
    const val sysConfigPath = "nice-finevideo-service/api/sys/config"
    const val payBuyProductPath = "nice-finevideo-service/api/pay/buyProduct"
    const val queryVideoJobPath = "nice-finevideo-service/api/face/queryVideoJob"
    const val systemNotifyOpenPath = "nice-finevideo-service/api/user/system_notify/open"
    const val videoDownloadPath = "nice-finevideo-service/api/video/download"
    const val logoutPath = "nice-finevideo-service/api/logout"
    const val userVideoListPath = "nice-finevideo-service/api/video/user/list"
    const val addMakeNumPath = "nice-finevideo-service/api/user_work/addMakeNumNew"
    const val feedbackPath = "nice-finevideo-service/api/user/feedback"
    const val adChannelFilterPath = "nice-finevideo-service/api/app/ad/channel_filter"
    const val appUpdatePath = "nice-finevideo-service/api/sys/app/update"
    const val emotionIconListPath = "nice-finevideo-service/api/advertising/emotioniconlist"
    const val materialCarryInfoPath = "nice-finevideo-service/api/app/home/getMaterialCarryInfo"
    const val userIdeaPath = "nice-finevideo-service/api/app/home/getUserIdea"
    const val videoAppDetailPath = "nice-finevideo-service/api/video/app/detail"
    const val productDetailPath = "nice-finevideo-service/api/product/detail"
    const val emotionHomePath = "nice-finevideo-service/api/app/emotion/home"
    const val effectIndexInfoPath = "nice-finevideo-service/api/app/home/effectIndexInfo"
    const val fontInfoListPath = "nice-finevideo-service/api/fontinfo/list"
    const val playAuthGetPath = "nice-finevideo-service/api/alivod/play_auth/get"
    const val countdownMillisPath = "nice-finevideo-service/api/act/invite4vip/v2/countdownMillis"
    const val classifyTemplatePath = "nice-finevideo-service/api/app/emotion/home/classify_template"
    const val emotionSlidebarPath = "nice-finevideo-service/api/app/emotion/slidebar"
    const val tabListPath = "nice-finevideo-service/api/app/tab/tablist"
    const val allInOnePath = "nice-finevideo-service/api/app/home/all_in_one"
    /**
     * This route begins with a leading slash, unlike most routes around it. Its string therefore
     * differs in form from its neighbours when it is joined to a host.
     */
    const val materialCarryInfoV1Path = "/nice-finevideo-service/api/app/home/getMaterialCarryInfoV1"
    const val videoV2ListPath = "nice-finevideo-service/api/video/v2/list"
    const val invitationIntetimePath = "/nice-finevideo-service/api/act/invitationEventRecord/intetime"
    const val invitationBindPath = "/nice-finevideo-service/api/act/invitationEventRecord/binDing"
    /**
     * The login route ends with a trailing slash, which no other route in this block does.
     */
    const val loginPath = "nice-finevideo-service/api/login/"
    const val userStatusPath = "nice-finevideo-service/api/app/user/getUserStatus"
    const val discoverHomePath = "/nice-finevideo-service/api/discover/home"
    /**
     * This route belongs to nice-push-service rather than nice-finevideo-service, even though it
     * is listed among the finevideo routes.
     */
    const val pushUploadGtPath = "nice-push-service/push/upload_gt"
    const val emotionAllInOnePath = "nice-finevideo-service/api/app/emotion/all_in_one"
    const val hotRankPath = "/nice-finevideo-service/api/discover/hot_rank"
    const val redpackRemainPath = "nice-finevideo-service/api/app/ad/redpackremain"
    const val fastRiseV2Path = "/nice-finevideo-service/api/discover/fastRiseV2"
    const val userUpdateInfoPath = "nice-finevideo-service/api/user/updateInfo"
    const val mostPopularPath = "/nice-finevideo-service/api/discover/mostPopular"
    const val shareMostPath = "/nice-finevideo-service/api/discover/shareMost"
    const val abValuePath = "nice-finevideo-service/api/app/ab/getAbValue"
    const val queryPayGearPath = "/nice-finevideo-service/api/apy/queryPayGearNew"
    const val volcanoAthPath = "/nice-finevideo-service/api/volcano/getAth"
    const val tencentStsPath = "/nice-finevideo-service/api/tencent/getTenceSts"
    const val baiduAccessTokenPath = "/nice-finevideo-service/api/baidu/getAccessToken"
    const val checkShowVipPath = "nice-finevideo-service/api/user_work/checkShowVip"
    const val purchaseEvaluatePath = "nice-finevideo-service/api/apy/getPurchaseEvaluate"
    const val userInvitePath = "nice-finevideo-service/api/user/invite"
    const val increaseTryTimesPath = "nice-finevideo-service/api/vip/increase_try_times"
    const val recommendV1Path = "nice-finevideo-service/api/video/recommendV1"
    const val drawIndexPath = "nice-finevideo-service/api/draw/getDrawIndex"
    const val sysDictPath = "nice-finevideo-service/api/sys/dict"
    const val videoAppAudiosPath = "nice-finevideo-service/api/video/app/vidoeaudios"
    const val bannerConfigPath = "nice-finevideo-service/api/app/home/getBannerConfig"
    const val lotteryConfigPath = "nice-finevideo-service/api/draw/queryLottryConfig"
    const val rechargeHorseLampPath = "nice-finevideo-service/api/apy/rechargeHorseLamp"
    const val startNotifyPath = "nice-finevideo-service/api/user_work/start_notify"
    const val addClickMakeNumPath = "nice-finevideo-service/api/user_work/addClickMakeNum"
    const val userLotteryPath = "nice-finevideo-service/api/draw/userLottery"
    const val awardDoubleLotteryPath = "nice-finevideo-service/api/draw/awardDouleLottery"
    const val newUserFreeMaterialNumPath = "nice-finevideo-service/api/mx/app/getNewUserFreeMaterialNum"
    const val addPreviewNumPath = "nice-finevideo-service/api/user_work/addPreviewNum"
    const val reduceNewUserFreeMaterialNumPath = "nice-finevideo-service/api/mx/app/reduceNewUserFreeMaterialNum"
    const val templateDetailPath = "nice-finevideo-service/api/app/template/detail"
    const val dailyUpdateListPath = "nice-finevideo-service/api/video/dailyUpdateList"
    const val classifyInfoPath = "nice-finevideo-service/api/classify/getClassifyInfo"
    const val userVideoDelPath = "nice-finevideo-service/api/video/user/del"
    const val videoRecommendPath = "nice-finevideo-service/api/video/recommend"
    const val videoFeedChannelListPath = "nice-finevideo-service/api/videoFeed/channelList"
    const val cashUserInfoPath = "nice-finevideo-service/api/mx/app/activity/cash/getUserInfo"
    const val qixiSaveGroupPath = "nice-finevideo-service/api/qixi/savegroup"
    const val addCashAwardPath = "nice-finevideo-service/api/mx/app/activity/cash/addCashAward"
    const val authCodePath = "nice-finevideo-service/api/authcode"
    const val collectAddOrCancelPath = "nice-finevideo-service/api/app/collect/add_or_cancel"

    // Agreement URLs (built with channel)
    fun buildAgreementUrlType8(channel: String): String =
        if (StringKeys.matchesFirstKey()) "http://agreement-a.example/scenead-frontend/agreement?type=8&prdId=PRODUCT_ID&channel=$channel"
        else "https://agreement.example/scenead-frontend/agreement?type=8&prdId=PRODUCT_ID&channel=$channel"
    fun buildAgreementUrlType7(channel: String): String = when {
        StringKeys.matchesFirstKey() -> "http://agreement-a.example/scenead-frontend/agreement?type=7&prdId=PRODUCT_ID&channel=$channel"
        // This branch is reached only when the first-key check returned false.
        StringKeys.matchesSecondKey() -> "http://agreement-b.example/scenead-frontend/agreement?type=7&prdId=PRODUCT_ID&channel=$channel"
        else -> "https://agreement.example/scenead-frontend/agreement?type=7&prdId=PRODUCT_ID&channel=$channel"
    }
    /**
     * This builder makes no StringKeys check: type 12 always returns the agreement-a URL over
     * http, whatever state is active. The channel is added exactly as passed.
     */
    fun buildAgreementUrlType12(channel: String): String =
        "http://agreement-a.example/scenead-frontend/agreement?type=12&prdId=PRODUCT_ID&channel=$channel"
}
