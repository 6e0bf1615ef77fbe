package com.quaronia.finevideo.module.main.image_matting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.mvp.model.bean.VideoItem

import unnamed.HttpCallback
import unnamed.StringDecoder

class ImageMattingListVM : ViewModel() {
    var page = 1
    val pageSize = 20
    var keyword = ""

    var title:String=""
    var loading = false

    val videoListLiveData = MutableLiveData<List<VideoItem>>()

    fun loadVideos(){

        RetrofitHelper.request(StringDecoder.decode("", ""),
            VideoListRequest(page, pageSize, keyword, false),
            object : HttpCallback<HttpResultList<VideoListResponse>>(){
                override fun onSuccess(result: HttpResultList<VideoListResponse>) {
                    videoTemplates.clear()
                    val videoList = ArrayList<VideoItem>()
                    result.data.videos.forEach {item:VideoListResponse.Videos->
                        if(item.videoTemplates.isNullOrEmpty().not()){
                            videoList.addAll(item.videoTemplates)
                        }
                        item.videoTemplates.forEach{videoItem->
                            val config= VideoTemplateItem()
                            config.exchangeByVideoItem(videoItem)
                            videoTemplates.add(config)
                        }
                    }
                    videoListLiveData.postValue(videoList)
                }
            },{
                onLoadError(it)
            })
    }


    private fun onLoadError(it: Throwable) {
        videoListLiveData.postValue(emptyList())
    }

    fun refresh(){
        page=1
        loadVideos()
    }

    /**
     * 视频模板，封装[VideoTemplateItem]
     */
    var videoTemplates:ArrayList<VideoTemplateItem> = ArrayList()

    fun validateQuery(query: String, from: String = "", chooseMedia: String? = null){

    }
}
