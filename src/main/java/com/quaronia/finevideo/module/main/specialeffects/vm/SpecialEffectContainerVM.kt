package com.quaronia.finevideo.module.main.specialeffects.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.TemplatePhotoStudioTabListRequest
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import com.quaronia.finevideo.module.main.play_ways.bean.HomeResponse
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerConfig
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerRedirectInfo
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerRequest
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectsResponse
import com.quaronia.finevideo.module.main.template.bean.PhotoStudioTabItem
import com.quaronia.finevideo.module.main.template.bean.TemplatePhotoStudioTabResponse
import com.quaronia.finevideo.module.main.template.bean.TemplateTabRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.functions.Consumer
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.TemplateInfo

class SpecialEffectContainerVM : ViewModel() {

    private val _topBannerConfigLiveData = UnPeekLiveData<List<SpecialEffectTopBannerConfig>>()
    val topBannerConfigLiveData: ProtectedUnPeekLiveData<List<SpecialEffectTopBannerConfig>>
        get() = _topBannerConfigLiveData

    private val _selectedLiveData = UnPeekLiveData<TemplateInfo>()
    val selectedLiveData: ProtectedUnPeekLiveData<TemplateInfo>
        get() = _selectedLiveData

    private val _tabTypeLiveData = UnPeekLiveData<Int>(0)
    val tabTypeLiveData: ProtectedUnPeekLiveData<Int>
        get() = _tabTypeLiveData

    var specialEffectsResponse: SpecialEffectsResponse? = null

    var photoStudioTabs: List<PhotoStudioTabItem> = emptyList()

    var faceIcons: List<FaceIcon> = emptyList()

    var selectedItem: TemplateInfo? = null

    var secondTabPosition: Int = 0

    fun onItemSelected(info: TemplateInfo) {
        if (info.tabType == -1) {
            // Resolve the item's real type by looking up its id in each loaded tab list
            val index = photoStudioTabs.indexOfFirst { it.id == info.classifyId }
            if (index != -1) {
                TemplateInfo(info.type, 2, info.classifyId).let {
                    _selectedLiveData.postValue(it)
                    selectedItem = it
                }
                return
            }
            val faceIconIndex = faceIcons.indexOfFirst { it.id == info.classifyId }
            if (faceIconIndex != -1) {
                TemplateInfo(info.type, 3, info.classifyId).let {
                    _selectedLiveData.postValue(it)
                    selectedItem = it
                }
                return
            }
            specialEffectsResponse?.let {
                val index1 = it.classifyList.indexOfFirst { it.id == info.classifyId }
                if (index1 != -1) {
                    TemplateInfo(info.type, 1, info.classifyId).let {
                        _selectedLiveData.postValue(it)
                        selectedItem = it
                    }
                }
                return
            }
        } else {
            selectedItem = info
            _selectedLiveData.postValue(info)
        }
    }

    fun refreshTabType() {
        val tabType = when (secondTabPosition) {
            1 -> 2
            2 -> 3
            else -> 1
        }
        _tabTypeLiveData.postValue(tabType)

    }

    fun fetchAllTabListInfo() {
        viewModelScope.launch {
            specialEffectsResponse = fetchSpecialEffectsResponse()
            photoStudioTabs = fetchPhotoStudioTabs()
            faceIcons = fetchFaceIcons()
        }
    }

    var topBannerConfigCache: HashMap<Int, List<SpecialEffectTopBannerConfig>> = hashMapOf()

    fun switchTopBannerConfigList(secondTabId: Int) {
        viewModelScope.launch {
            val list = fetchTopBannerConfigs(secondTabId)
            _topBannerConfigLiveData.postValue(list)
        }
    }

    fun parseRedirectInfo(redirectJson: String): SpecialEffectTopBannerRedirectInfo? {
        return try {
            Gson().fromJson(redirectJson, SpecialEffectTopBannerRedirectInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun fetchPhotoStudioTabs(): List<PhotoStudioTabItem> =
        suspendCoroutine { suspend ->
            RetrofitHelper.request(
                StringDecoder.decode(
                    "",
                    ""
                ),
                TemplatePhotoStudioTabListRequest(),
                object : HttpCallback<HttpResult<TemplatePhotoStudioTabResponse>>() {
                    override fun onSuccess(result: HttpResult<TemplatePhotoStudioTabResponse>) {
                        suspend.resumeWith(Result.success(result.data))
                    }
                },
                Consumer<Throwable> { suspend.resumeWith(Result.success(emptyList())) })
        }


    private suspend fun fetchSpecialEffectsResponse(): SpecialEffectsResponse? =
        suspendCoroutine { suspend ->
            val request = BaseRequestData()
            RetrofitHelper.request(
                StringDecoder.decode(
                    "",
                    ""
                ),
                request,
                object : HttpCallback<HttpResult<SpecialEffectsResponse>>() {
                    override fun onSuccess(result: HttpResult<SpecialEffectsResponse>) {
                        suspend.resumeWith(Result.success(result.data))
                    }
                },
                Consumer<Throwable> { suspend.resumeWith(Result.success(null)) })
        }

    private suspend fun fetchFaceIcons(): List<FaceIcon> =
        suspendCoroutine { suspend ->
            RetrofitHelper.request(
                StringDecoder.decode(
                    "",
                    ""
                ),
                TemplateTabRequest(),
                object : HttpCallback<HttpResult<HomeResponse>>() {
                    override fun onSuccess(result: HttpResult<HomeResponse>) {
                        suspend.resumeWith(Result.success(result.data.faceIconList))
                    }
                },
                Consumer<Throwable> { suspend.resumeWith(Result.success(emptyList())) })
        }

    private suspend fun fetchTopBannerConfigs(secondTabId: Int): List<SpecialEffectTopBannerConfig> {
        topBannerConfigCache[secondTabId]?.takeIf { it.isNotEmpty() }?.let {
            return it
        }
        // Banner request type for the given second tab
        val type = when (secondTabId) {
            1 -> 44
            2 -> 46
            3 -> 47
            else -> 44
        }
        return suspendCoroutine { continuation ->
            RetrofitHelper.request(
                StringDecoder.decode(
                    "",
                    ""
                ),
                SpecialEffectTopBannerRequest(type),
                object : HttpCallback<HttpResult<List<SpecialEffectTopBannerConfig>>>() {
                    override fun onSuccess(result: HttpResult<List<SpecialEffectTopBannerConfig>>) {
                        val data = result.data ?: emptyList()
                        if (data.isEmpty()) {
                            continuation.resumeWith(Result.success(emptyList()))
                        } else {
                            topBannerConfigCache[secondTabId] = data
                            continuation.resumeWith(Result.success(data))
                        }
                    }
                },
                Consumer<Throwable> {
                    continuation.resumeWith(Result.success(emptyList()))
                }
            )
        }
    }
}
