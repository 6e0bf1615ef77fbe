/*
 * Scales the view's content about its centre from the two sizes; a zero or negative size sets
 * nothing.
 */
package com.quaronia.finevideo.module.wallpaper

import android.graphics.Matrix
import android.view.TextureView

/** Fills the texture with a video of [width] x [height] at its own aspect, cropping the overflow (centre crop). */
internal fun TextureView.setVideoSize(width: Int, height: Int) {
    if (width <= 0 || height <= 0 || this.width == 0 || this.height == 0) return
    val scale = maxOf(this.width / width.toFloat(), this.height / height.toFloat())
    val matrix = Matrix()
    // Example: a 1080x1920 view showing a 1920x1080 video gives scale = max(0.5625, 1.778) =
    // 1.778. So x is stretched by 1920*1.778/1080 ≈ 3.16 and y by 1.
    matrix.setScale(width * scale / this.width, height * scale / this.height, this.width / 2f, this.height / 2f)
    setTransform(matrix)
}
