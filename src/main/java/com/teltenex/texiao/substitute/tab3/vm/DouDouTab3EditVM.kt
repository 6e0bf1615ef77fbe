/*
 * Converts an original image, held as base64, into styled variants through network services,
 * caches each result by item name, and saves the shown result as a JPEG in the gallery. Control
 * starts in initFromIntent or convertIfNeeded, which either replays a cached result or starts
 * requestConvert; requestConvert reads the original from the cache, so onOriginImage must have
 * stored it first. The methods share cachedImages, saveStates, currentType, selectedType,
 * lastRequestTime and requestScope. Screens see results only through the posted LiveData values,
 * mostly via postValue, so observers get them on the main thread.
 */
package com.teltenex.texiao.substitute.tab3.vm

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemSaveState
import com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType
import com.drake.net.exception.HttpResponseException
import com.drake.net.scope.AndroidScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.VolcNetHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import unnamed.AppLogger
import unnamed.StringUtils
import java.io.File
import java.io.FileOutputStream

class DouDouTab3EditVM : ViewModel() {

    val TAG = "DuoDuoPlayWayEditVM"

    /** 当前任务完成之前, 用该变量判断接口是否被限制访问. */
    private var lastRequestTime = 0L

    /** 异步请求任务. */
    private var requestScope: AndroidScope? = null

    /** 正在加载. */
    val loadingLiveData = UnPeekLiveData(false)

    /** 加载错误. */
    val errorLiveData = UnPeekLiveData("")

    /** 当前要展示的类型的列表. */
    private var _typesLiveData = UnPeekLiveData<List<DouDouTab3ItemType>>()
    val typesLiveData: ProtectedUnPeekLiveData<List<DouDouTab3ItemType>>
        get() = _typesLiveData

    /** 当前保存结果. */
    private val _saveStateLiveData = UnPeekLiveData<DouDouTab3ItemSaveState>()
    val saveStateLiveData: ProtectedUnPeekLiveData<DouDouTab3ItemSaveState>
        get() = _saveStateLiveData

    /** 转换结果. */
    private val _resultLiveData = UnPeekLiveData<String>()
    val resultLiveData: ProtectedUnPeekLiveData<String>
        get() = _resultLiveData

    /** 最后的位置. */
    private val _positionLiveData = UnPeekLiveData<Int>()
    val positionLiveData: ProtectedUnPeekLiveData<Int>
        get() = _positionLiveData

    /** 缓存结果. */
    private val cachedImages = HashMap<String, String>(6)

    /** 保存状态. */
    private val saveStates = HashMap<String, DouDouTab3ItemSaveState>(6)

    /** 原图类型. */
    private val originType = DouDouTab3ItemType.ORIGIN

    /** 当前展示的图片类型. */
    private var currentType: DouDouTab3ItemType = originType

    /** 当前已选中的图片类型. */
    var selectedType: DouDouTab3ItemType = originType

    /**
     * 初始化参数.
     *
     * @param intent
     */
    fun initFromIntent(intent: Intent) {
        // Without the type extra the method returns and nothing is posted. The listed types are
        // those with the same numeric type as the initial item, plus the item named "原图", in enum
        // declaration order.
        val originItemType =
            intent.getSerializableExtra("key_init_type") as DouDouTab3ItemType? ?: return
        val types = DouDouTab3ItemType.values()
            .filter { it.type == originItemType.type || it.itemName == "原图" }
        _typesLiveData.postValue(types)
        selectedType = originItemType
        convertIfNeeded(originItemType)
    }

    /**
     * 原图回调.
     *
     * @param base64 图片base64.
     */
    fun onOriginImage(base64: String) {
        // An empty string is ignored, so an earlier original stays cached.
        if (StringUtils.isEmpty(base64)) return
        cacheImage(originType.itemName, base64)
        // Marking the original SAVED makes saveCurrentResult post SAVED for it without writing a
        // file.
        saveState(originType.itemName, DouDouTab3ItemSaveState.SAVED)
        // This uses setValue, not postValue, so it must be called on the main thread.
        _resultLiveData.value = base64
    }

    fun getAppName(): String {
        return APP_DIR
    }

    /**
     * 根据保存状态, 保存结果图片.
     */
    fun saveCurrentResult() {
        val key = currentType.itemName
        // A key with no recorded state reads as FAILED, so it falls through to a real save.
        if (getSaveState(key) == DouDouTab3ItemSaveState.SUCCESS
            || getSaveState(key) == DouDouTab3ItemSaveState.SAVED
        ) {
            postSaveState(DouDouTab3ItemSaveState.SAVED)
            return
        }
        val base64 = getCachedImage(key)
        // With no cached image, FAILED is posted and also stored, so needsSave keeps returning
        // true for this key.
        if (StringUtils.isEmpty(base64)) {
            val failed = DouDouTab3ItemSaveState.FAILED
            postSaveState(failed)
            saveState(key, failed)
            return
        }
        viewModelScope.launch {
            // The file write runs on the IO dispatcher inside saveFileFromBase64. Both the posted
            // state and the stored state come from its result.
            val isSuccess = saveFileFromBase64(JPG_EXT, base64)
            val state =
                if (isSuccess) DouDouTab3ItemSaveState.SUCCESS else DouDouTab3ItemSaveState.FAILED
            postSaveState(state)
            saveState(key, state)
        }
    }

    /**
     * 处理请求异常, 提示错误信息.
     *
     * @param err 请求异常
     */
    private fun handleError(err: Throwable) {
        var toast = "转换失败，请尝试使用其他图片"
        val errorMsg: String = when (err) {
            is HttpException -> {
                toast = "网络连接有问题，请检查后重试~"
                "code = ${err.code()}, msg = ${err.message}"
            }

            is HttpResponseException -> {
                // body.string() reads the response stream, so the body can be parsed only once
                // here.
                val response = err.response
                val body = response.body
                if (body === null) {
                    "code = ${response.code}, msg = ${response.message}"
                } else {
                    val (firstValue, secondValue) = parseErrorBody(body.string(), "转换失败，请尝试使用其他图片")
                    toast = firstValue
                    secondValue
                }
            }

            else -> err.toString()
        }
        // Only the first element, the toast text, reaches errorLiveData. showError then retries
        // the current type.
        showError(toast to errorMsg)
    }

    /**
     * 请求转换图片.
     */
    fun requestConvert(targetItem: DouDouTab3ItemType): AndroidScope {
        return scopeNetLife(Dispatchers.IO) {
            AppLogger.i(TAG, "开始请求接口")
            // The start time is set before the network call. Only selectType resets it to 0, so a
            // request that fails keeps convertIfNeeded throttled for about three seconds after it
            // started.
            lastRequestTime = System.currentTimeMillis()
            setLoading(true)
            val buffer = getCachedImage(DouDouTab3ItemType.ORIGIN.itemName)
            val resultBase64 = requestResultBase64(buffer, targetItem)
            // Once cancelWork has cancelled the stored scope, the result is dropped without
            // touching the cache or LiveData.
            if (requestScope?.isActive != true) {
                AppLogger.w(TAG, "任务被取消, 不再执行结果回调")
                return@scopeNetLife
            }
            if (StringUtils.isEmpty(resultBase64)) {
                errorLiveData.postValue("转换失败，请尝试使用其他图片")
                selectType(targetItem)
                setLoading(false)
                return@scopeNetLife
            }
            AppLogger.i(TAG, "成功返回结果, name = ${targetItem.name}")
            // The result is cached under the item name before it is posted, so a later
            // convertIfNeeded for the same item replays it without a request.
            cacheImage(targetItem.itemName, resultBase64)
            _resultLiveData.postValue(resultBase64)
            selectType(targetItem)
            setLoading(false)
        }.catch {
            handleError(it)
            setLoading(false)
        }.finally {
            // The field is cleared only if it still refers to this scope, so a newer request's
            // reference is kept.
            if (requestScope === this) requestScope = null
        }
    }

    /**
     * 根据类型请求接口结果.
     *
     * @param type
     * @param base64 原始base64
     * @return 处理后的base64
     */
    private suspend fun requestResultBase64(base64: String, type: DouDouTab3ItemType): String {
        // Types 1 and 2 go to TCNetHelper with the option parsed as an Int. Types 0, 3, 4 and 5 go
        // to VolcNetHelper. Any other type, or a null image field, yields an empty string, which
        // requestConvert reports as a failed conversion.
        val resultBase64 = when (type.type) {
            0 -> {
                val res = VolcNetHelper.requestJPCartoon(type.option, base64)
                res.image
            }
            // 换年龄.
            1 -> {
                val req =
                    TCNetHelper.buildChangeAgeRequest(base64, type.option.toInt())
                val response = TCNetHelper.requestFTService("ChangeAgePic", requestBodyJson = req)!!
                response.response.resultImage
            }
            // 换性别.
            2 -> {
                val req =
                    TCNetHelper.buildSwapGenderRequest(base64, type.option.toInt())
                val response = TCNetHelper.requestSwapGender("SwapGenderPic", requestBodyJson = req)!!

                response.response.resultImage
            }
            3 -> {
                val res = VolcNetHelper.requestSingleEffect(base64)
                res.image
            }
            4 -> {
                val res = VolcNetHelper.requestSingleFilter(base64)
                res.image
            }
            5 -> {
                val res = VolcNetHelper.requestSingleStyle(type.option.toInt(), base64)
                res.image
            }

            else -> ""
        }
        return resultBase64 ?: ""
    }

    /**
     * 解析接口异常返回的实体数据, 映射成可展示的错误提示.
     *
     * @param bodyString   接口返回内容
     * @param defaultToast 默认提示
     */
    private fun parseErrorBody(
        bodyString: String,
        defaultToast: String
    ): Pair<String, String> {
        var toast = defaultToast
        val errorDes = try {
            // A body that is not a JSON object, or has no "code", throws here. The catch then
            // returns the exception text and keeps the default toast.
            val errorObj = JsonParser.parseString(bodyString) as JsonObject
            val errorCode = errorObj["code"].asInt
            // Example: {"code":60102,"message":"m"} gives (face-detection toast, "m").
            // {"code":1,"message":"m"} gives (default toast, "code = 1, msg = m").
            when (errorCode) {
                60102 -> {
                    toast = "无法检测到人脸，试试其他照片吧~"
                    errorObj["message"].asString
                }
                60208 -> {
                    toast = "上传图片包含敏感信息, 试试其他照片吧~"
                    errorObj["message"].asString
                }
                62600 -> {
                    toast = "检测到人脸数量大于3个, 试试其他照片吧~"
                    errorObj["message"].asString
                }
                else -> {
                    "code = $errorCode, msg = ${errorObj["message"].asString}"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.toString()
        }
        return toast to errorDes
    }

    /**
     * 选中某一类型.
     *
     * @param targetItem 需要选中的类型.
     */
    fun selectType(targetItem: DouDouTab3ItemType) {
        currentType = targetItem
        // The position is -1 when the type list is empty or does not contain the item.
        _positionLiveData.postValue(indexOfType(targetItem))
        selectedType = targetItem
        // Resetting the time lets the next uncached conversion start at once, without waiting out
        // the interval.
        lastRequestTime = 0L
    }

    /**
     * 重试请求.
     */
    private fun retryConvert() {
        // This goes through convertIfNeeded, so it is subject to the same cache check and interval
        // check as a user request.
        convertIfNeeded(currentType)
    }

    /**
     * 根据缓存内容, 决定是否执行业务逻辑.
     */
    fun convertIfNeeded(targetItem: DouDouTab3ItemType) {
        val res = getCachedImage(targetItem.itemName)
        if (StringUtils.isNotEmpty(res)) {
            // A cached result wins over any request in flight. The running task is cancelled so
            // its late result cannot replace the one shown now.
            cancelWork()
            AppLogger.i(TAG, "缓存中有结果, 直接展示结果. name = ${targetItem.name}")
            _resultLiveData.postValue(res)
            selectType(targetItem)
            return
        }
        // 如果刷新的太频繁了, 不给用户请求~
        if (!isRequestThrottled()) {
            AppLogger.w(TAG, "请求太频繁啦~请稍后再试")
            errorLiveData.postValue("请求太频繁啦~请稍后再试")
            return
        }
        // At most one conversion is stored in requestScope. The previous one is cancelled before
        // the new scope replaces it.
        cancelWork()
        selectedType = targetItem
        requestScope = requestConvert(targetItem)
    }

    /**
     * 判断是否符合请求. 距离上次请求已超过3秒.
     *
     * @return true 可以请求, false 不可请求
     */
    private fun isRequestThrottled(): Boolean {
        // With lastRequestTime at 0, the difference is the current epoch time, so a request is
        // always allowed.
        val timeDiff = System.currentTimeMillis() - lastRequestTime
        // 如果刷新的太频繁了, 不给用户请求~
        return timeDiff > REQUEST_INTERVAL_MS
    }

    fun scanMediaFile(file_path: String) {
        val uri: Uri = Uri.parse("file://$file_path")
        val scanFileIntent =
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scanFileIntent.data = uri
        Utils.getApp().sendBroadcast(scanFileIntent)
    }

    fun indexOfType(item: DouDouTab3ItemType): Int {
        // This reads the current LiveData value, so a list sent with postValue but not yet
        // dispatched is not seen yet.
        val type = typesLiveData.value ?: emptyList()
        if (type.isEmpty()) return -1
        return type.indexOf(item)
    }

    /**
     * 判断 [item] 是否为当前选中的类型.
     *
     * @param item
     * @return true 与当前选中的类型相同
     */
    fun selectIsSame(item: DouDouTab3ItemType): Boolean {
        // Items are compared by itemName rather than identity.
        return item.itemName == selectedType.itemName
    }

    /**
     * 判断当前展示的内容, 是否需要保存.
     *
     * @return true 需要保存, false 不需要
     */
    fun needsSave(): Boolean {
        val state = getSaveState(currentType.itemName)
        // An unknown key defaults to FAILED, so content that was never saved reports that it needs
        // saving.
        return state != DouDouTab3ItemSaveState.SUCCESS && state != DouDouTab3ItemSaveState.SAVED
    }

    /**
     * 后台可能存在请求, 任务需要被取消.
     */
    private fun cancelWork() {
        // Cancellation happens only while the loading flag is true and the stored scope is still
        // active. The loading flag is then cleared, because the cancelled task will not clear it
        // itself.
        if (isLoading()) {
            if (requestScope?.isActive == true) {
                requestScope?.let {
                    AppLogger.w(TAG, "cancelWork")
                    it.cancel()
                    loadingLiveData.postValue(false)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The in-memory images and save states last only as long as this ViewModel.
        cachedImages.clear()
        saveStates.clear()
    }

    fun setLoading(loading: Boolean) {
        loadingLiveData.postValue(loading)
    }

    fun showError(error: Pair<String, String>) {
        errorLiveData.postValue(error.first)
        // Every error display also triggers a retry of the current type.
        retryConvert()
    }

    fun postSaveState(state: DouDouTab3ItemSaveState) {
        _saveStateLiveData.postValue(state)
    }

    fun isLoading(): Boolean {
        // Reads the value already dispatched. A postValue still pending is not reflected.
        return loadingLiveData.value == true
    }

    fun cacheImage(key: String, image: String) {
        cachedImages[key] = image
    }

    fun getCachedImage(key: String): String {
        return cachedImages[key] ?: ""
    }

    fun saveState(key: String, data: DouDouTab3ItemSaveState) {
        saveStates[key] = data
    }

    fun getSaveState(key: String): DouDouTab3ItemSaveState {
        // A missing entry is treated as FAILED, never as null.
        return saveStates[key] ?: DouDouTab3ItemSaveState.FAILED
    }

    /**
     * 保存Base64为图片到系统相册
     *
     * @param fileExtension 文件后缀
     * @param base64        图片字符串
     * @return true 保存成功, false 保存失败
     */
    private suspend fun saveFileFromBase64(fileExtension: String, base64: String): Boolean {
        return withContext(Dispatchers.IO) {
            // Example: at 1,700,000,000,000 ms the path ends in
            // DCIM/DuoDuoTeXiao/DuoDuoTeXiao_1700000000000.jpg.
            val filePath =
                getDcimDirectory() + getAppName() + "_" + System.currentTimeMillis() + fileExtension
            val file = File(filePath)
            try {
                val fileOutputStream = FileOutputStream(file)
                // Invalid base64 makes decode throw IllegalArgumentException, which the catch
                // turns into false.
                fileOutputStream.write(Base64.decode(base64, Base64.NO_WRAP))
                fileOutputStream.flush()
                fileOutputStream.close()
                scanMediaFile(file.absolutePath)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    companion object {
        /** 接口请求间隔时间, 以毫秒为单位. */
        const val REQUEST_INTERVAL_MS = 3_000

        /** 图片文件扩展名. */
        const val JPG_EXT = ".jpg"

        /** App文件夹名称. */
        const val APP_DIR = "DuoDuoTeXiao"

        /**
         * 获取系统相册的文件夹目录
         * @return 文件夹目录
         */
        fun getDcimDirectory(): String {
            // The path is built from the legacy external storage root, DCIM and the app folder,
            // and it ends with a separator so callers can append a file name.
            val dir =
                Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + File.separator + APP_DIR + File.separator
            var d: File?
            try {
                d = File(dir)
                if (!d.exists()) {
                    // mkdir creates only the last folder, and the path is returned whether or not
                    // creation succeeded.
                    d.mkdir()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dir
        }

        fun getCacheDirectory(): String {
            // 第一步, 选择App外部存储的Cache目录作为cacheDir
            // context.getCacheDir()获取的是内部存储路径
            var cacheDir = Utils.getApp().externalCacheDir
            // 第二步, 如果上述路径不存在, 则创建一个路径
            if (cacheDir != null) {
                // If the app's external cache directory exists or can be created, it is used. A
                // null or uncreatable directory falls back to a folder named DuoDuoTeXiao at the
                // external storage root.
                if (!cacheDir.isDirectory || !cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
            }
            // 第三步, 如果创建失败, 则使用sdcard目录作为cacheDir(sdcard/DuoDuoTeXiao)
            if (cacheDir == null || !cacheDir.exists()) {
                cacheDir = File(Environment.getExternalStorageDirectory(), "DuoDuoTeXiao")
                if (!cacheDir.isDirectory || !cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
            }
            // The path always ends with a separator.
            return cacheDir.absolutePath + File.separator
        }
    }
}
