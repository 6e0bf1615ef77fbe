/*
 * loadLocalFolders runs queryFolders through fromCallable and SchedulerTransformer and posts the
 * folders, or the error message, to the view when one is attached. queryFolders walks the cursor
 * once and puts each picture both in the all-pictures folder and in its parent directory's album.
 */
package com.quaronia.finevideo.mvp.presenter

import android.provider.MediaStore
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.LocalFolder
import io.reactivex.Observable
import java.io.File
import unnamed.MediaLoaderContract
import unnamed.SchedulerTransformer
import unnamed.StringDecoder

/**
 * Reads the device's pictures, newest first, into folders: first one folder with all of them (headed by a
 * camera item, type 2, when asked), then one per album. The view gets the list as result type 1.
 */
class ImageLoadPresenter : BasePresenter<MediaLoaderContract.Callback>() {

    fun loadLocalFolders(withCamera: Boolean) {
        addSubscription(Observable.fromCallable { queryFolders(withCamera) }
            .compose(SchedulerTransformer())
            .subscribe({ view?.onTypeResult(1, it) }, { view?.showError(it.message) }))
    }

    private fun queryFolders(withCamera: Boolean): ArrayList<LocalFolder> {
        val all = LocalFolder(StringDecoder.decode("", ""))
        // The camera item goes in before any picture, so it heads the all-pictures list.
        if (withCamera) all.localFiles.add(LocalFile(type = 2))
        val albums = LinkedHashMap<String, LocalFolder>()
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED)
        AppContext.getInstance().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // A row with a null path is skipped entirely.
                val path = cursor.getString(0) ?: continue
                // Columns are read by their place in the projection, and MediaStore gives the
                // modified time in seconds.
                val file = LocalFile(path, cursor.getLong(1), cursor.getLong(2))
                // The newest picture becomes the all-pictures cover, and later rows never replace
                // it.
                if (all.cover == null) all.cover = path
                all.localFiles.add(file)
                // A picture without a parent directory stays in the all-pictures folder only.
                val dir = File(path).parentFile ?: continue
                // Albums are keyed by absolute path, so folders with the same name stay apart.
                // Each album's newest picture is its cover, and albums keep the order of their
                // newest pictures.
                val album = albums.getOrPut(dir.absolutePath) { LocalFolder(dir.name, dir.absolutePath, path) }
                album.localFiles.add(file)
            }
        }
        return arrayListOf(all).apply { addAll(albums.values) }
    }
}
