package com.quaronia.finevideo.module.user.vip.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeLife
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.drake.net.scope.AndroidScope
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.PayListRequest
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.module.user.vip.bean.VipLastOrderInfo
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.PayChannel
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanItem
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanResponse
import com.yao.guang.base.services.function.FunctionInnerBuy
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.CacheManager
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.SceneAdSdk
import unnamed.StringDecoder
import unnamed.ThreadUtils
import unnamed.ToastUtils2
import unnamed.UserVipManager

/**
 * 会员订阅计划视图模型
 */
class VipSubscribePlanViewModel : ViewModel() {

    companion object {
        @JvmField
        val logTag: String = StringDecoder.decode("", "")

        @JvmField
        val trackEventName: String = StringDecoder.decode("", "")

        @JvmField
        val prefKey: String = StringDecoder.decode("", "")
    }

    /** 当前选中的计划项 */
    var currentPlanItem: VIPSubscribePlanItem? = null
        set(value) {
            field = value
            value?.let { payChannelsLiveData.postValue(it.payChannel as ArrayList<PayChannel>) }
        }

    var isTrialPlan = false

    var isSpecialPlan = false

    var pageNum = 0

    /** 订阅计划列表数据 */
    private var planListLiveData: UnPeekLiveData<VIPSubscribePlanResponse> = UnPeekLiveData()

    val planList: ProtectedUnPeekLiveData<VIPSubscribePlanResponse>
        get() = planListLiveData

    /** 支付渠道列表 */
    private val payChannelsLiveData: UnPeekLiveData<ArrayList<PayChannel>> = UnPeekLiveData(ArrayList())

    val payChannels: ProtectedUnPeekLiveData<ArrayList<PayChannel>>
        get() = payChannelsLiveData

    val hasFeature = CacheManager.getBoolean(StringDecoder.decode("", ""))

    /** 加载状态 */
    var loadingLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData(false)

    /** 支付方式 */
    var payType: Int = -1

    /** 上一次订单信息 */
    private var lastOrderInfo: VipLastOrderInfo? = null

    /** 入口来源 */
    private var entrySource: String = ""

    /** 入口标识 */
    var entryPoint: String = StringDecoder.decode("", "")

    /**
     * 启动支付流程
     */
    fun startPurchase() {
        val planItem = currentPlanItem ?: return
        when (payType) {
            1 -> {
                saveLastOrder(
                    price = planItem.unitPrice,
                    payType = StringDecoder.decode("", ""),
                    planTitle = planItem.commodityName,
                    productId = planItem.commodityId
                )
                val buyRequest = FunctionInnerBuy.OkWP()
                buyRequest.kaP(planItem.commodityId)
                buyRequest.KOJ3(1)
                AppLogger.info(
                    logTag,
                    StringDecoder.decode("", "") + buyRequest.OkWP()
                )
                val iFunctionInnerBuy =
                    SceneAdSdk.getInnerBuyService()
                iFunctionInnerBuy?.Q1z5S(
                    ActivityUtils.getTopActivity(),
                    1,
                    buyRequest,
                    {
                        startLoading()
                        AppLogger.info(
                            logTag,
                            StringDecoder.decode("", "") + buyRequest.OkWP()
                        )
                    },
                    {
                        loadingLiveData.postValue(false)
                        trackPurchase(isSuccess = false, errorMessage = it.errorMessage())
                        AppLogger.error(
                            logTag,
                            StringDecoder.decode("", "") + buyRequest.OkWP() + StringDecoder.decode(
                                "",
                                ""
                            ) + it.errorMessage()
                        )
                    }
                )
            }

            2 -> {
                saveLastOrder(
                    price = planItem.unitPrice,
                    payType = StringDecoder.decode("", ""),
                    planTitle = planItem.commodityName,
                    productId = planItem.commodityId
                )
                // 所需应用未安装时提示并记录失败
                if (!AppUtils.isAppInstalled(StringDecoder.decode("", ""))) {
                    ToastUtils2.show(
                        StringDecoder.decode("", ""),
                        ActivityUtils.getTopActivity()
                    )
                    trackPurchase(
                        isSuccess = false,
                        errorMessage = StringDecoder.decode("", "")
                    )
                    return
                }

                val buyRequest = FunctionInnerBuy.OkWP()
                buyRequest.kaP(planItem.commodityId)
                buyRequest.KOJ3(1)
                AppLogger.info(
                    logTag,
                    StringDecoder.decode("", "") + buyRequest.OkWP()
                )
                val iFunctionInnerBuy =
                    SceneAdSdk.getInnerBuyService()
                iFunctionInnerBuy?.Q1z5S(
                    ActivityUtils.getTopActivity(),
                    2,
                    buyRequest,
                    {
                        startLoading()
                        AppLogger.info(
                            logTag,
                            StringDecoder.decode("", "") + buyRequest.OkWP()
                        )
                    },
                    {
                        loadingLiveData.postValue(false)
                        trackPurchase(isSuccess = false, errorMessage = it.errorMessage())
                        AppLogger.error(
                            logTag,
                            StringDecoder.decode("", "") + buyRequest.OkWP() + StringDecoder.decode(
                                "",
                                ""
                            ) + it.errorMessage()
                        )
                    }
                )

            }

            else -> {
            }
        }
    }

    /**
     * 启动加载并处理埋点和用户信息刷新
     */
    private fun startLoading() {
        trackPurchase(isSuccess = true)
        loadingLiveData.postValue(true)
        ThreadUtils.postDelayed(Runnable { refreshUserInfo() }, 1000)
    }

    /**
     * 刷新用户最新信息
     */
    private fun refreshUserInfo() {
        UserVipManager.getUserId()?.apply {
            if (isNotEmpty()) {
                loginWithToken(this)
            }
        }
    }

    /**
     * 用 userId 登录
     */
    private fun loginWithToken(userId: String) {
        RetrofitHelper.instance
            .post(
                StringDecoder.decode("", ""),
                UserDeRequest(userId), LoginCallback()
            ) { throwable ->
                AppLogger.warn(logTag, StringDecoder.decode("", ""), throwable)
            }
    }

    fun setPayFlags(special: Boolean, trial: Boolean) {
        this.isSpecialPlan = special
        this.isTrialPlan = trial
    }

    fun recordEntry(entryParams: VideoEffectTrackInfo?, entryDesc: String) {
        entryParams?.run {
            AnalyticsTracker.trackInfo = this
        }
        this.entrySource = entryDesc
    }


    private fun getPayFlagType(): String? {
        return when {
            isSpecialPlan -> StringDecoder.decode("", "")
            isTrialPlan -> StringDecoder.decode("", "")
            else -> null
        }
    }

    private fun trackPurchase(isSuccess: Boolean, errorMessage: String? = null) {
        val productParam = VideoEffectTrackInfo(
            lastOrderInfo?.lockType ?: 0,
            lastOrderInfo?.templateType ?: "",
            lastOrderInfo?.templateCategory ?: "",
            lastOrderInfo?.templateName ?: "",
            lastOrderInfo?.template ?: "",
            lastOrderInfo?.templateId ?: ""
        )
        val tag = if (isSuccess) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        AnalyticsTracker.trackPayResult(
            tag,
            lastOrderInfo?.price,
            lastOrderInfo?.orderType,
            entryPoint,
            getPayFlagType(),
            lastOrderInfo?.paidType,
            productParam,
            errorMessage
        )
    }

    private fun saveLastOrder(
        price: Double,
        payType: String,
        planTitle: String,
        productId: String
    ) {
        val orderType = "$planTitle-$productId"
        AnalyticsTracker.trackPlaceOrder(
            price,
            payType,
            entryPoint,
            getPayFlagType(),
            AnalyticsTracker.trackInfo,
            orderType
        )
        val entryParams = AnalyticsTracker.trackInfo

        lastOrderInfo = VipLastOrderInfo(
            price,
            payType,
            entryParams?.templateType,
            entryParams?.templateCategory,
            entryParams?.templateName,
            entryParams?.template,
            entryParams?.templateId,
            entryParams?.lockType,
            orderType
        )
    }

    fun trackSubscribeEvent() {
        val planItem = currentPlanItem ?: return
        val payTypeName = if (payType == 2) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        AnalyticsTracker.trackEvent(
            trackEventName,
            "${planItem.commodityName}-${planItem.commodityId}" + StringDecoder.decode("", ""),
            false,
            payTypeName,
            entrySource,
            AnalyticsTracker.trackInfo
        )
    }

    private fun fetchPlanList() {
        // 已安装该应用时传 1，否则传 0
        val packAge: String = StringDecoder.decode("", "")
        val isInstallCe: Boolean = AppUtils.isAppInstalled(packAge)
        val payLisRequest = PayListRequest(if (isInstallCe) 1 else 0, 0)
        RetrofitHelper.instance
            .post(
                StringDecoder.decode("", ""),
                payLisRequest, object : HttpCallback<HttpResult<VIPSubscribePlanResponse>>() {
                    override fun onSuccess(result: HttpResult<VIPSubscribePlanResponse>) {
                        result.data.let { data ->
                            if (data.isEmpty()) {
                                AppLogger.warn(
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""),
                                    null
                                )
                            } else {
                                planListLiveData.postValue(data)
                            }
                        }

                    }

                }
            ) { t -> t.printStackTrace() }
    }

    /**
     * 内部类：处理登录回调
     */
    private class LoginCallback : HttpCallback<HttpResult<LoginResponse>>() {
        override fun onSuccess(loginResponse: HttpResult<LoginResponse>) {
            UserVipManager.saveLoginResponse(loginResponse.data)
            AppEventBus
                .getDefault()
                .post(EventMessage(10002))
        }
    }

    /**
     * 拥有功能权限或商品属性匹配时允许
     */
    fun isProductAllowed(): Boolean {
        return hasFeature || currentPlanItem?.commodityProperty == StringDecoder.decode("", "")
    }

    fun launchFetchPlanList(): AndroidScope = scopeLife {
        fetchPlanList()
    }
}
