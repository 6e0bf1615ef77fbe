package unnamed

import android.support.rastermill.FrameSequenceDrawable
import com.bumptech.glide.load.resource.drawable.DrawableResource

/**
 * 帧动画Drawable的资源包装类。
 */
internal class FrameDrawableResource(drawable: FrameSequenceDrawable):DrawableResource<FrameSequenceDrawable>(drawable) {

    override fun getSize(): Int {
        return drawable.getSize()
    }

    /**
     * 回收资源
     */
    override fun recycle() {
       // Playback is stopped first, then destroy is called on the same drawable.
       drawable.apply {
           stop()
           destroy()
       }
    }

    override fun getResourceClass(): Class<FrameSequenceDrawable> {
        return FrameSequenceDrawable::class.java
    }

}
