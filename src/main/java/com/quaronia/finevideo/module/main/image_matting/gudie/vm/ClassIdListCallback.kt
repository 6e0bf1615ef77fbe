package com.quaronia.finevideo.module.main.image_matting.gudie.vm

import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.HttpCallback
import unnamed.StringDecoder

class ClassIdListCallback(private val viewModel: ImageMattingGuideVM) : HttpCallback<HttpResultList<VideoListResponse>>() {

    override fun onSuccess(list: HttpResultList<VideoListResponse>) {
        viewModel.videoItems.clear()
        val onlineVideoList = arrayListOf<VideoItem>()
        list.data.videos.forEach {
            if (it.videoTemplates?.isNotEmpty() == true) {
                onlineVideoList.addAll(it.videoTemplates)
            }
        }
        // Extra item placed in the middle of the loaded templates
        val placeholderItem = VideoItem(
            null, StringDecoder.decode("", ""), null, null,
            viewModel.sourceTag, null, null, 0, 0f, 0, null, 0, 0, null, null
        )
        val placeholderIndex = onlineVideoList.size / 2
        onlineVideoList.add(placeholderIndex, placeholderItem)
        viewModel.updateMattingList(onlineVideoList)
    }

}
