package com.quaronia.finevideo.module.detail.image_matting

import android.graphics.Bitmap

import unnamed.ImageTarget
import unnamed.ImageTransition

class BitmapTarget(private val callback: (Bitmap) -> Unit) : ImageTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
        super.onResourceReady(resource, transition)
        callback.invoke(resource)
    }
}
