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

    @JvmName("readCategoryName")
    fun getCategoryName() = categoryName
    @JvmName("putCategoryName")
    fun setCategoryName(name: String) {
        categoryName = name
    }

    @JvmName("readSourceTag")
    fun getSourceTag() = sourceTag
    @JvmName("putSourceTag")
    fun setSourceTag(tag: String) {
        sourceTag = tag
    }

    val templateItems = ArrayList<VideoTemplateItem>()
    var currentClassId = ""
    val videoItems = ArrayList<VideoItem>()

    var categoryName = ""
    var groupName = ""

    var sourceTag = ""

    @JvmName("readGroupName")
    fun getGroupName(): String {
        return groupName
    }

    @JvmName("readVideoListFlow")
    fun getVideoListFlow(): StateFlow<List<VideoItem>> {
        return videoListFlow
    }

    @JvmName("readCurrentClassId")
    fun getCurrentClassId() = currentClassId

    @JvmName("putCurrentClassId")
    fun setCurrentClassId(classId: String) {
        currentClassId = classId
    }

    @JvmName("putGroupName")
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
