/*
 * Runs an image-effect page. It loads the classify list, always puts the subclass's empty item
 * first and keeps only itemType 0 entries. When an item is picked, a cached result path is shown
 * again; otherwise the click passes a 3-second throttle and a lock check, then the subclass's
 * convertImage runs in a cancellable scope. Results and save states are stored per classifyUrl in
 * two maps. currentItem, selectedItem, lastRequestTime and requestScope are shared by
 * onItemSelected, startConvertRequest, updateCurrentItem and cancelPendingRequest. Every error
 * path ends in handleResponseError, which shows a toast, retries the current item and reports
 * analytics.
 */
package com.quaronia.finevideo.module.aieffect.common

import android.content.Intent
import android.util.Base64
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.scope.AndroidScope
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.VolcNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoRequest
import com.quaronia.finevideo.module.aieffect.consts.VolcEngineSaveState
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.AnalyticsTracker
import unnamed.ErrorInfo
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.UserVipManager
import unnamed.ViewUtils2

/**
 * AI 特效页面通用 ViewModel：加载特效分类列表、节流后请求转换并缓存结果、
 * 保存当前结果图并维护保存状态，统一处理埋点、错误与取消请求。
 *
 * 子类提供默认特效项、分页大小以及具体的转换接口。
 */
abstract class AIEffectCommonViewModel : ViewModel() {

    // ---------- 公用 LiveData ----------
    val loadingLiveData = UnPeekLiveData(false)
    /**
     * One-shot message channel, posted by the throttle rejection in onItemSelected and by
     * handleResponseError.
     */
    val toastLiveData = UnPeekLiveData("")
    /**
     * When filled by loadClassifyList or restoreFromIntent, index 0 is always emptyItem;
     * indexOfItem reads this list to derive the selected index.
     */
    private var _classifyInfoLiveData = UnPeekLiveData<List<AIEffectClassifyInfoItem>>(emptyList())
    val classifyInfoLiveData: ProtectedUnPeekLiveData<List<AIEffectClassifyInfoItem>>
        get() = _classifyInfoLiveData
    /**
     * Starts at FAILED and is posted only by saveCurrentImage, so observers see a state only after
     * a save attempt.
     */
    private val _saveStateLiveData = UnPeekLiveData(VolcEngineSaveState.FAILED)
    val saveStateLiveData: ProtectedUnPeekLiveData<VolcEngineSaveState>
        get() = _saveStateLiveData
    /**
     * Publicly writable; it holds the string returned by convertImage, a cached copy of it, or a
     * path passed to onImageSaved. resultPath exposes the same object read-only.
     */
    val resultPathLiveData = UnPeekLiveData("")
    val resultPath: ProtectedUnPeekLiveData<String>
        get() = resultPathLiveData
    //********************************会员相关***********************************
    //付费特效使用非会员 弹出是否开通会员
    private val _lockTypeLiveData = UnPeekLiveData(4)
    /**
     * canUseItem posts the blocked item's lockType here when a non-VIP user picks a locked item;
     * the initial value is 4.
     */
    val lockTypeLiveData: ProtectedUnPeekLiveData<Int>
        get() = _lockTypeLiveData

    //- selectedIndexLiveData：当前选中项在列表中的位置
    private val _selectedIndexLiveData = UnPeekLiveData(START_INDEX)
    /**
     * Posted by updateCurrentItem; it becomes -1 when the item is not in the current list.
     */
    val selectedIndexLiveData: ProtectedUnPeekLiveData<Int>
        get() = _selectedIndexLiveData

    /**
     * Keyed by classifyUrl, plus IMAGE_CACHE_KEY from onImageSaved; a non-empty entry lets
     * onItemSelected skip the network, the throttle and the lock check.
     */
    val cachedImagePaths = HashMap<String, String>(6)
    /**
     * A missing key reads as FAILED through getSaveState.
     */
    val saveStates = HashMap<String, VolcEngineSaveState>(6)
    /**
     * Written only by markUnlocked and, unlike the two maps above, not cleared in onCleared.
     */
    private val unlockedItems = HashMap<String, Boolean>(6) // Track unlocked status
    open val logTag = StringDecoder.decode("", "")
    open val netTag: String
        get() = StringDecoder.decode("", "")
    open val filePrefix: String
        get() = filePrefixDefault
    abstract val pageSize: Int
    abstract val originImageBase64: String


    /**
     * createEmptyItem runs during base-class construction, before subclass properties are
     * initialized, so an override must not read them.
     */
    val emptyItem = createEmptyItem()
    /**
     * setTemplate mutates this object in place, while updateTrackInfo swaps in a whole new one.
     */
    private var _trackInfo = AIEffectTrackInfo(-1, "", "", "")
    val trackInfo: AIEffectTrackInfo
        get() = _trackInfo

    /**
     * currentItem is the item whose result is shown; selectedItem is the last one picked, which
     * may still be locked or pending. updateCurrentItem sets both to the same item.
     */
    var currentItem = emptyItem // Use func that will update selectedIndexLiveData
    /**
     * Set when a request starts and reset to 0 by updateCurrentItem, so the throttle only blocks
     * while no result has arrived since the last start.
     */
    var lastRequestTime = 0L
    var selectedItem = emptyItem
    /**
     * The in-flight convert request, or null. cancelPendingRequest and the active check in
     * startConvertRequest both read it.
     */
    var requestScope: AndroidScope? = null

    fun loadClassifyList() {
        RetrofitHelper.post(
            StringDecoder.decode("", ""),
            AIEffectClassifyInfoRequest(pageSize = pageSize),
            object : HttpCallback<HttpResult<List<AIEffectClassifyInfoItem>>>() {
                override fun onSuccess(result: HttpResult<List<AIEffectClassifyInfoItem>>) {
                    AppLogger.info(logTag, StringDecoder.decode("", "") + result.data.size)
                    // Example: 5 items, 2 of them with itemType 1, give a list of 4 with emptyItem
                    // at index 0.
                    val data = mutableListOf<AIEffectClassifyInfoItem>().apply {
                        add(index = 0, element = emptyItem)
                        addAll(result.data.filter { it.itemType == 0 })
                    }
                    _classifyInfoLiveData.value = data
                }
            },
            { e -> AppLogger.warn(logTag, StringDecoder.decode("", "") + e) }
        )
    }

    //创建空数据项，由子类根据具体业务定义
    protected abstract fun createEmptyItem(): AIEffectClassifyInfoItem

    /**
     * Suspends on the IO scope of startConvertRequest; its return value is cached under the item's
     * classifyUrl and posted to resultPathLiveData.
     */
    protected abstract suspend fun convertImage(
        originImgBase64: String,
        targetItem: AIEffectClassifyInfoItem
    ): String

    fun onItemSelected(item: AIEffectClassifyInfoItem) {
        // The cache is checked first, so an item that already has a result is shown again at once,
        // even during the throttle window.
        val cachedPath = getCachedImagePath(item.classifyUrl)
        //之前已经生成图片了 再次点击
        if (StringUtils.isNotEmpty(cachedPath)) {
            //请求的网络的时候点击另外一个item
            cancelPendingRequest()
            AppLogger.info(
                logTag,
                StringDecoder.decode("", "") + item.name
            )
            resultPathLiveData.postValue(cachedPath)
            updateCurrentItem(item)
            return
        }
        //未生成图片且距上次请求过近时直接返回
        if (!isThrottleExpired()) {
            // Example: a request started at t=10000 and a click at t=12500 gives 2500, which is
            // not above 3000, so the click is refused with a toast.
            AppLogger.warn(logTag, StringDecoder.decode("", ""))
            toastLiveData.postValue(StringDecoder.decode("", ""))
            return
        }

        // selectedItem is set before the lock check so that reselectCurrent can retry this same
        // item after it is unlocked.
        cancelPendingRequest()
        selectedItem = item

        //未解锁的付费特效不发起请求
        if (!canUseItem(item)) {
            AppLogger.warn(logTag, StringDecoder.decode("", "") + item.name)
            return
        }

        // Reached only for usable items; the new scope replaces any scope cancelled just above.
        requestScope = startConvertRequest(item)
    }

    /**
     * Order of steps: stamp the throttle time, show loading, convert, drop the result if the scope
     * is no longer active, then cache, post, sync the selection, report and hide loading.
     */
    open fun startConvertRequest(targetItem: AIEffectClassifyInfoItem): AndroidScope {
        return scopeNetLife(Dispatchers.IO) {
            AppLogger.info(logTag, StringDecoder.decode("", ""))
            lastRequestTime = System.currentTimeMillis()
            postLoading(true)
            // convertImage's first argument comes from the cache entry under a fixed key, and is
            // empty when nothing has been stored there.
            val cachedPath = getCachedImagePath(StringDecoder.decode("", ""))
            val result = convertImage(cachedPath, targetItem)

            // If cancelPendingRequest cancelled this scope, or requestScope was cleared, the
            // result is discarded without caching or posting.
            if (requestScope?.isActive != true) {
                AppLogger.warn(logTag, StringDecoder.decode("", ""))
                return@scopeNetLife
            }

            AppLogger.info(logTag, StringDecoder.decode("", "") + targetItem.name)
            // Caching before updateCurrentItem means a later click on this item takes the cache
            // path.
            cacheImagePath(cacheKey = targetItem.classifyUrl, path = result)
            resultPathLiveData.postValue(result)
            updateCurrentItem(targetItem)
            reportRequestResult(true)
            postLoading(false)
        }.catch { e ->
            handleVolcError(e)
            // Loading is hidden only after handleVolcError has already shown the toast, retried
            // currentItem and reported the failure.
            postLoading(false)
        }.finally {
            // The identity check stops an older scope that finishes late from clearing a newer
            // request's reference.
            if (requestScope === this) requestScope = null
        }
    }

    //同步当前结果项、选中下标与选中项
    protected fun updateCurrentItem(item: AIEffectClassifyInfoItem) {
        currentItem = item
        _selectedIndexLiveData.postValue(indexOfItem(item))
        selectedItem = item
        // Resetting to 0 reopens the throttle at once after a result is shown.
        lastRequestTime = 0
    }

    /**
     * A missing key gives "", which callers test with StringUtils.isEmpty or isNotEmpty.
     */
    protected fun getCachedImagePath(cacheKey: String): String = cachedImagePaths[cacheKey].orEmpty()

    protected fun handleVolcError(e: Throwable) {
        handleResponseError(VolcNetHelper.mapNetworkException(e, netTag))
    }

    /**
     * 统一请求结果埋点，子类可以通过 [reportRequestResult] 调用
     * */
    protected fun reportRequestResult(success: Boolean, errorMsg: String? = null) {
        // The event name is a fixed base plus a success or failure suffix; errorMsg is attached as
        // the reason.
        val result = if (success) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        AnalyticsTracker.trackEventWithReason(StringDecoder.decode("", "") + result, VideoEffectTrackInfo.toTrackParams(trackInfo), errorMsg)
    }

    fun setTemplate(category: String, name: String, needUnlock: Int) {
        // Example: category "Art" and name "Oil" give templateType "Art-Oil".
        trackInfo.templateType = "$category-$name"
        trackInfo.templateCategory = category
        trackInfo.templateName = name
        trackInfo.lockType = needUnlock
        AnalyticsTracker.trackEvent(StringDecoder.decode("", ""), VideoEffectTrackInfo.toTrackParams(trackInfo))
    }

    /**
     * A null argument keeps the current trackInfo.
     */
    fun updateTrackInfo(info: AIEffectTrackInfo?) {
        if (info != null) {
            _trackInfo = info
        }
    }

    /**
     * A null value counts as not loading.
     */
    protected fun isLoading() = loadingLiveData.value == true

    //出错后重新应用当前项
    protected fun retrySelected() {
        onItemSelected(currentItem) // Retry using current item
    }


    /**
     * The comparison is strict: exactly 3000 ms after the last start is still blocked, and 3001 ms
     * passes.
     */
    protected fun isThrottleExpired() =
        System.currentTimeMillis() - lastRequestTime > MIN_INTERVAL_MS

    protected fun cacheImagePath(cacheKey: String, path: String) {
        cachedImagePaths[cacheKey] = path
    }

    fun restoreFromIntent(intent: Intent) {
        //从 Intent 恢复分类列表与选中项
        val allItems = intent.getParcelableArrayListExtra<AIEffectClassifyInfoItem>(StringDecoder.decode("", ""))
        // A missing or empty extra falls back to loading the list from the network.
        if (allItems.isNullOrEmpty()) {
            AppLogger.warn(logTag, StringDecoder.decode("", ""))
            loadClassifyList()
            return
        }

        val data = mutableListOf<AIEffectClassifyInfoItem>().apply {
            add(index = 0, element = emptyItem)
            addAll(allItems.filter { it.itemType == 0 })
        }
        // postValue is asynchronous, so the lookup below uses the local data list and not the
        // LiveData.
        _classifyInfoLiveData.postValue(data)

        val selectedUrl = intent.getStringExtra(StringDecoder.decode("", ""))
        if (StringUtils.isNotEmpty(selectedUrl)) {
            // An unknown URL leaves the selection unchanged.
            val selected = data.firstOrNull { it.classifyUrl == selectedUrl } ?: return
            AppLogger.info(logTag, StringDecoder.decode("", "") + selectedUrl + StringDecoder.decode("", ""))
            selectedItem = selected
            reselectCurrent()
        }
    }

    private fun indexOfItem(item: AIEffectClassifyInfoItem): Int {
        val list = classifyInfoLiveData.value.orEmpty()
        if (list.isEmpty()) return -1
        val safeIndex = list.indexOf(item)  // 安全，不会越界
        return safeIndex
    }

    //重新应用模板
    fun reselectCurrent() {
        // Marking first makes canUseItem pass, so an item restored from the Intent or reapplied
        // skips the lock prompt.
        markUnlocked(selectedItem)
        onItemSelected(selectedItem)
    }

    /**
     * Items are compared by classifyUrl only, not by object equality.
     */
    fun isSelectedItem(item: AIEffectClassifyInfoItem): Boolean {
        return item.classifyUrl == selectedItem.classifyUrl
    }

    fun saveCurrentImage() {
        val classifyUrl = currentItem.classifyUrl
        val saveState = getSaveState(classifyUrl)
        // An image already saved is not written again; the page gets SAVED and a failure with a
        // reason is reported.
        if (saveState == VolcEngineSaveState.SUCCESS || saveState == VolcEngineSaveState.SAVED) {
            postSaveState(VolcEngineSaveState.SAVED)
            reportSaveResult(false, StringDecoder.decode("", ""))
            return
        }
        val result = getCachedImagePath(classifyUrl)
        if (StringUtils.isEmpty(result)) {
            postSaveState(VolcEngineSaveState.FAILED)
            reportSaveResult(false, StringDecoder.decode("", ""))
            putSaveState(classifyUrl, VolcEngineSaveState.FAILED)
            return
        }
        viewModelScope.launch {
            // classifyUrl was captured before launch, so switching items during the write still
            // records the state for the item being saved.
            val success = saveBase64ToMediaStore(originImageBase64, result)
            val state = if (success) VolcEngineSaveState.SUCCESS else VolcEngineSaveState.FAILED
            postSaveState(state)
            putSaveState(classifyUrl, state)
            reportSaveResult(success, failureReason = if (!success) StringDecoder.decode("", "") else null)
        }
    }

    /**
     * 统一保存结果埋点，子类可以通过 [reportSaveResult] 调用
     * */
    protected fun reportSaveResult(success: Boolean, failureReason: String? = null) {
        val result = if (success) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        AnalyticsTracker.trackEventWithReason(StringDecoder.decode("", "") + result, VideoEffectTrackInfo.toTrackParams(trackInfo), failureReason)
    }

    private fun canUseItem(targetItem: AIEffectClassifyInfoItem): Boolean {
        if (UserVipManager.hasValidVip()) return true
        // Example: lockType 2 and not unlocked posts 2 and returns false; lockType 0 always
        // passes.
        val requiresVip = unlockedItems[targetItem.classifyUrl] != true && targetItem.lockType != 0
        if (requiresVip) {
            _lockTypeLiveData.postValue(targetItem.lockType)
            return false
        }
        return true
    }

    private fun markUnlocked(item: AIEffectClassifyInfoItem) {
        unlockedItems[item.classifyUrl] = true
    }

    fun onImageSaved(path: String) {
        // An empty path is ignored; otherwise it is cached as already SAVED, so needsSave returns
        // false for that key.
        if (StringUtils.isEmpty(path)) return
        cacheImagePath(IMAGE_CACHE_KEY, path)
        putSaveState(IMAGE_CACHE_KEY, VolcEngineSaveState.SAVED)
        resultPathLiveData.value = path
    }

    fun reportPageShown() {
        AnalyticsTracker.trackEvent(StringDecoder.decode("", ""), VideoEffectTrackInfo.toTrackParams(trackInfo))
    }

    fun reportActionEvent() {
        AnalyticsTracker.trackEvent(StringDecoder.decode("", ""), VideoEffectTrackInfo.toTrackParams(trackInfo))
    }

    fun needsSave(): Boolean {
        // A missing entry reads as FAILED, so an unsaved result reports true.
        val state = getSaveState(currentItem.classifyUrl)
        return state != VolcEngineSaveState.SUCCESS && state != VolcEngineSaveState.SAVED
    }


    private fun getSaveState(cacheKey: String): VolcEngineSaveState {
        return saveStates[cacheKey] ?: VolcEngineSaveState.FAILED
    }

    /**
     * handleError, handleVisualError and showError differ only in how the ErrorInfo is built; all
     * share handleResponseError.
     */
    protected fun handleError(e: Throwable) {
        handleResponseError(TCNetHelper.mapNetworkException(e, netTag))
    }

    protected fun handleVisualError(e: TCVisualError) {
        handleResponseError(TCNetHelper.mapVisualError(e, netTag))
    }

    protected fun showError(message: String) {
        handleResponseError(ErrorInfo(netTag, message))
    }

    protected suspend fun writeBase64ToTempFile(fileExtension: String, base64Str: String): String =
        suspendCoroutine { continuation ->
            val filePath = "$cacheDirPath${filePrefix}_${System.currentTimeMillis()}$fileExtension"
            val file = File(filePath)
            file.createNewFile()
            try {
                FileOutputStream(file).apply {
                    write(Base64.decode(base64Str, Base64.NO_WRAP))
                    flush()
                    close()
                }
                continuation.resume(filePath)
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resumeWithException(e)
            }
        }

    protected fun postLoading(isLoading: Boolean) {
        // postValue lets IO coroutines call this method.
        loadingLiveData.postValue(isLoading)
    }

    private suspend fun saveBase64ToMediaStore(fileExtension: String, base64Str: String): Boolean {
        return withContext(Dispatchers.IO) {
            // Runs on IO; any exception while writing or scanning makes the method return false
            // instead of throwing.
            FileUtils.ensureDir(fileNamePrefix)
            val filePath = "$fileNamePrefix${filePrefix}_${System.currentTimeMillis()}$fileExtension"
            val file = File(filePath)
            try {
                val fos = FileOutputStream(file)
                fos.write(Base64.decode(base64Str, Base64.NO_WRAP))
                fos.flush()
                fos.close()
                ViewUtils2.sendMediaScanBroadcast(file.absolutePath)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    private fun handleResponseError(errorInfo: ErrorInfo) {
        // Steps run in this order: log, toast, retry currentItem, then report the failure with the
        // server message.
        AppLogger.log(Log.ERROR, StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorInfo.serverMsg, null)
        toastLiveData.postValue(errorInfo.toastMsg)
        retrySelected()
        reportRequestResult(false, errorInfo.serverMsg)
    }

    protected fun putSaveState(cacheKey: String, state: VolcEngineSaveState) {
        saveStates[cacheKey] = state
    }

    protected fun postSaveState(state: VolcEngineSaveState) {
        _saveStateLiveData.postValue(state)
    }

    protected fun cancelPendingRequest() {
        // This does nothing unless loading is shown and the scope is still active; otherwise the
        // request has already finished.
        if (isLoading() && requestScope?.isActive == true) {
            AppLogger.warn(logTag, StringDecoder.decode("", ""))
            requestScope?.cancel()
            postLoading(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Both result maps are dropped with the ViewModel; unlockedItems is not cleared here.
        cachedImagePaths.clear()
        saveStates.clear()
    }

    companion object {
        private val IMAGE_CACHE_KEY = StringDecoder.decode("", "")
        private val filePrefixDefault = StringDecoder.decode("", "")
        /**
         * Minimum time in milliseconds between two convert requests for items that are not cached,
         * as checked in isThrottleExpired.
         */
        private const val MIN_INTERVAL_MS = 3000
        /**
         * Index 0 is where emptyItem always sits in the list.
         */
        private const val START_INDEX = 0
        private val RESERVED_KEY =
            StringDecoder.decode("", "")
        private val TAG_KEY = StringDecoder.decode("", "")
        /**
         * Both directories are resolved once, when the companion object is initialized.
         */
        private val fileNamePrefix = FileUtils.getSaveDir()
        private val cacheDirPath = FileUtils.getCacheDir() + File.separator

        fun getTitle(actionType: Int):String {
            // Codes 1 to 7, 9 and 10 map to titles; any other value, 8 included, gives "".
            return when(actionType) {
                1 -> StringDecoder.decode("", "")
                2 -> StringDecoder.decode("", "")
                3 -> StringDecoder.decode("", "")
                4 -> StringDecoder.decode("", "")
                5 -> StringDecoder.decode("", "")
                6 -> StringDecoder.decode("", "")
                7 -> StringDecoder.decode("", "")
                9 -> StringDecoder.decode("", "")
                10 -> StringDecoder.decode("", "")
                else -> ""
            }
        }
    }
}
