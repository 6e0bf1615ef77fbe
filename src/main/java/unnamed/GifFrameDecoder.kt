package unnamed

import android.graphics.Bitmap
import android.support.rastermill.FrameSequence
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.io.InputStream

class GifFrameDecoder(val bitmapPool: BitmapPool): ResourceDecoder<InputStream, android.support.rastermill.FrameSequenceDrawable>
{
    override fun handles(source: InputStream, options: Options): Boolean =true
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<android.support.rastermill.FrameSequenceDrawable>?
    {
        val sequence = FrameSequence.
        decodeStream(source)
        val drawable = android.support.rastermill.FrameSequenceDrawable(sequence,object :android.support.rastermill.FrameSequenceDrawable.BitmapProvider{
            override fun releaseBitmap(bitmap: Bitmap?) {
                bitmapPool.put(bitmap)
            }

            override fun acquireBitmap(minWidth: Int, minHeight: Int): Bitmap {
                return bitmapPool.get(minWidth,minHeight,Bitmap.Config.ARGB_8888)
            }

        })
        return FrameDrawableResource(drawable)
    }
}
