package com.quaronia.finevideo.module.detail.image_matting.vm

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UriUtils
import com.drake.net.scope.AndroidScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.CollectRequest
import com.quaronia.finevideo.http.bean.VideoDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabItem
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabRequest
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.CacheManager
import unnamed.ErrorInfo
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.UserVipManager
import unnamed.AppLogger

class ImageMattingDetailVM : ViewModel() {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
    }

    val tag: String = StringDecoder.decode("", "")

    var title: String? = null

    var searchText: String? = null

    var categoryId: String? = null

    var filePath: String? = null

    var source: String? = null

    var classId: String? = null

    var tabId: String? = null

    var videoDetail: VideoDetailResponse? = null

    var selectedTab: ImageMattingTabItem? = null

    var currentTabName: String? = null

    var keyword: String = ""

    var isFirstLoad = true

    val tabItems = ArrayList<ImageMattingTabItem>()

    val videoItems = ArrayList<VideoItem>()

    var isEditMode = false

    var selectedVideo: VideoItem? = null

    val pageSize: Int = 100

    var pageNumber: Int = 1

    var offset = 0

    var currentPosition = 0

    private val videoDetailLiveData = MutableLiveData<VideoDetailResponse?>()

    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    private val collectStatusLiveData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    private val tabListLiveData: MutableLiveData<List<ImageMattingTabItem>?> = MutableLiveData<List<ImageMattingTabItem>?>()

    private val videoListLiveData: MutableLiveData<List<VideoItem>?> = MutableLiveData<List<VideoItem>?>()

    private val imageLiveData: MutableLiveData<String> = MutableLiveData<String>()

    private val toastLiveData = UnPeekLiveData<String?>("")

    private var selectedTemplateIds = HashSet<String>()

    var isLocked = false

    var errorTip: String? = null

    var needsRefresh = false

    var isCollected = false

    var isLoadingMore = false

    var isSaving = false

    var resultImage: String? = null

    var isBusy = false

    var isPendingSave = false

    fun toFaceMakingJson(filePath: String): String {
        val detail = videoDetail ?: return ""
        try {
            return FaceMakingInfo(
                name = detail.name,
                id = detail.id,
                from = 3,
                lockType = detail.lockType,
                type = detail.videoType,
                modelName = "",
                resultImage = "",
                coverUrl = detail.coverUrl ?: "",
                coverGifUrl = detail.coverGifUrl ?: "",
                videoId = detail.videoId ?: "",
                templateId = detail.id,
                templateUniqueCode = "",
                clothTypeList = ArrayList(),
                xyPosition = Pair(0, 0),
                tabList = ArrayList(),
                initImageData = false,
                originImage = filePath,
                originImageOrigin = filePath,
                isVipLocked = !UserVipManager.hasValidVip()
            ).run {
                Gson().toJson(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            toastLiveData.postValue(StringDecoder.decode("", ""))
            return ""
        }
    }
    private fun reportClick(errorInfo: ErrorInfo) {
        trackTemplateEvent(StringDecoder.decode("", ""), errorInfo.serverMsg)
        toastLiveData.postValue(errorInfo.toastMsg)
        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.reportEffectEvent(
                StringDecoder.decode("", ""),
                it,
                errorInfo.serverMsg
            )
        }
    }

    fun requestSegmentPortraitPic(filePath: String): AndroidScope = scopeNetLife(Dispatchers.IO) {
        val response = TCNetHelper.detectSegmentPortraitPic(fileToBase64(filePath))!!.response
        val responseData = response.resultImage
        val error = response.error
        if (responseData != null) {
            val savedPath = saveFileFromBase64(responseData)
            check(savedPath.isNotEmpty())
            imageLiveData.postValue(savedPath)
        } else {
            if (error != null) {
                AppLogger.d(
                    TAG,
                    StringDecoder.decode("", "") + error.code + StringDecoder.decode("", "") + error.message
                )
                handleVisualError(error)
                loadingLiveData.postValue(false)
            }
        }
    }
        .catch { e ->
            handleThrowable(e)
        }
        .finally {
            loadingLiveData.postValue(false)
        }



    private fun fileToBase64(filePath: String): String {
        val file = File(filePath)
        val bytes = UriUtils.uri2Bytes(UriUtils.file2Uri(file))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun getCollectText(): String {
        if (selectedTab == null) {
            return StringDecoder.decode("", "")
        }
        return if (currentTabName == selectedTab!!.name) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
    }

    fun trackEvent(eventId: String, errorCode: String? = null) {
        AnalyticsTracker.reportEvent(
            eventId = eventId,
            type = AnalyticsTracker.trackInfo?.templateType,
            template = AnalyticsTracker.trackInfo?.template,
            adProductId = AdProductIdConst.imageMattingFlowAdId,
            errorCode = errorCode
        )
    }

    fun trackTemplateEvent(eventId: String, errorCode: String = "", uploadResult: String? = null) {
        AnalyticsTracker.trackInfo?.also {
            AnalyticsTracker.reportEventWithInfo(eventId, it, errorCode, uploadResult)
        }
    }

    private fun reportTemplateClick(errorInfo: ErrorInfo) {
        AppLogger.d(TAG, StringDecoder.decode("", "") + errorInfo.serverMsg)
        reportClick(errorInfo)
    }

    private fun handleThrowable(e: Throwable) {
        reportTemplateClick(TCNetHelper.mapNetworkException(e, loadingMessage))
    }

    private fun handleVisualError(e: TCVisualError) {
        reportTemplateClick(TCNetHelper.mapVisualError(e, loadingMessage))
    }

    private val loadingMessage: String
        get() = StringDecoder.decode("", "")

    private suspend fun saveFileFromBase64(base64Str: String) = withContext<String>(Dispatchers.IO) {
        var localSavePath = FileUtils.getSaveDir() + File.separator + StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode("", "")
        val saveFile = File(localSavePath)
        try {
            val fos = FileOutputStream(saveFile)
            val data = Base64.decode(base64Str, Base64.NO_WRAP)
            fos.write(data)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            localSavePath = ""
        }
        localSavePath
    }

    fun observeTabList(): LiveData<List<ImageMattingTabItem>?> {
        return tabListLiveData
    }

    fun observeVideoList(): LiveData<List<VideoItem>?> {
        return videoListLiveData
    }

    fun observeVideoDetail(): LiveData<VideoDetailResponse?> {
        return videoDetailLiveData
    }

    fun observeCollectStatus(): LiveData<Boolean?> {
        return collectStatusLiveData
    }

    fun observeLoading(): LiveData<Boolean> {
        return loadingLiveData
    }

    fun observeImage(): LiveData<String> {
        return imageLiveData
    }

    fun observeToast(): ProtectedUnPeekLiveData<String?> {
        return toastLiveData
    }

    fun fetchLocalTabList()= viewModelScope.launch (Dispatchers.IO){
        try {
            val json = CacheManager.getString(StringDecoder.decode("", ""))
            if (StringUtils.isEmpty(json)) {
                fetchImageMattingTabList()
                return@launch
            }
            val type = object : TypeToken<List<ImageMattingTabItem>>() {}.type
            val list = Gson().fromJson<List<ImageMattingTabItem>>(json, type)
            if (list != null && !list.isEmpty()) {
                tabItems.clear()
                tabItems.addAll(list)
                selectedTab?.let{
                    tabItems.add(0, it)
                }
                tabListLiveData.postValue(tabItems)
            } else {
                fetchImageMattingTabList()
            }
        } catch (e: Exception) {
            fetchImageMattingTabList()
        }
    }

    private fun fetchImageMattingTabList() = viewModelScope.launch(Dispatchers.IO) {
        val api = StringDecoder.decode("", "")
        val request = ImageMattingTabRequest()
        RetrofitHelper.post(api, request, object :
            HttpCallback<HttpResult<ImageMattingTabResponse>>() {
            override fun onSuccess(result: HttpResult<ImageMattingTabResponse>) {
                tabItems.clear()
                tabItems.addAll(result.data)
                selectedTab?.let{
                    tabItems.add(0, it)
                }
                tabListLiveData.postValue(tabItems)
            }
        }) { error ->
            tabListLiveData.postValue(ArrayList())
        }
    }

    fun fetchVideosByClassId(classId: String)= viewModelScope.launch (Dispatchers.IO){
            val request = VideoListRequest(pageNumber, pageSize, classId, false)
            val apiUrl = StringDecoder.decode("", "")
        RetrofitHelper.post(apiUrl, request, object :
            HttpCallback<HttpResultList<VideoListResponse>>() {
            override fun onSuccess(result: HttpResultList<VideoListResponse>) {
                videoItems.clear()
                for (item in result.data.videos) {
                    val templates = item.videoTemplates
                    if (templates != null && !templates.isEmpty()) {
                        if (offset == 0 && pageNumber == 1 && StringUtils.isNotEmpty(errorTip)) {
                            if (videoItems.none { it.id == errorTip }) {
                                videoItems.add(
                                    0,
                                    VideoItem(id = errorTip, class_id = this@ImageMattingDetailVM.classId, from = filePath, tab_id = tabId, name = this@ImageMattingDetailVM.title ?: "")
                                )
                            }
                            videoItems.addAll(templates.filter { it.id != errorTip && !it.isAdItemType })
                        } else {
                            videoItems.addAll(templates.filter { !it.isAdItemType })
                        }
                    }
                }
                videoListLiveData.postValue(videoItems)
            }
        }) { error ->
            videoListLiveData.postValue(emptyList())
        }
    }

    fun addTemplateId(id: String?) {
        if (id == null) return
        selectedTemplateIds.add(id)
    }

    fun removeTemplateId(id: String?) {
        if (id == null) return
        selectedTemplateIds.remove(id)
    }

    fun containsTemplateId(id: String?): Boolean {
        if (id == null) return false
        return selectedTemplateIds.contains(id)
    }

    fun fetchDetail(id: String?)= viewModelScope.launch (Dispatchers.IO){
        if (StringUtils.isEmpty(id)) {
            return@launch
        }
        val apiUrl = StringDecoder.decode("", "")
        val request = VideoDetailRequest(id!!, 1)
        RetrofitHelper.post(apiUrl, request, object: HttpCallback<HttpResult<VideoDetailResponse>>(){
            override fun onSuccess(result: HttpResult<VideoDetailResponse>) {
                val response = result.data
                videoDetail = response
                isCollected = response.isCollect
                videoDetailLiveData.postValue(response)
            }
        }) { error ->
            videoDetailLiveData.postValue(null)
        }
    }

    fun updateCollectStatus() = viewModelScope.launch(Dispatchers.IO) {
        if (StringUtils.isEmpty(resultImage)) return@launch
            val apiUrl = StringDecoder.decode("", "")
            val request = CollectRequest(resultImage!!, if (isCollected) 1 else 0)
        RetrofitHelper.post(apiUrl, request, object :
            HttpCallback<HttpResult<*>>() {
            override fun onSuccess(result: HttpResult<*>) {
                isCollected = !isCollected
                collectStatusLiveData.postValue(true)
            }
        }) { error ->
            error.printStackTrace()

        }
    }

}
