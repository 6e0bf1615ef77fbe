package com.quaronia.finevideo.module.aieffect.hairstyle.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.bean.FuseFaceTemplateInfoItem
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ErrorInfo
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.UserVipManager
import kotlinx.coroutines.Dispatchers

/**
 * 发型子列表 VM。
 *
 * 系统选中状态由 [AIEffectHairStyleVM.pendingDataLiveData] 的 sourceUrl 自动驱动：
 * - pending sourceUrl == 当前 sourceImageUrl → selectedIndex 跟随 pending item
 * - pending sourceUrl != 当前 sourceImageUrl → selectedIndex = -1
 *
 * 锁定状态直接复用 [VideoItem.lockType]。
 */
class AIEffectHairStyleChildVM : ViewModel() {

    companion object {
        private val TAG = StringDecoder.decode("", "")
    }

    private lateinit var hairStyleVM: AIEffectHairStyleVM
    private var requestScope: AndroidScope? = null

    /** 系统选中的发型（由 selectFromList / applySelectedItem 写入） */
    private var selectedItem: VideoItem? = null

    /** setup 传入的源图地址，用作匹配目标 */
    private var sourceImageUrl = ""
    private var templateName = ""
    private var styleId = ""
    private var faceCount = 2
    /** 打开弹窗时的 autoSelect 标记 */
    private var autoSelect = false

    /** 埋点信息 */
    var trackInfo = AIEffectTrackInfo(-1, "", StringDecoder.decode("", ""), "")

    private val _videoListLiveData = UnPeekLiveData<List<VideoItem>>()
    private val _lockLiveData = UnPeekLiveData<Int>(4)
    /** 当前在子列表中被选中的 VideoItem 在 videoList 中的下标。-1 表示未选中（对应 pendingItem sourceUrl 不匹配） */
    private val _selectedIndexLiveData = UnPeekLiveData<Int>(0)
    private var currentPage = 1
    private val unlockedIds = HashMap<String, Boolean>(6)

    /** autoSelect 时插在列表首位的空项 */
    private val emptyItem = VideoItem(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        "", null, null, null, null, 0, 0.0f, 0, null, 0, 0, null, null,
        extraJsonUrl = StringDecoder.decode("", "")
    )

    val videoListLiveData: ProtectedUnPeekLiveData<List<VideoItem>>
        get() = _videoListLiveData

    val selectedIndexLiveData: ProtectedUnPeekLiveData<Int>
        get() = _selectedIndexLiveData

    val lockLiveData: ProtectedUnPeekLiveData<Int>
        get() = _lockLiveData

    fun setup(
        sourceUrl: String,
        templateName: String,
        styleId: String,
        faceCount: Int = 2,
        autoSelect: Boolean = false
    ) {
        this.sourceImageUrl = sourceUrl
        this.templateName = templateName
        this.styleId = styleId
        this.faceCount = faceCount
        this.autoSelect = autoSelect
        AppLogger.i(
            TAG,
            StringDecoder.decode("", "") + sourceUrl +
                StringDecoder.decode("", "") + styleId +
                StringDecoder.decode("", "") + autoSelect
        )
    }

    /**
     * 从 list 中匹配 styleId → 调用 [applySelectedItem]。
     */
    fun selectFromList(list: List<VideoItem>) {
        AppLogger.i(
            TAG,
            StringDecoder.decode("", "") + templateName +
                StringDecoder.decode("", "") + styleId
        )
        if (autoSelect) {
            sendItemToHairStyleVM(emptyItem)
            this.selectedItem = emptyItem
        }
        if (!UserVipManager.hasValidVip()) return
        if (StringUtils.isEmpty(templateName)) return
        if (StringUtils.isEmpty(styleId)) return
        if (templateName != sourceImageUrl) return
        list.firstOrNull { it.id == styleId }?.let {
            AppLogger.i(
                TAG,
                StringDecoder.decode("", "") + styleId +
                    StringDecoder.decode("", "") + it.name
            )
            applySelectedItem(it)
        }
    }

    /**
     * 应用选中项。
     */
    fun applySelectedItem(item: VideoItem) {
        val cachedImage = hairStyleVM.getCachedImage(parseFaceId(item.extraJsonUrl.orEmpty()))

        if (cachedImage.isNotEmpty()) {
            AppLogger.i(
                TAG,
                StringDecoder.decode("", "") + item.name
            )
            hairStyleVM.setImageData(cachedImage)
            sendItemToHairStyleVM(item)
        } else {
            this.selectedItem = item
            if (!isUnlocked(item)) {
                AppLogger.w(
                    TAG,
                    StringDecoder.decode("", "") + item.name
                )
                return
            }
            this.requestScope = requestConvert(item)
        }
    }

    /**
     * 重新应用当前选中项
     */
    fun reapplyCurrent() {
        selectedItem?.let {
            markUnlocked(it)
            applySelectedItem(it)
        }
    }

    /** 生成 fuseFace，成功兜底写 hairStyleVM */
    private fun requestConvert(item: VideoItem): AndroidScope {
        return scopeNetLife(Dispatchers.IO) {
            AppLogger.i(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            hairStyleVM.setLoading(true)
            val faceImage = hairStyleVM.getCachedImage(StringDecoder.decode("", ""))
            val faceId = parseFaceId(item.extraJsonUrl.orEmpty())
            val mergeInfoList = arrayListOf(MergeInfo(faceId, faceImage))
            val response = TCNetHelper.requestImageFaceFusionService(
                mergeInfoList,
                item.uiJsonUrl.orEmpty(),
                item.configJsonUrl.orEmpty()
            )!!.response
            val fusedImage = response.fusedImage
            val visualError = response.error

            if (fusedImage != null) {
                AppLogger.i(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + item.name
                )
                hairStyleVM.cacheImage(faceId, fusedImage)
                hairStyleVM.setImageData(fusedImage)
                sendItemToHairStyleVM(item)
                reportTrack(isSuccess = true)
            } else if (visualError != null) {
                showVisualError(visualError)
            }

            hairStyleVM.setLoading(false)
        }.catch { e ->
            handleError(e)
            hairStyleVM.setLoading(false)
        }.finally { requestScope = null }
    }

    /** 发送 pendingItem 给结果 VM */
    private fun sendItemToHairStyleVM(item: VideoItem) {
        this.hairStyleVM.savePendingList(sourceImageUrl, item)
    }

    fun refreshHairStyle() {
        hairStyleVM.retryPendingItem()
    }

    /** 是否可生成 */
    fun canGenerate(): Boolean = !hairStyleVM.isLoading

    private fun isUnlocked(item: VideoItem): Boolean {
        if (UserVipManager.hasValidVip()) return true
        if (unlockedIds[item.id] != true && item.lockType != 0) {
            _lockLiveData.postValue(item.lockType)
            return false
        }
        return true
    }

    /** 记录已解锁的条目 */
    private fun markUnlocked(item: VideoItem) {
        unlockedIds[item.id ?: ""] = true
    }

    /** item 在列表中的下标 */
    private fun indexOfItem(item: VideoItem): Int {
        val list = _videoListLiveData.value ?: return -1
        if (list.isEmpty()) return -1
        return list.indexOf(item)
    }

    fun isSelectedItem(item: VideoItem): Boolean {
        return item.id == selectedItem?.id
    }

    fun getSelectedCoverUrl(): String {
        return selectedItem?.coverUrl.orEmpty()
    }

    fun handleError(e: Throwable) {
        val apiError = TCNetHelper.mapNetworkException(
            e,
            StringDecoder.decode("", "")
        )
        showApiError(apiError)
    }

    fun showVisualError(error: TCVisualError) {
        val apiError = TCNetHelper.mapVisualError(
            error,
            StringDecoder.decode("", "")
        )
        showApiError(apiError)
    }

    private fun showApiError(apiError: ErrorInfo) {
        AppLogger.e(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + apiError.serverMsg
        )
        hairStyleVM.setMessage(apiError.toastMsg)
        reportTrack(isSuccess = false, apiError.serverMsg)
        refreshHairStyle()
    }

    private fun reportTrack(isSuccess: Boolean, failType: String? = null) {
        val params = VideoEffectTrackInfo.toTrackParams(trackInfo)
        val tag = if (isSuccess) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        AnalyticsTracker.track(StringDecoder.decode("", "") + tag, params, failType)
    }

    private fun parseFaceId(extraJsonUrl: String) :String{
        if (StringUtils.isEmpty(extraJsonUrl)) {
            return ""
        }
        // 特定的 extraJsonUrl 直接对应固定的 faceId，无需解析
        if (extraJsonUrl == StringDecoder.decode("", "")) {
            return StringDecoder.decode("", "")
        }
        try {
            val list = JsonParser.parseString(extraJsonUrl).asJsonArray
            val type = object : TypeToken<List<FuseFaceTemplateInfoItem>>() {}.type
            val templateInfoItem = Gson().fromJson<List<FuseFaceTemplateInfoItem>>(
                list,
                type
            )
            return templateInfoItem[0].faceId
        } catch (e: Exception) {
            AppLogger.w(
                TAG,
                StringDecoder.decode("", "") + extraJsonUrl
            )
            return "";
        }

    }

    fun selectTemplate(category: String, templateName: String, lockType: Int) {
        this.trackInfo.lockType = lockType
        this.trackInfo.templateName = templateName
        this.trackInfo.templateType = "$category-$templateName"
        val params = VideoEffectTrackInfo.toTrackParams(trackInfo)
        AnalyticsTracker.track(
            StringDecoder.decode("", ""),
            params
        )
    }

    fun fetchStyleList(): NetCoroutineScope = scopeNetLife {
        val request = VideoListRequest(1, 100, sourceImageUrl, false, faceCount)

        RetrofitHelper.post(
            StringDecoder.decode("", ""),
            request,
            /** 发型 list 解析 callback */
            object : HttpCallback<HttpResultList<VideoListResponse>>() {
                override fun onSuccess(data: HttpResultList<VideoListResponse>) {
                    val list: ArrayList<VideoItem> = ArrayList()
                    if (autoSelect) list.add(emptyItem)
                    for (bean in data.data.videos) {
                        if (!bean.videoTemplates.isNullOrEmpty()) {
                            list.addAll(bean.videoTemplates)
                        }
                    }
                    _videoListLiveData.postValue(list)
                    // 统一入口：每个 callback 拿到数据后调 selectFromList
                    selectFromList(list)
                }
            }
        ) {
            _videoListLiveData.postValue(emptyList())
        }
    }

    /**
     * 绑定 hairStyleVM 的 pending data 监听：
     * - pending sourceUrl == 当前 sourceImageUrl → 该 item 被选中，立刻更新 selectedIndex
     * - pending sourceUrl != 当前 sourceImageUrl → 系统选中被清空，selectedIndex = -1
     */
    fun bindHairStyleVM(vm: AIEffectHairStyleVM) {
        this.hairStyleVM = vm
        vm.pendingLiveData.observeForever { pair ->
            if (pair.first == sourceImageUrl) {
                // 当前头像启用了发型，pendingItem 就是系统选中的项
                selectedItem = pair.second
                _selectedIndexLiveData.postValue(indexOfItem(pair.second))
            } else {
                // 当前头像发型被清除，去除选中
                _selectedIndexLiveData.postValue(-1)
                selectedItem = null
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        requestScope?.cancel()
    }

}
