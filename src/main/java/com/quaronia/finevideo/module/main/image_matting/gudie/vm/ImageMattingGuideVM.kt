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
    val videoListFlow: StateFlow<List<VideoItem>> =
        videoListState.asStateFlow()

    val templateItems = ArrayList<VideoTemplateItem>()
    var currentClassId = ""
    val videoItems = ArrayList<VideoItem>()

    var categoryName = ""
    var groupName = ""

    var sourceTag = ""

    fun loadClassIdList(classId: String) = viewModelScope.launch(Dispatchers.IO) {
        currentClassId = classId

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
            lockType = item.lockType,
            templateType = StringDecoder.decode("", ""),
            templateCategory = groupName,
            templateName = item.name ?: "",
            template = "${groupName}-${item.name}",
            templateId = item.id ?: ""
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
