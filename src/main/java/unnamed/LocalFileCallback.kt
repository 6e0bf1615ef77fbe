/*
 * Declares a listener that receives changed local files plus an optional second list.
 */
package unnamed

import com.quaronia.finevideo.mvp.model.bean.LocalFile

interface LocalFileCallback {
    fun onFilesChanged(files: MutableList<out LocalFile>, others: MutableList<out LocalFile>?)
}
