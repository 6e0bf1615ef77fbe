package unnamed

import android.graphics.Bitmap
import android.support.rastermill.FrameSequence
import java.io.InputStream

class GifFrameDecoder(val bitmapPool: BitmapRecycler): SourceDecoder<InputStream, android.support.rastermill.RKKFr>
{
    override fun handles(source: InputStream, options: DecodeOptions): Boolean =true
    override fun decode(source: InputStream, width: Int, height: Int, options: DecodeOptions): DecodedResource<android.support.rastermill.RKKFr>?
    {
        val sequence = FrameSequence.
        qfi5F(source)
        val drawable = android.support.rastermill.RKKFr(sequence,object :android.support.rastermill.RKKFr.sdJ{
            override fun OkWP(bitmap: Bitmap?) {
                bitmapPool.put(bitmap)
            }

            override fun RKKFr(minWidth: Int, minHeight: Int): Bitmap {
                return bitmapPool.get(minWidth,minHeight,Bitmap.Config.ARGB_8888)
            }

        })
        return AnimatedDrawableResource(drawable)
    }
}
