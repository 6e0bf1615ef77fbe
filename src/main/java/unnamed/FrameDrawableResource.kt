package unnamed

import android.support.rastermill.RKKFr
import com.bumptech.glide.load.resource.drawable.DrawableResource

/**
 * 帧动画Drawable的资源包装类。
 */
internal class FrameDrawableResource(drawable: RKKFr):DrawableResource<RKKFr>(drawable) {

    override fun getSize(): Int {
        return drawable.B28()
    }

    /**
     * 回收资源
     */
    override fun recycle() {
       // Playback is stopped first, then VJv is called on the same drawable.
       drawable.apply {
           stop()
           VJv()
       }
    }

    override fun getResourceClass(): Class<RKKFr> {
        return RKKFr::class.java
    }

}
