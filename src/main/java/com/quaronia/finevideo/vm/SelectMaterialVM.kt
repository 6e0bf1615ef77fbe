/*
 * Reads the device's pictures from MediaStore on the IO dispatcher and publishes them as folders,
 * then validates the one the user picks. refresh is the entry point, and its result replaces
 * folders on the main thread. prepareFile brackets its IO work with isBusy and loading, and
 * cancelLoading clears both as well. sourceType, templateId and materialType are not read by this
 * class.
 */
package com.quaronia.finevideo.vm

import android.graphics.BitmapFactory
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.common.db.NiceDatabase
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.LocalFolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LocalFace

/** Picture picker: reads the device's pictures into folders (the first holds them all) and checks a picked one. */
class SelectMaterialVM : ViewModel() {
    var sourceType = 0
    var showCamera = true
    var templateId: String? = null
    var materialType = 0
    var isBusy = false
        private set

    val folders = MutableLiveData<ArrayList<LocalFolder>>()
    val loading = MutableLiveData<Boolean>()
    val selectedPath = MutableLiveData<String>()

    fun refresh() {
        viewModelScope.launch {
            // withContext returns to viewModelScope's main dispatcher, so folders is set through
            // value rather than postValue.
            folders.value = withContext(Dispatchers.IO) { queryFolders() }
        }
    }

    private fun queryFolders(): ArrayList<LocalFolder> {
        val all = LocalFolder()
        // LinkedHashMap keeps folders in the order their first picture appears. With the
        // newest-first query, the folder holding the newest picture comes first.
        val byDir = LinkedHashMap<String, LocalFolder>()
        val projection = arrayOf(
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED
        )
        AppContext.getContext().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows with a null path, or whose file no longer exists, are skipped and appear in
                // no folder.
                val path = cursor.getString(0) ?: continue
                val file = File(path)
                if (!file.exists()) continue
                // DATE_MODIFIED is in seconds, and multiplying by 1000 gives milliseconds; for
                // example, 5 becomes 5000.
                val localFile = LocalFile(path, cursor.getLong(1), cursor.getLong(2) * 1000)
                all.localFiles.add(localFile)
                // A file with no parent still counts in the all-pictures folder but joins no
                // directory folder.
                val dir = file.parentFile ?: continue
                // A directory's folder is created once, on its first picture, and later pictures
                // are appended to it.
                byDir.getOrPut(dir.absolutePath) {
                    LocalFolder(dir.name, dir.absolutePath, path)
                }.localFiles.add(localFile)
            }
        }
        // The cover is the newest picture, or null when none were found. The all-pictures folder
        // is always the first entry, even when it is empty.
        all.cover = all.localFiles.firstOrNull()?.path
        val result = ArrayList<LocalFolder>()
        result.add(all)
        result.addAll(byDir.values)
        return result
    }

    /**
     * Checks that the picked file is a readable picture; posts its path when it is. A pick for the
     * selectable face list (showCamera, the caller's isSelectable) is kept there as a LocalFace.
     */
    suspend fun prepareFile(file: LocalFile): Boolean {
        isBusy = true
        loading.value = true
        val ok = withContext(Dispatchers.IO) {
            // inJustDecodeBounds reads only the header. outWidth stays 0, or becomes -1 on
            // failure, when the file is not a decodable picture, so outWidth > 0 serves as the
            // picture test.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            if (File(file.path).isFile) BitmapFactory.decodeFile(file.path, options)
            val picture = options.outWidth > 0
            // With showCamera set, every valid pick is also recorded as a LocalFace row stamped
            // with the current time.
            if (picture && showCamera) {
                NiceDatabase.getInstance().localFaceDao()
                    .insert(LocalFace(filePath = file.path, createTime = System.currentTimeMillis()))
            }
            picture
        }
        // Execution resumes on the caller's context. loading is set through value, so prepareFile
        // must be called from the main thread.
        isBusy = false
        loading.value = false
        if (ok) selectedPath.value = file.path
        return ok
    }

    fun cancelLoading() {
        isBusy = false
        loading.value = false
    }
}
