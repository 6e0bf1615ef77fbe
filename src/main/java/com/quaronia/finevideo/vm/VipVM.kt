/*
 * Keeps the VIP page's state and fetches its data from the server. The request methods post plans,
 * the app-update config, recent purchase records and reviews into LiveData the page observes; each
 * failure only prints its stack trace. parseIntent must run first, because the analytics calls
 * read pageSource and source. updateOrder stores the order text that setPayFlag reports later, so
 * for one purchase they must run in that order. After paying, refreshUserInfo(true) stores the new
 * user data and broadcasts event 10002.
 */
package com.quaronia.finevideo.vm

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.AppUtils
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.PayListRequest
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.http.bean.VipSubscribeEvaluationItem
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.RecentVipRecordResponse
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanItem
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanResponse
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import unnamed.AnalyticsTracker
import unnamed.ApiEndpoints
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.UserVipManager

/** State of the full-page VIP screen: the plans, the chosen plan and pay channel, the entry it came from. */
class VipVM : ViewModel() {
    private val planLiveData = MutableLiveData<VIPSubscribePlanResponse>()
    private val recentVipLiveData = MutableLiveData<RecentVipRecordResponse?>()
    private val updateConfigLiveData = MutableLiveData<CheckVersionResponse.Config>()
    private val evaluationLiveData = MutableLiveData<List<VipSubscribeEvaluationItem>>()
    private var updateConfig: CheckVersionResponse.Config? = null
    private var selectedPlan: VIPSubscribePlanItem? = null
    private var selectedPosition = 0
    private var payChannelCode = 1
    private var singlePayChannel = false
    private var purchaseClicked = false
    private var videoPosition = 0
    private var featureIntroIndex = 0
    private var pageSource = ""
    private var source = ""
    private var entryType = -1
    private var flagEnabled = false
    private var pendingExit = false
    private var orderInfo = ""

    fun parseIntent(intent: Intent) {
        pageSource = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        // When the second extra is absent, source falls back to pageSource. setSource can replace
        // it later.
        source = intent.getStringExtra(StringDecoder.decode("", "")) ?: pageSource
        // -1 means no entry type was passed.
        entryType = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        flagEnabled = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        pendingExit = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
    }

    fun getPlanLiveData(): MutableLiveData<VIPSubscribePlanResponse> = planLiveData
    fun getRecentVipLiveData(): MutableLiveData<RecentVipRecordResponse?> = recentVipLiveData
    fun getUpdateConfigLiveData(): MutableLiveData<CheckVersionResponse.Config> = updateConfigLiveData
    fun getEvaluationLiveData(): MutableLiveData<List<VipSubscribeEvaluationItem>> = evaluationLiveData
    fun getUpdateConfig(): CheckVersionResponse.Config? = updateConfig

    fun getPageSource(): String = pageSource
    fun setSource(source: String) {
        this.source = source
    }

    fun getEntryType(): Int = entryType
    fun isFlagEnabled(): Boolean = flagEnabled
    /**
     * Exit is pending only while the flag from the intent is set and no purchase has been clicked.
     * Calling setPurchaseClicked(false) makes it pending again.
     */
    fun isPendingExit(): Boolean = pendingExit && !purchaseClicked
    fun setPurchaseClicked(clicked: Boolean) {
        purchaseClicked = clicked
    }

    fun getVideoPosition(): Int = videoPosition
    fun setVideoPosition(position: Int) {
        videoPosition = position
    }

    /**
     * Joins the app's root folder with a decoded file name. Whether the file exists is not checked
     * here.
     */
    fun getBackgroundVideoPath(): String = FileUtils.getRootPath() + File.separator + StringDecoder.decode("", "")

    fun getSelectedPlan(): VIPSubscribePlanItem? = selectedPlan
    fun setSelectedPlan(item: VIPSubscribePlanItem) {
        selectedPlan = item
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /** The plan marked as special comes selected; otherwise the first. */
    fun getDefaultSelectedIndex(): Int =
        planLiveData.value?.indexOfFirst { it.specialTag == 1 }?.takeIf { it >= 0 } ?: 0

    fun getPayChannelCode(): Int = payChannelCode
    fun setPayChannelCode(code: Int) {
        payChannelCode = code
    }

    fun isSinglePayChannel(): Boolean = singlePayChannel
    fun setSinglePayChannel(single: Boolean) {
        singlePayChannel = single
    }

    /** Auto-renewal plans ask for the agreement box to be ticked. */
    fun needAgreementCheck(): Boolean =
        selectedPlan?.commodityProperty == StringDecoder.decode("", "")

    fun getFeatureIntroList(): List<String> = listOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

    fun getFeatureIntroIndex(): Int = featureIntroIndex
    fun setFeatureIntroIndex(index: Int) {
        featureIntroIndex = index
    }

    fun requestPlanList() {
        // Whether the decoded package is installed is sent as the first request field, 1 or 0.
        val installed = AppUtils.isAppInstalled(StringDecoder.decode("", ""))
        RetrofitHelper.post(StringDecoder.decode("", ""), PayListRequest(if (installed) 1 else 0, 0),
            object : HttpCallback<HttpResult<VIPSubscribePlanResponse>>() {
                override fun onSuccess(result: HttpResult<VIPSubscribePlanResponse>) {
                    planLiveData.postValue(result.data)
                }
            }) { it.printStackTrace() }
        // Runs independently of the plan request, so either response can arrive first. The config
        // is kept and posted only when the server flags an update and also sends a config;
        // otherwise getUpdateConfig stays null.
        RetrofitHelper.post(StringDecoder.decode("", ""), BaseRequestData(),
            object : HttpCallback<HttpResult<CheckVersionResponse>>() {
                override fun onSuccess(result: HttpResult<CheckVersionResponse>) {
                    val config = result.data.config
                    if (result.data.isUpdateFlag && config != null) {
                        updateConfig = config
                        updateConfigLiveData.postValue(config)
                    }
                }
            }) { it.printStackTrace() }
    }

    fun requestRecentVipRecords() {
        RetrofitHelper.post(ApiEndpoints.rechargeHorseLampPath, BaseRequestData(),
            object : HttpCallback<HttpResult<RecentVipRecordResponse>>() {
                override fun onSuccess(result: HttpResult<RecentVipRecordResponse>) {
                    recentVipLiveData.postValue(result.data)
                }
            }) { it.printStackTrace() }
    }

    fun requestEvaluations() {
        RetrofitHelper.post(ApiEndpoints.purchaseEvaluatePath, BaseRequestData(),
            object : HttpCallback<HttpResult<List<VipSubscribeEvaluationItem>>>() {
                override fun onSuccess(result: HttpResult<List<VipSubscribeEvaluationItem>>) {
                    evaluationLiveData.postValue(result.data)
                }
            }) { it.printStackTrace() }
    }

    /** Re-reads the user (VIP state) after a purchase; [paid] also tells the other screens. */
    fun refreshUserInfo(paid: Boolean) {
        val userId = UserVipManager.getUserId()
        // With no stored user id no request is made, so the VIP state is not refreshed.
        if (userId.isEmpty()) return
        RetrofitHelper.post(ApiEndpoints.userDetailPath, UserDeRequest(userId),
            object : HttpCallback<HttpResult<LoginResponse>>() {
                override fun onSuccess(result: HttpResult<LoginResponse>) {
                    // Here saveLoginResponse is called with the data alone, unlike LoginVM's call,
                    // which passes two true flags.
                    UserVipManager.saveLoginResponse(result.data)
                    if (paid) AppEventBus.getDefault().post(EventMessage<Any>(10002))
                }
            }) { it.printStackTrace() }
    }

    fun needRefresh(): Boolean = UserVipManager.isLogin()

    /**
     * Passes paid = false, so a plain refresh stores the user but never broadcasts.
     */
    fun refresh() = refreshUserInfo(false)

    fun updateOrder(price: Double, payType: String, commodityName: String, commodityId: String) {
        // For example, name "Year" and id "12" give "Year-12". setPayFlag reuses this text for the
        // pay result.
        orderInfo = "$commodityName-$commodityId"
        AnalyticsTracker.trackPlaceOrder(price, payType, source, AnalyticsTracker.trackInfo, orderInfo)
    }

    fun setPayFlag(success: Boolean, errorMessage: String?) {
        // Reports against the text from the last updateOrder call and the current source.
        AnalyticsTracker.trackPayResult(success, orderInfo, source, AnalyticsTracker.trackInfo, errorMessage)
    }

    fun trackPurchaseClick() {
        AnalyticsTracker.trackPageClick(pageSource, StringDecoder.decode("", ""), source)
    }

    fun trackAdRequest(position: String) {
        AnalyticsTracker.trackAdEvent(position, pageSource)
    }

    fun trackAdError(position: String, errorMessage: String?) {
        // The same tracker call as trackAdRequest, with the error message added.
        AnalyticsTracker.trackAdEvent(position, pageSource, errorMessage)
    }

    /** The retention ad was watched to its close: the server grants one more try. */
    fun onTryoutAdClosed() {
        // Fire and forget: no callback is passed, so neither success nor failure is reported here.
        RetrofitHelper.post(ApiEndpoints.increaseTryTimesPath, BaseRequestData())
    }
}
