package com.quaronia.finevideo.module.detail.video.vm

import android.util.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.CollectRequest
import com.quaronia.finevideo.http.bean.VideoDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.litepal.LitePal
import java.io.File
import java.util.Date
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.StringUtils
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

class VideoDetailVM : ViewModel() {
    var previewUrl: String? = null
    var scope: AndroidScope? = null
    var detail: VideoDetailResponse? = null
    var detailCache = LongSparseArray<VideoDetailResponse>()
    var previewDetail: VideoDetailResponse? = null
    var collecting: Boolean = false
    var favorited: Boolean = false
    var autoPlay: Boolean = false
    var shareUrl: String? = null
    var videoUrl: String? = null
    var tabIndex: Int = 0
    var templateItems = ArrayList<VideoTemplateItem>()
    var canDownload: Boolean = true
    var canCollect: Boolean = true
    var ready: Boolean = false
    var localPath: String? = null
    var selectedDetail: VideoDetailResponse? = null
    var selectedIndex: Int = -1

    var hasCache: Boolean = false

    var checked: Boolean = false
    var templateName: String? = null
    var templateId2: String? = null

    private val _detailLiveData = MutableLiveData<VideoDetailResponse?>()
    val detailLiveData: LiveData<VideoDetailResponse?> get() = _detailLiveData
    private val _collectResult = MutableLiveData<Boolean>()
    val collectResult: LiveData<Boolean> get() = _collectResult
    private val _countLiveData = MutableLiveData<Int>()
    val countLiveData: LiveData<Int> get() = _countLiveData
    private val _downloadLiveData = MutableLiveData<Boolean>()
    val downloadLiveData: LiveData<Boolean> get() = _downloadLiveData


    var materialUrl: String? = null


    var uploadCount = LitePal.count(UploadVideo::class.java)

    fun downloadMaterial() = scopeNetLife {
        if (!StringUtils.isNotEmpty(materialUrl) || !StringUtils.isNotEmpty(videoUrl)) {
            return@scopeNetLife
        }
        Get<File>(materialUrl!!) {
            setDownloadPath(videoUrl!!)
            addDownloadListener(object : ProgressListener() {
                override fun onProgress(p: Progress) {
                    _countLiveData.postValue(p.progress())
                }
            })
            setDownloadTempFile()
        }.await()
        saveUploadVideo()
        _downloadLiveData.postValue(true)

    }.catch {
        _downloadLiveData.postValue(false)
    }

    /** Records the made video as the completed page finds it (by file path) to export and share it. */
    private fun saveUploadVideo() {
        val data = selectedDetail ?: return
        UploadVideo().apply {
            creationType = 2000
            title = data.name
            templateId = data.videoTemplateId ?: data.id
            templateIndex = selectedIndex
            templateLockType = data.templateLockType
            coverUrl = data.coverUrl
            fileName = File(videoUrl!!).name
            filePath = videoUrl
            createDate = Date()
        }.save()
        uploadCount = LitePal.count(UploadVideo::class.java)
    }

    fun collectVideo(id: String, state: Int) {
        RetrofitHelper.instance.request(
            StringDecoder.decode(
                "",
                ""
            ),
            CollectRequest(id, state),
            object : HttpCallback<HttpResult<*>>() {
                override fun onSuccess(result: HttpResult<*>) {
                    _collectResult.postValue(true)
                }
            }) { error -> error.printStackTrace() }
    }

    fun cacheDetail(type: Int, response: VideoDetailResponse) {
        detailCache.put(type.toLong(), response)
    }

    fun getCachedDetail(type: Int): VideoDetailResponse? {
        return if (detailCache.indexOfKey(type.toLong()) >= 0) {
            detailCache.get(type.toLong())
        } else null
    }

    fun isDetailComplete(data: VideoDetailResponse?): Boolean {
        if (data == null) {
            return false
        }
        if (isSpecialVideo(data)) {
            return true
        }
        return (StringUtils.isNotEmpty(data.coverUrl)
                && StringUtils.isNotEmpty(data.videoId) && StringUtils.isNotEmpty(data.videoTemplateId)
                && StringUtils.isNotEmpty(data.materialUrl))
    }

    fun isSpecialVideo(data: VideoDetailResponse?): Boolean {
        return data?.videoType == 2 || data?.videoType == 3
    }

    fun getDetailType(): Int {
        if (isSpecialVideo(detail)) {
            return 3
        }
        return 1
    }

    fun setupDetailActivity(templateId: String?) = viewModelScope.launch(context = Dispatchers.IO) {
        uploadCount = LitePal.count(UploadVideo::class.java)
        getVideoDetail(templateId)
    }

    fun getVideoDetail(templateId: String?) =
        viewModelScope.launch(context = Dispatchers.IO) {
            if (StringUtils.isEmpty(templateId)) {
                return@launch
            }
            RetrofitHelper.instance.request(
                StringDecoder.decode(
                    "",
                    ""
                ),
                VideoDetailRequest(templateId!!, 1),
                object : HttpCallback<HttpResult<VideoDetailResponse>>() {
                    override fun onSuccess(result: HttpResult<VideoDetailResponse>) {
                        _detailLiveData.postValue(result.data)
                    }
                }) {
                _detailLiveData.postValue(null)
            }
        }

}
