/*
 * Starts the system picker or camera activities with fixed request codes. The results arrive in
 * the calling activity's onActivityResult, not in this object.
 */
package com.quaronia.finevideo.utils

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import java.io.File

/** Opens the system album; the page's onActivityResult (request 1000) gets the picked picture. */
class EasyPhoto {
    private var onPhotoSelected: ((File) -> Unit)? = null

    fun setOnPhotoSelectedListener(listener: (File) -> Unit): EasyPhoto {
        onPhotoSelected = listener
        return this
    }

    fun openAlbum(activity: Activity) {
        // ACTION_PICK on the external images collection, narrowed to images by type.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        activity.startActivityForResult(intent, 1000)
    }

    private var crop = false

    fun setCrop(crop: Boolean): EasyPhoto {
        this.crop = crop
        return this
    }

    /** Opens the camera; the page's onActivityResult (request 1001) gets the photo. */
    fun start(activity: Activity) {
        // With no EXTRA_OUTPUT given, the camera app returns only a small bitmap in the result's
        // data extra.
        activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1001)
    }
}
