package com.quaronia.finevideo.module.photosing.detail.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.quaronia.business.bean.FuseFaceTemplateInfoItem
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AddPreviewNumRequest
import com.quaronia.finevideo.http.bean.CollectRequest
import com.quaronia.finevideo.http.bean.PlayRequest
import com.quaronia.finevideo.http.bean.PlayResponse
import com.quaronia.finevideo.http.bean.VideoDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResult

import unnamed.AdFocusedUserRepository
import unnamed.AnalyticsTracker
import unnamed.HttpCallback
import unnamed.LocalFace
import unnamed.StringUtils
import unnamed.StringDecoder
import unnamed.TemplateRules
import unnamed.UserVipManager

class PhotoSingDetailVM : ViewModel() {

    companion object {
        val TAG = StringDecoder.decode(
            "",
            ""
        )
    }

    /** 当前选中的素材 */
    var currentMaterial: LocalFace? = null

    /** 从后端拉取的视频详情 */
    var detailResponse: VideoDetailResponse? = null

    var pageIndex: Int = 0
    var statusText: String? = null
    var materialId: String? = null

    /** 是否已收藏 */
    var collected: Boolean = false

    var pendingPlay: Boolean = false

    var needsUnlock: Boolean = false
    var unlocked: Boolean = false


    /** 视频详情 LiveData */
    private val detailLiveData = MutableLiveData<VideoDetailResponse?>()

    /** 收藏操作结果 */
    private val collectLiveData = MutableLiveData<Boolean>()

    /** 播放鉴权 LiveData */
    private val playLiveData = MutableLiveData<PlayResponse>()

    var pairValue: Pair<String, String> = "" to ""

    var selectedItems: ArrayList<String> = arrayListOf()

    var autoPlay: Boolean = true

    // ---- 公开访问器 ----

    /** 获取详情LiveData（只读） */
    fun getDetailLiveData(): LiveData<VideoDetailResponse?> = detailLiveData

    /** 获取收藏LiveData（只读） */
    fun getCollectLiveData(): LiveData<Boolean> = collectLiveData

    /** 获取播放鉴权LiveData（只读） */
    fun getPlayLiveData(): LiveData<PlayResponse> = playLiveData

    /** 清除当前素材 */
    fun clearCurrentMaterial() {
        currentMaterial = null
    }

    /** 判断当前素材文件是否存在 */
    fun hasCurrentFile(): Boolean {
        return currentMaterial?.let { FileUtils.isFileExists(it.filePath) } ?: false
    }

    /** 是否有免费使用素材的次数 */
    fun hasFreeMaterialQuota(): Boolean {
        return AdFocusedUserRepository.getCachedWheelConfig()?.freeUseMaterial?.let { it > 0 } ?: false
    }

    /**
     * 有免费次数时标记为已解锁
     */
    fun tryUnlock(): Boolean {
        if (UserVipManager.hasFreeCount()) {
            unlocked = true
            return true
        }
        return false
    }

    /**
     * 封装 FuseFaceTemplateInfoItem列表类型
     */
    private class FuseFaceTemplateTypeToken : TypeToken<List<FuseFaceTemplateInfoItem>>()

    /**
     * 从 extraJsonUrl 解析模板列表
     */
    fun parseFaceTemplates(extraJsonUrl: String?): List<FuseFaceTemplateInfoItem> {
        if (extraJsonUrl.isNullOrEmpty()) return emptyList()
        return try {
            val jsonArray = JsonParser.parseString(extraJsonUrl).asJsonArray
            val type = FuseFaceTemplateTypeToken().type
            Gson().fromJson(jsonArray, type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * 判断当前模板是否在支持范围内
     */
    fun isSupportedTemplate(): Boolean {
        val response = detailResponse ?: return false
        return TemplateRules.isCompatible(
            response.templateType,
            response.videoType
        )
    }

    /**
     * 上报预览次数
     */
    fun addPreviewNum() {
        if (StringUtils.isEmpty(materialId)) return
        RetrofitHelper.post(
            StringDecoder.decode("", ""),
            AddPreviewNumRequest(materialId!!)
        )
    }

    /**
     * 上报预览次数（另一接口）
     */
    fun addPreviewNumAgain() {
        if (StringUtils.isEmpty(materialId)) return
        RetrofitHelper.post(
            StringDecoder.decode("", ""),
            AddPreviewNumRequest(materialId!!)
        )
    }

    /**
     * 收藏 / 取消收藏
     */
    fun toggleCollect() {
        if (StringUtils.isEmpty(materialId)) return
        RetrofitHelper.post(
            StringDecoder.decode(
                "",
                ""
            ),
            CollectRequest(materialId!!, if (collected) 1 else 0),
            object : HttpCallback<HttpResult<*>>() {
                override fun onSuccess(result: HttpResult<*>) {
                    collected = !collected
                    collectLiveData.postValue(true)
                }
            }
        ) { e -> e.printStackTrace() }
    }

    /**
     * 构建 info JSON
     */
    fun buildInfoJson(): String {
        val response = detailResponse ?: return ""
        val item = FaceMakingInfo(
            response.name ?: "",
            response.id ?: "",
            response.templateType,
            response.lockType,
            response.videoType,
            response.uiJsonUrl ?: "",
            response.configJsonUrl ?: "",
            response.coverUrl ?: "",
            response.coverGifUrl ?: "",
            response.videoId ?: "",
            response.id ?: "",
            response.extraJsonUrl ?: "",
            parseFaceTemplates(response.extraJsonUrl),
            0 to 0,
            getMaterialList(),
            isSupportedTemplate(),
            "",
            "",
            needAutoUnlockAfterAd = !UserVipManager.hasValidVip()
        )
        return Gson().toJson(item)
    }

    /**
     * 获取当前素材列表
     */
    fun getMaterialList(): List<LocalFace> {
        return currentMaterial?.let { listOf(it) } ?: emptyList()
    }

    /**
     * 判断当前素材是否锁定
     */
    fun isLockTypeLocked(lockType: Int): Boolean {
        if (UserVipManager.hasValidVip()) return false
        if (hasFreeMaterialQuota()) return false
        if (!UserVipManager.hasFreeCount()) return false

        return lockType != 0
            && lockType != 1
    }

    /**
     * 判断是否需要显示解锁
     */
    fun shouldShowUnlock(): Boolean {
        val hasVip = UserVipManager.hasValidVip()
        if (hasVip || hasFreeMaterialQuota() || needsUnlock || tryUnlock()) return false

        return detailResponse?.lockType == 2
    }

    /**
     * 根据会员及免费状态返回提示文本
     */
    fun getLockMessage(): String? {
        if (UserVipManager.hasValidVip()) return null
        if (hasFreeMaterialQuota()) {
            return StringDecoder.decode("", "")
        }
        if (UserVipManager.hasFreeCount()) {
            return StringDecoder.decode("", "")
        }
        return null
    }

    /**
     * 埋点上报
     */
    fun trackEvent(eventName: String, extraInfo: String = "") {
        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.trackEvent(eventName, it, extraInfo)
        }
    }

    // ===== 视频详情 =====

    /**
     * 获取视频详情
     */
    fun loadVideoDetail() {
        if (StringUtils.isEmpty(materialId)) return
        RetrofitHelper.post(
            StringDecoder.decode("", ""),
            VideoDetailRequest(materialId!!, 1),
            object : HttpCallback<HttpResult<VideoDetailResponse>>() {
                override fun onSuccess(result: HttpResult<VideoDetailResponse>) {
                    val data = result.data
                    collected = data.isCollect
                    detailResponse = data
                    detailLiveData.postValue(data)
                }
            }
        ) { detailLiveData.postValue(null) }
    }

    // ===== 播放鉴权 =====

    /**
     * 加载播放鉴权
     */
    fun loadPlayAuth() {
        if (StringUtils.isEmpty(detailResponse?.videoId) || StringUtils.isEmpty(detailResponse?.id)) return
        RetrofitHelper.post(
            StringDecoder.decode("", ""),
            PlayRequest(detailResponse?.videoId!!, detailResponse?.id, 1),
            object : HttpCallback<HttpResult<PlayResponse>>() {
                override fun onSuccess(result: HttpResult<PlayResponse>) {
                    if (StringUtils.isNotEmpty(result.data.playAuth)) {
                        playLiveData.postValue(result.data)
                    }
                }
            }
        )
    }

}
