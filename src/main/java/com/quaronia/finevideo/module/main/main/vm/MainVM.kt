package com.quaronia.finevideo.module.main.main.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.TextFontResponse
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.newuser.NewUserCashActivityMgr
import com.quaronia.finevideo.module.newuser.bean.NewUserCashDialogProcessType
import com.quaronia.finevideo.module.sign.bean.SignConfig
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.TagIconResponse
import com.quaronia.finevideo.utils.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdManager
import unnamed.AppEventBus
import unnamed.AppLogger
import unnamed.AppState
import unnamed.CacheManager
import unnamed.ChannelConfig
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TemplateInfo
import unnamed.UserVipManager

class MainVM:ViewModel() {
    private val abTestEnabled:Boolean = CacheManager.getBoolean(StringDecoder.decode("", ""), false)

    var hasCheckedVersion: Boolean = false

    var abTestLanRenMode: Boolean = false

    var dialogShown: Boolean = false

    var useHttpMode : Boolean = false

    var usePromoteMode : Boolean = false

    val versionConfigLiveData = MutableLiveData<CheckVersionResponse.Config>()

    val tabListLiveData = MutableLiveData<List<TagIconResponse.TabItemBean>>()

    val loginStatusLiveData = MutableLiveData<Boolean>()

    private val _adEventLiveData = UnPeekLiveData<TemplateInfo>()
    val adEventLiveData: ProtectedUnPeekLiveData<TemplateInfo>
        get() = _adEventLiveData

    private val _newUserCashProcessLiveData = UnPeekLiveData<NewUserCashDialogProcessType>()
    val newUserCashProcessLiveData: ProtectedUnPeekLiveData<NewUserCashDialogProcessType>
        get() = _newUserCashProcessLiveData

    private val _dialogListLiveData = UnPeekLiveData<ArrayList<String>>()
    val dialogListLiveData: ProtectedUnPeekLiveData<ArrayList<String>>
        get() = _dialogListLiveData

    private val _signConfigLiveData = UnPeekLiveData<SignConfig>()
    val signConfigLiveData: ProtectedUnPeekLiveData<SignConfig>
        get() = _signConfigLiveData

    private val _newUserCashDialogLiveData = UnPeekLiveData<Boolean>()
    val newUserCashDialogLiveData: ProtectedUnPeekLiveData<Boolean>
        get() = _newUserCashDialogLiveData

    private val _showAdDialogLiveData = UnPeekLiveData<Boolean>()
    val showAdDialogLiveData: ProtectedUnPeekLiveData<Boolean>
        get() = _showAdDialogLiveData

    private val _tabShownLiveData = UnPeekLiveData<Int>()
    val tabShownLiveData: ProtectedUnPeekLiveData<Int>
        get() = _tabShownLiveData

    val tabShownMap = HashMap<Int, Boolean>()

    var currentPage: Int = -1

    var tabIndex: Int = -1

    var shouldCheckAd = true

    fun markTabShown(tabType: Int) {
        if (tabShownMap[tabType] == true) return
        tabShownMap[tabType] = true
        _tabShownLiveData.postValue(tabType)
        AppLogger.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + tabType +
                StringDecoder.decode("", "")
        )
    }

    fun isTabShown(tabType: Int): Boolean = tabShownMap[tabType] ?: false

    fun getTabInfoByServer(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            AdManager.awaitReady()
            RetrofitHelper.request<TagIconResponse>(
                StringDecoder.decode("", ""),
                BaseRequestData(), TabInfoCallback(this@MainVM)) { t ->
                tabListLiveData.postValue(loadCachedTabList())
            }
        }
    }

    private fun loginForGuest(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            RetrofitHelper.request<LoginResponse>(StringDecoder.decode("", ""),
                LoginRequest(0), GuestLoginCallback()) { t ->
                t.printStackTrace()
            }
        }
    }

    fun getTextFont(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val textFontTime = CacheManager.getString(StringDecoder.decode("", ""))
            val textFont = CacheManager.getObject<TextFontResponse>(StringDecoder.decode("", ""))
            if(StringUtils.isEmpty(textFontTime) || textFontTime != DateTimeUtils.formatTime(System.currentTimeMillis(), DateTimeUtils.FormatTimeType.yyyyMMdd_en) || textFont == null) {
                RetrofitHelper.request<TextFontResponse>(StringDecoder.decode("", ""),
                    BaseRequestData(), TextFontCallback()) { t ->
                    t.printStackTrace()
                }
            }
        }
    }
    fun checkVersion(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            CacheManager.putBoolean(StringDecoder.decode("", ""), false)
            if(abTestEnabled) {
                postLoginStatus()
            }else {
                RetrofitHelper.request<CheckVersionResponse>(
                    StringDecoder.decode("", ""),
                    BaseRequestData(), CheckVersionCallback(this@MainVM)) { t ->
                    t.printStackTrace()
                    postLoginStatus()
                }
            }
        }
    }

    fun postLoginStatus() {
        if(ChannelConfig.isUserActivate()) return
        if(UserVipManager.hasValidVip()) {
            loginStatusLiveData.postValue(true)
        }
    }

    fun requestUserInfo(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if(UserVipManager.canUseVipFeatures()) {
                fetchUserDetail()
            }else {
                loginForGuest()
            }
        }
    }

    class CheckVersionCallback(private val viewModel: MainVM) :HttpCallback<HttpResult<CheckVersionResponse>>() {
        override fun onSuccess(t: HttpResult<CheckVersionResponse>) {
            val checkVersionResponse = t.data
            val isUpdate = checkVersionResponse.isUpdateFlag
            val config = checkVersionResponse.config
            if(isUpdate && config != null && StringUtils.isNotEmpty(config.downUrl) && StringUtils.isNotEmpty(config.versionName) && StringUtils.isNotEmpty(config.size)) {
                viewModel.versionConfigLiveData.postValue(config)
            }else {
                viewModel.postLoginStatus()
            }
        }
    }

    class TabInfoCallback(private val viewModel: MainVM) :HttpCallback<HttpResult<TagIconResponse>>() {
        override fun onSuccess(t: HttpResult<TagIconResponse>) {
            val tagIconResponse = t.data
            val list: List<TagIconResponse.TabItemBean> = tagIconResponse.list
            if (list.isNotEmpty()){
                viewModel.tabListLiveData.postValue(list)
                viewModel.cacheLatestTabList(list)
            }else{
                viewModel.tabListLiveData.postValue(viewModel.loadCachedTabList())
            }
        }
    }

    class GuestLoginCallback : HttpCallback<HttpResult<LoginResponse>>() {
        override fun onSuccess(t: HttpResult<LoginResponse>) {
            UserVipManager.saveLoginResponse(t.data, true, true)
            val registerType = t.data.registerType
            CacheManager.putInt(StringDecoder.decode("", ""), registerType)
            AppEventBus.getDefault().post(EventMessage(10002))
        }
    }

    class TextFontCallback : HttpCallback<HttpResult<TextFontResponse>>() {
        override fun onSuccess(t: HttpResult<TextFontResponse>) {
            val result = t.data
            val list = result.fontInfoList
            if (list.isNotEmpty()){
                CacheManager.putObject(StringDecoder.decode("", ""), t.data)
                CacheManager.putString(StringDecoder.decode("", ""), DateTimeUtils.formatTime(System.currentTimeMillis(), DateTimeUtils.FormatTimeType.yyyyMMdd_en))
            }
        }
    }

    fun checkNewUserCash() {
        val config = NewUserCashActivityMgr.readCachedConfig()
        if (config != null && config.indexCashStatus != 1) {
            _newUserCashProcessLiveData.postValue(NewUserCashDialogProcessType.AD_AT_START)
            return
        }
        newUserCashChecked = true
        if (!AdManager.isAdReady() && !guestLogin) {
            this._newUserCashDialogLiveData.postValue(true)
            shouldCheckAd = false
        } else {
            _newUserCashProcessLiveData.postValue(NewUserCashDialogProcessType.CANT_SHOW)
        }
    }

    var newUserCashChecked:Boolean = false

    fun postDialogList(activities: ArrayList<String>) {
        dialogShown = true
        _dialogListLiveData.postValue(activities)
    }

    fun cacheLatestTabList(tabList: List<TagIconResponse.TabItemBean>): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val type = object : TypeToken<List<TagIconResponse.TabItemBean>>() {}.type
            val tabJson = Gson().toJson(tabList, type)
            CacheManager.putString(StringDecoder.decode("", ""), tabJson)
        }
    }

    fun fetchUserDetail(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val userId = UserVipManager.getUserId()
            if(!TextUtils.isEmpty(userId)) {
                RetrofitHelper.request<LoginResponse>(StringDecoder.decode("", ""),
                    UserDeRequest(userId), UserDetailCallback()) { t ->
                    t.printStackTrace()
                }
            }
        }
    }

    class UserDetailCallback : HttpCallback<HttpResult<LoginResponse>>() {
        override fun onSuccess(t: HttpResult<LoginResponse>) {
            UserVipManager.saveLoginResponse(t.data)
        }
    }

    init {
        viewModelScope.launch {
            UserVipManager.fetchDailyVipStatus()
        }
    }

    private fun loadCachedTabList(): List<TagIconResponse.TabItemBean> {
        val tabListStr = CacheManager.getString(StringDecoder.decode("", ""), "")
        if (StringUtils.isEmpty(tabListStr)) {
            return getDefaultTabList()
        } else {
            return try {
                val token = object : TypeToken<List<TagIconResponse.TabItemBean>>() {}.type
                Gson().fromJson(tabListStr, token)
            } catch (e: Exception) {
                getDefaultTabList()
            }
        }
    }

    private fun getDefaultTabList(): List<TagIconResponse.TabItemBean> {
        val tabListSetups = ArrayList<TagIconResponse.TabItemBean>()
        val explore = TagIconResponse.TabItemBean().apply {
            tabType = 2
            sort = 0
            tabName = StringDecoder.decode("", "")
            beforeTabIcon = StringDecoder.decode("", "")
            afterTabIcon = StringDecoder.decode("", "")
            isHidden = 0
            composeName = StringDecoder.decode("", "")
        }

        val history = TagIconResponse.TabItemBean().apply {
            tabType = 4
            sort = 1
            tabName = StringDecoder.decode("", "")
            beforeTabIcon = StringDecoder.decode("", "")
            afterTabIcon = StringDecoder.decode("", "")
            isHidden = 0
            composeName = StringDecoder.decode("", "")
        }
        tabListSetups.add(explore)
        tabListSetups.add(history)

        if (!ChannelConfig.isUserActivate()) {
            val ret = TagIconResponse.TabItemBean().apply {
                tabType = 14
                sort = 2
                tabName = StringDecoder.decode("", "")
                beforeTabIcon = StringDecoder.decode("", "")
                afterTabIcon = StringDecoder.decode("", "")
                isHidden = 0
                composeName = ""
            }
            tabListSetups.add(ret)
        }

        return tabListSetups
    }

    var newUserSignToCashChecked: Boolean = false

    var userToken: String? = null

    var userId: String? = null

    var deviceId: String? = null

    var guestLogin: Boolean = false

    var taskProgress: Int = 0

    val shouldShowAd: Boolean
        get() {
            var limit = CacheManager.getInt(StringDecoder.decode("", ""))
            // 未配置时默认 90
            if (limit <= 0) {
                limit = 90
            }
            val freeLimit = UserVipManager.getFreeCountLimit()
            if (UserVipManager.isAdEnabled()) {
                AppLogger.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + freeLimit
                )
                limit = freeLimit
            }
            val isForeground = AppState.appInForeground
            AppLogger.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") +
                    (!shouldCheckAd && taskProgress >= limit && isForeground) +
                    StringDecoder.decode("", "") + shouldCheckAd +
                    StringDecoder.decode("", "") + taskProgress +
                    StringDecoder.decode("", "") + limit +
                    StringDecoder.decode("", "") + isForeground
            )
            return !shouldCheckAd && taskProgress >= limit && isForeground
        }

    fun getAdProductId(): String {
        return if (isTestMode) {
            StringDecoder.decode("", "")
        } else {
            AdProductIdConst.mainPageAdId
        }
    }

    fun isUserTaskIncomplete(): Boolean {
        val config = NewUserCashActivityMgr.readCachedConfig()
        return (config?.userCompleteTaskNum ?: -1) < 5
    }

    var screenRatio: Double = 0.0

    private var isTestMode: Boolean = false

    fun toggleTestMode(){
        isTestMode = !isTestMode
    }

    fun postAdEvent(wp: TemplateInfo) {
        _adEventLiveData.postValue(wp)
    }

    fun postSignConfig(signConfig: SignConfig) {
        _signConfigLiveData.postValue(signConfig)
    }

    fun postShowAdDialog(){
        _showAdDialogLiveData.postValue(true)
    }

}
