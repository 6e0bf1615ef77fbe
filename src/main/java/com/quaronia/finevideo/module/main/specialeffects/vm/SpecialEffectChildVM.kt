package com.quaronia.finevideo.module.main.specialeffects.vm

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import com.quaronia.finevideo.module.main.play_ways.bean.HomeResponse
import com.quaronia.finevideo.module.main.template.bean.TemplateTabRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.TemplateInfo

class SpecialEffectChildVM : ViewModel() {
    val faceIconsLiveData = UnPeekLiveData<List<FaceIcon>>(emptyList())
    val liveData: ProtectedUnPeekLiveData<List<FaceIcon>> get() = faceIconsLiveData
    val selectedIndexLiveData = UnPeekLiveData<Int>(-1)
    val selectedIndex: UnPeekLiveData<Int> get() = selectedIndexLiveData

    // 保存当前加载好的 tabs，便于按 id 反查并定位索引
    var faceIcons: List<FaceIcon> = emptyList()
    var faceIconNames: List<String> = emptyList()
    var selectedPosition = 0;

    // 延迟选中支持：当需要在列表加载前传入期望的 templateId
    var pendingSelection: TemplateInfo? = null

    fun loadFaceIcons(refresh: Boolean = false) {
        // 传入 true 且已有数据时直接复用已加载的列表
        if (refresh && faceIcons.isNotEmpty()) {
            faceIconsLiveData.postValue(faceIcons)
            return
        }
        RetrofitHelper.post(
            StringDecoder.decode(
                "",
                ""
            ),
            TemplateTabRequest(),
            object :
                HttpCallback<HttpResult<HomeResponse>>() {
                override fun onSuccess(result: HttpResult<HomeResponse>) {
                    faceIcons = result.data.faceIconList
                    faceIconNames = faceIcons.map { it.name }
                    faceIconsLiveData.postValue(result.data.faceIconList)
                    // 若有待选中项，列表加载后立即定位并应用
                    applyPendingSelection()
                }
            },
        ) {
            faceIconNames = emptyList()
            faceIcons = emptyList()
            faceIconsLiveData.postValue(emptyList())
        }
    }

    /** 根据 TemplateInfo 的 id 选中对应 tab；若数据未就绪则缓存待选中项 */
    fun selectById(template: TemplateInfo) {
        if (faceIcons.isEmpty()) {
            pendingSelection = template
            return
        }
        val idx = faceIcons.indexOfFirst { it.id == template.classifyId }
        if (idx != -1) {
            selectedIndexLiveData.postValue(idx)
        }
        pendingSelection = null
    }

    /** 若列表加载完成，尝试应用缓存的选择项 */
    private fun applyPendingSelection() {
        pendingSelection?.let { selectById(it) }
        pendingSelection = null
    }
}
