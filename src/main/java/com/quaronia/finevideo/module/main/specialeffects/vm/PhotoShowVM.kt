package com.quaronia.finevideo.module.main.specialeffects.vm

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.TemplatePhotoStudioTabListRequest
import com.quaronia.finevideo.module.main.template.bean.PhotoStudioTabItem
import com.quaronia.finevideo.module.main.template.bean.TemplatePhotoStudioTabResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.TemplateInfo

class PhotoShowVM : ViewModel() {
    val tabItemsLiveData = UnPeekLiveData<List<PhotoStudioTabItem>>(emptyList())
    val liveData: ProtectedUnPeekLiveData<List<PhotoStudioTabItem>> get() = tabItemsLiveData
    val selectedIndexLiveData = UnPeekLiveData<Int>(-1)
    val selectedIndex: UnPeekLiveData<Int> get() = selectedIndexLiveData

    // 保存当前加载好的 tabs，便于按 id 反查并定位索引
    var tabItems: List<PhotoStudioTabItem> = emptyList()
    var tabNames: List<String> = emptyList()
    var selectedPosition = 0;

    // 延迟选中支持：当需要在列表加载前传入期望的 templateId
    var pendingSelection: TemplateInfo? = null

    fun loadTabs(refresh: Boolean = false) {
        if (!refresh && tabItems.isNotEmpty()) {
            tabItemsLiveData.postValue(tabItems)
            return
        }
        RetrofitHelper.post(
            StringDecoder.decode(
                "",
                ""
            ),
            TemplatePhotoStudioTabListRequest(),
            object :
                HttpCallback<HttpResult<TemplatePhotoStudioTabResponse>>() {
                override fun onSuccess(result: HttpResult<TemplatePhotoStudioTabResponse>) {
                    val data = result.data
                    tabItems = data
                    tabNames = tabItems.map { it.name }
                    tabItemsLiveData.postValue(data)
                    // 若有待选中项，列表加载后立即定位并应用
                    applyPendingSelection()
                }
            },
        ) {
            tabItems = emptyList()
            tabNames = emptyList()
            tabItemsLiveData.postValue(emptyList())
        }
    }

    /** 根据 TemplateInfo 的 id 选中对应 tab；若数据未就绪则缓存待选中项 */
    fun selectById(template: TemplateInfo) {
        if (tabItems.isEmpty()) {
            pendingSelection = template
            return
        }
        val idx = tabItems.indexOfFirst { it.id == template.classifyId }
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
