package com.quaronia.finevideo.module.main.image_matting.gudie.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.StringDecoder

class ImageMattingGuideVM() : ViewModel() {

    private val videoListState = MutableStateFlow<List<VideoItem>>(emptyList())
    private val videoListFlow: StateFlow<List<VideoItem>> =
        videoListState.asStateFlow()

    fun getCategoryName() = categoryName
    fun setCategoryName(name: String) {
        categoryName = name
    }

    fun getSourceTag() = sourceTag
    fun setSourceTag(tag: String) {
        sourceTag = tag
    }

    val templateItems = ArrayList<VideoTemplateItem>()
    private var currentClassId = ""
    val videoItems = ArrayList<VideoItem>()

    private var categoryName = ""
    private var groupName = ""

    private var sourceTag = ""

    fun getGroupName(): String {
        return groupName
    }

    fun getVideoListFlow(): StateFlow<List<VideoItem>> {
        return videoListFlow
    }

    fun getCurrentClassId() = currentClassId

    fun setCurrentClassId(classId: String) {
        currentClassId = classId
    }

    fun setGroupName(groupName: String) {
        this.groupName = groupName
    }

    fun loadClassIdList(classId: String) = viewModelScope.launch(Dispatchers.IO) {
        setCurrentClassId(classId)

        val request = VideoListRequest(1, 100, classId, false)
        request.firstLaunchApp = 1

        RetrofitHelper.request(
            StringDecoder.decode("", ""),
            request,
            ClassIdListCallback(this@ImageMattingGuideVM)
        ) {
            updateMattingList(emptyList())
        }
    }

    fun trackItemEvent(item: VideoItem) {
        val videoEffectInfo = VideoEffectTrackInfo(
            vip_state = item.lockType,
            page_name = StringDecoder.decode("", ""),
            category_name = groupName,
            template_name = item.name ?: "",
            label = "${groupName}-${item.name}",
            id = item.id ?: ""
        )
        AnalyticsTracker.trackEvent(
            StringDecoder.decode("", ""),
            videoEffectInfo
        )
    }
    fun updateMattingList(list: List<VideoItem>) {
        viewModelScope.launch {
            videoListState.emit(list)
        }
    }
}
