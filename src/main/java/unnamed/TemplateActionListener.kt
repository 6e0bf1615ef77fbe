/*
 * Declares four callbacks on a template item that may be null: one to edit it and three to
 * download it for different uses.
 */
package unnamed

import com.quaronia.finevideo.mvp.model.bean.DiyTemplateItem

/** The actions offered on a chosen emoji template. */
interface TemplateActionListener {
    fun onEditTemplate(item: DiyTemplateItem?)
    fun onDownloadForSave(item: DiyTemplateItem?)
    fun onDownloadForWeixin(item: DiyTemplateItem?)
    fun onDownloadForShare(item: DiyTemplateItem?)
}
