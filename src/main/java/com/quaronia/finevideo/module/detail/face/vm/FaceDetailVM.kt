package com.quaronia.finevideo.module.detail.face.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.quaronia.business.bean.FuseFaceTemplateInfoItem
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.common.db.NiceDatabase
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AddPreviewNumRequest
import com.quaronia.finevideo.http.bean.CollectRequest
import com.quaronia.finevideo.http.bean.PlayRequest
import com.quaronia.finevideo.http.bean.PlayResponse
import com.quaronia.finevideo.http.bean.VideoDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import unnamed.AdFocusedUserRepository
import unnamed.AdFeatureSwitch
import unnamed.AnalyticsTracker
import unnamed.HttpCallback
import unnamed.LocalFace
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TemplateRules
import unnamed.UserVipManager

class FaceDetailVM : ViewModel() {
    private val _detailLive = MutableLiveData<VideoDetailResponse>()
    private val _collectChangedLive = MutableLiveData<Boolean>()
    private val _playAuthLive = MutableLiveData<PlayResponse>()
    private val _localFacesLive = MutableLiveData<List<LocalFace>>()
    private val _showAdLive = MutableLiveData<Boolean>()
    private val _urlsLive = MutableLiveData<List<String>>()
    private val _adPromptLive = MutableLiveData<Boolean>()

    val detailLive: LiveData<VideoDetailResponse> get() = _detailLive
    val collectChangedLive: LiveData<Boolean> get() = _collectChangedLive
    val playAuthLive: LiveData<PlayResponse> get() = _playAuthLive
    val localFacesLive: LiveData<List<LocalFace>> get() = _localFacesLive
    val showAdLive: LiveData<Boolean> get() = _showAdLive
    val urlsLive: LiveData<List<String>> get() = _urlsLive
    val adPromptLive: LiveData<Boolean> get() = _adPromptLive

    var faceId: String? = null
    private var collected = false
    var detail: VideoDetailResponse? = null
    private var localFace: LocalFace? = null
    var localPaths: Pair<String, String> = Pair("", "")
    var selectedIndex = 0
    var extraUrls = arrayListOf<String>()
    private var sizePair: Pair<Int, Int> = Pair(0, 0)
    private var exportLimited = false
    private var autoPlay = true
    private var memberChecked = false
    private var unlocked = false
    private var categoryName: String? = null
    private var makeClicked = false

    fun setCategoryName(name: String?) { categoryName = name }
    fun getCategoryName(): String? = categoryName
    fun getPlayWayFlowAdId(): String = AdProductIdConst.playWayFlowAdId
    fun setAutoPlay(play: Boolean) { autoPlay = play }
    fun getAutoPlay(): Boolean = autoPlay
    fun getCollected(): Boolean = collected
    fun setLocalFace(face: LocalFace?) { localFace = face }
    fun setSizePair(pair: Pair<Int, Int>) { sizePair = pair }
    fun setExportLimited(limited: Boolean) { exportLimited = limited }
    fun setMakeClicked(clicked: Boolean) { makeClicked = clicked }
    fun isMemberChecked(): Boolean = memberChecked
    fun isUnlocked(): Boolean = unlocked
    fun isFreeForUser(): Boolean = UserVipManager.hasValidVip() || hasFreeUseMaterial() || checkVipStatus()
    fun canUnlockByAd(): Boolean = isLockedFor(detail?.lockType ?: 0)
    var pendingId: String? = null

    fun checkVipStatus(): Boolean {
        if (UserVipManager.hasFreeCount()) {
            memberChecked = true
            return true
        }
        return false
    }

    // Uses up the free count granted after watching an ad, if one was marked as pending.
    suspend fun consumeAdUnlock(): Boolean {
        if (!memberChecked) return false
        memberChecked = false
        UserVipManager.consumeFreeCount()
        return true
    }

    fun isPaidLocked(): Boolean {
        return !UserVipManager.hasValidVip()
                && !hasFreeUseMaterial()
                && !unlocked
                && !checkVipStatus()
                && detail?.lockType == 2
    }

    fun hasFreeUseMaterial(): Boolean {
        val config = AdFocusedUserRepository.getCachedWheelConfig()
        return (config?.freeUseMaterial ?: 0) > 0
    }

    fun getLockMessage(): String? {
        if (UserVipManager.hasValidVip()) return null
        return when {
            hasFreeUseMaterial() -> StringDecoder.decode("", "")
            UserVipManager.hasFreeCount() -> StringDecoder.decode("", "")
            else -> null
        }
    }

    fun isLockedFor(lockType: Int): Boolean {
        if (UserVipManager.hasValidVip()) return false
        if (hasFreeUseMaterial()) return false
        if (!UserVipManager.hasFreeCount()) return false
        return lockType != 0 && lockType != 1
    }

    fun isCompatibleTemplate(): Boolean {
        val d = detail ?: return false
        return TemplateRules.isCompatible(d.templateType, d.videoType)
    }

    fun isFaceTemplate(): Boolean {
        return TemplateRules.isFaceType(detail?.templateType ?: -1, detail?.videoType ?: -1) ||
                TemplateRules.isOtherFaceType(detail?.templateType ?: -1, detail?.videoType ?: -1)
    }

    fun localPathsExist(): Boolean {
        val pair = localPaths
        return StringUtils.isNotEmpty(pair.first) && StringUtils.isNotEmpty(pair.second)
                && FileUtils.isFileExists(pair.first) && FileUtils.isFileExists(pair.second)
    }

    fun hasLocalFile(): Boolean {
        return if (this.isFaceTemplate()) {
            this.localPathsExist()
        } else {
            this.localFace != null && FileUtils.isFileExists(this.localFace!!.filePath)
        }
    }

    fun buildLocalFaces(): List<LocalFace> {
        return if (this.isFaceTemplate()) {
            arrayListOf(
                LocalFace(filePath = this.localPaths.first, createTime = System.currentTimeMillis()),
                LocalFace(filePath = this.localPaths.second, createTime = System.currentTimeMillis()),
            )
        } else {
            this.localFace?.let { listOf(it) } ?: emptyList()
        }
    }

    fun buildMakingInfoJson(): String {
        val d = detail ?: return ""
        val faceItems = this.parseFaceItems(d.extraJsonUrl)
        return Gson().toJson(
            FaceMakingInfo(
                name = d.name.orEmpty(),
                id = d.id.orEmpty(),
                templateType = d.templateType,
                lockType = d.lockType,
                videoType = d.videoType,
                uiJsonUrl = d.uiJsonUrl.orEmpty(),
                configJsonUrl = d.configJsonUrl.orEmpty(),
                coverUrl = d.coverUrl.orEmpty(),
                coverGifUrl = d.coverGifUrl.orEmpty(),
                videoId = d.videoId.orEmpty(),
                gestureId = d.id.orEmpty(),
                templateJsonUrl = d.extraJsonUrl.orEmpty(),
                faces = faceItems,
                videoSize = this.sizePair,
                localFaces = this.buildLocalFaces(),
                useTemplateCheckLogic = this.isCompatibleTemplate(),
                localFacePath = "",
                resultVideoPath = "",
                needAutoUnlockAfterAd = !UserVipManager.hasValidVip(),
            )
        )
    }

    fun tryShowAdPrompt(): Boolean {
        if (exportLimited) return false
        if (!AdFeatureSwitch.isCoolingDown() && !AdFeatureSwitch.isDisabled() && UserVipManager.isFirstRun()) {
            _adPromptLive.postValue(true)
            return true
        }
        return false
    }

    fun trackVideoEffect(eventName: String, source: String = "") {
        val trackInfo = AnalyticsTracker.trackInfo ?: return
        AnalyticsTracker.logVideoEffect(eventName, trackInfo, source)
    }

    fun parseFaceItems(extraJsonUrl: String?): List<FuseFaceTemplateInfoItem> {
        if (extraJsonUrl.isNullOrEmpty()) return emptyList()
        return try {
            val jsonArray = JsonParser.parseString(extraJsonUrl).asJsonArray
            val listType = object : TypeToken<List<FuseFaceTemplateInfoItem>>() {}.type
            Gson().fromJson<List<FuseFaceTemplateInfoItem>>(jsonArray, listType)
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun buildFaceUrls() {
        val d = detail ?: return
        val items = parseFaceItems(d.extraJsonUrl)
        val list = mutableListOf<String>()
        for (i in items) {
            list.add(
                d.coverUrl +
                        StringDecoder.decode("", "") +
                        i.faceInfo.x + StringDecoder.decode("", "") + i.faceInfo.y +
                        StringDecoder.decode("", "") + i.faceInfo.width +
                        StringDecoder.decode("", "") + i.faceInfo.height
            )
        }
        _urlsLive.postValue(list)
    }

    fun loadDetail() = viewModelScope.launch(Dispatchers.IO) {
        if (StringUtils.isEmpty(faceId)) return@launch
        RetrofitHelper.post(
            StringDecoder.decode("", ""),
            VideoDetailRequest(faceId!!, 1),
            DetailCallback(this@FaceDetailVM),
            { _detailLive.postValue(null) },
        )
    }

    fun loadPlayAuth() = viewModelScope.launch(Dispatchers.IO) {
        if (StringUtils.isEmpty(detail?.videoId) || StringUtils.isEmpty(detail?.id)) return@launch
        RetrofitHelper.post(
            StringDecoder.decode("", ""),
            PlayRequest(detail?.videoId!!, detail?.id, 1),
            PlayAuthCallback(this@FaceDetailVM),
        )
    }

    fun loadLocalFaces() = viewModelScope.launch(Dispatchers.IO) {
        NiceDatabase.getInstance().localFaceDao().getAllFlow().collect { list ->
            val filtered = list.filter { FileUtils.isFileExists(it.filePath) }
            _localFacesLive.postValue(filtered)
        }
    }

    fun recordMakeClick() = viewModelScope.launch(Dispatchers.IO) {
        if (StringUtils.isEmpty(faceId)) return@launch
        RetrofitHelper.post(
            StringDecoder.decode(
                "",
                ""
            ),
            AddPreviewNumRequest(faceId!!)
        )
    }

    fun addPreviewNum() = viewModelScope.launch(Dispatchers.IO) {
        if (StringUtils.isEmpty(faceId)) return@launch
        RetrofitHelper.post(
            StringDecoder.decode(
                "",
                ""
            ),
            AddPreviewNumRequest(faceId!!)
        )
    }

    fun toggleCollect() = viewModelScope.launch(Dispatchers.IO) {
        if (StringUtils.isEmpty(faceId)) return@launch
        RetrofitHelper.post(
            StringDecoder.decode(
                "",
                ""
            ),
            CollectRequest(faceId!!, if (collected) 1 else 0),
            CollectCallback(this@FaceDetailVM),
            { it.printStackTrace() }
        )
    }

    fun deleteLocalFace(localFace: LocalFace) = viewModelScope.launch(Dispatchers.IO) {
        NiceDatabase.getInstance().localFaceDao().delete(localFace)
    }

    private class DetailCallback(private val vm: FaceDetailVM) : HttpCallback<HttpResult<VideoDetailResponse>>() {
        override fun onSuccess(result: HttpResult<VideoDetailResponse>) {
            val d = result.data
            vm.collected = d.isCollect
            vm.detail = d
            vm._detailLive.postValue(d)
            if (vm.isFaceTemplate()) {
                vm._showAdLive.postValue(true)
                vm.buildFaceUrls()
            } else {
                vm.loadLocalFaces()
            }
        }
    }

    private class PlayAuthCallback(private val vm: FaceDetailVM) : HttpCallback<HttpResult<PlayResponse>>() {
        override fun onSuccess(result: HttpResult<PlayResponse>) {
            if (StringUtils.isNotEmpty(result.data.playAuth)) {
                vm._playAuthLive.postValue(result.data)
            }
        }
    }

    private class CollectCallback(private val vm: FaceDetailVM) : HttpCallback<HttpResult<*>>() {
        override fun onSuccess(result: HttpResult<*>) {
            vm.collected = !vm.collected
            vm._collectChangedLive.postValue(true)
        }
    }
}
