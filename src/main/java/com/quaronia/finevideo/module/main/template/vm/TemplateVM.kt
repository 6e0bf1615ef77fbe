package com.quaronia.finevideo.module.main.template.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.TemplatePhotoStudioTabListRequest
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import com.quaronia.finevideo.module.main.play_ways.bean.HomeResponse
import com.quaronia.finevideo.module.main.template.bean.PhotoStudioTabItem
import com.quaronia.finevideo.module.main.template.bean.TemplatePhotoStudioTabResponse
import com.quaronia.finevideo.module.main.template.bean.TemplateTabRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.TabEvent

class TemplateVM : ViewModel() {
    var faceIcons: List<FaceIcon> = emptyList()
    var photoStudioTabs: List<PhotoStudioTabItem> = emptyList()
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")

        // Tab positions used as the first value of the selection pair
        const val TAB_FACE_ICON = 0
        const val TAB_PHOTO_STUDIO = 1
    }

    val faceIconsLiveData = UnPeekLiveData<List<FaceIcon>>(emptyList())
    val photoStudioTabsLiveData = UnPeekLiveData<List<PhotoStudioTabItem>>(emptyList())

    var pendingTab: Pair<Int, Int>? = null

    val tabSelectionLiveData = UnPeekLiveData<Pair<Int, Int>>()

    fun getPhotoStudioTabList(forceRefresh: Boolean = false) {
        if (!forceRefresh && photoStudioTabs.isNotEmpty()) {
            photoStudioTabsLiveData.postValue(photoStudioTabs)
            return
        }
        viewModelScope.launch {
            fetchPhotoStudioTabs(true)
        }
    }

    fun getPlayWayTabList(forceRefresh: Boolean = false) {
        if (!forceRefresh && faceIcons.isNotEmpty()) {
            faceIconsLiveData.postValue(faceIcons)
            return
        }
        viewModelScope.launch {
            fetchFaceIcons(true)
        }
    }

    private suspend fun fetchFaceIcons(
        forceRefresh: Boolean = false,
    ): Boolean = suspendCoroutine { continuation ->
        RetrofitHelper.post(
            StringDecoder.decode(
                "",
                ""
            ),
            TemplateTabRequest(),
            object : HttpCallback<HttpResult<HomeResponse>>() {
                override fun onSuccess(result: HttpResult<HomeResponse>) {
                    faceIcons = result.data.faceIconList
                    if (forceRefresh) {
                        faceIconsLiveData.postValue(result.data.faceIconList)
                    }
                    continuation.resume(true)
                }
            },
            FaceIconErrorConsumer(forceRefresh, this, continuation)
        )
    }

    private suspend fun fetchPhotoStudioTabs(
        forceRefresh: Boolean = false,
    ): Boolean = suspendCoroutine { continuation ->
        RetrofitHelper.post(
            StringDecoder.decode(
                "",
                ""
            ),
            TemplatePhotoStudioTabListRequest(),
            object : HttpCallback<HttpResult<TemplatePhotoStudioTabResponse>>() {
                override fun onSuccess(result: HttpResult<TemplatePhotoStudioTabResponse>) {
                    photoStudioTabs = result.data
                    if (forceRefresh) {
                        photoStudioTabsLiveData.postValue(result.data)
                    }
                    continuation.resume(true)
                }
            },
            PhotoStudioTabErrorConsumer(forceRefresh, this, continuation)
        )
    }

    /**
     * 切换到指定tab并广播到页面
     */
    private fun applyTabSelection(pair: Pair<Int, Int>) {
        val isReady = when (pair.first) {
            TAB_FACE_ICON -> faceIconsLiveData.value?.isNotEmpty() == true
            TAB_PHOTO_STUDIO -> photoStudioTabsLiveData.value?.isNotEmpty() == true
            else -> true
        }
        if (!isReady) {
            pendingTab = pair
        }
        tabSelectionLiveData.postValue(pair)
    }

    /**
     * 恢复挂起的tab选择
     */
    fun restorePendingTab() {
        pendingTab?.let { pending ->
            tabSelectionLiveData.postValue(pending)
            pendingTab = null
        }
    }

    /**
     * 处理TabEvent事件，切换到对应tab
     */
    fun handleTabEvent(event: TabEvent) {
        viewModelScope.launch {
            if (faceIcons.isEmpty()) {
                withContext(Dispatchers.IO) { fetchFaceIcons(false) }
            }
            if (photoStudioTabs.isEmpty()) {
                withContext(Dispatchers.IO) { fetchPhotoStudioTabs(false) }
            }
            // 类型10对应照片工作室tab，其余类型对应第一个tab
            var isTabPhotoStudio = event.type == 10
            var index = 0
            if (event.type == 0) {
                // 类型0时依次在两个列表中查找，找到即切换
                val faceIndex = faceIcons.indexOfFirst { it.id == event.id }
                if (faceIndex != -1) {
                    applyTabSelection(Pair(TAB_FACE_ICON, faceIndex))
                    return@launch
                }
                val studioIndex = photoStudioTabs.indexOfFirst { it.id == event.id }
                if (studioIndex != -1) {
                    applyTabSelection(Pair(TAB_PHOTO_STUDIO, studioIndex))
                    return@launch
                }
            } else if (!isTabPhotoStudio) {
                index = faceIcons.indexOfFirst { it.id == event.id }.takeIf { it != -1 } ?: 0
            } else {
                index = photoStudioTabs.indexOfFirst { it.id == event.id }.takeIf { it != -1 } ?: 0
            }
            val position = if (isTabPhotoStudio) TAB_PHOTO_STUDIO else TAB_FACE_ICON
            applyTabSelection(Pair(position, index))
        }
    }
}
