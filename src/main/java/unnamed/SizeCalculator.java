/*
 * Plans a bitmap pre-fill. applySizes cancels any pending run, fills each size's missing Bitmap
 * config, and posts a new PreFillRunner to the UI thread. computeAllocation splits free cache
 * space plus the pool's full capacity by weight and turns each share into a bitmap count.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.DecodeFormat;

import java.util.HashMap;
import java.util.Map;

public final class SizeCalculator {
    public final MemoryCache   cache;
    public final BitmapPool    pool;
    public final DecodeFormat  decodeFormat;
    public       PreFillRunner currentRequest;

    public SizeCalculator(MemoryCache cache, BitmapPool pool, DecodeFormat decodeFormat) {
        this.cache = cache;
        this.pool = pool;
        this.decodeFormat = decodeFormat;
    }

    public void applySizes(PreFillSize.Builder... requests) {
        // Only the latest pre-fill may run, so the earlier runner is cancelled before the new one
        // is built.
        if (currentRequest != null) {
            currentRequest.cancel();
        }
        PreFillSize[] sizes = new PreFillSize[requests.length];
        for (int i = 0; i < requests.length; i++) {
            PreFillSize.Builder request = requests[i];
            if (request.getConfig() == null) {
                // PREFER_ARGB_8888 maps to ARGB_8888; any other decode format gets RGB_565.
                request.setConfig(decodeFormat == DecodeFormat.PREFER_ARGB_8888
                                           ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            }
            sizes[i] = request.build();
        }

        PreFillAllocation allocation = computeAllocation(sizes);
        ImageUtil.postOnUiThread(currentRequest = new PreFillRunner(pool, cache, allocation));
    }

    @VisibleForTesting
    public PreFillAllocation computeAllocation(PreFillSize... sizes) {
        int totalDecodedSizes = 0;
        long currentMemoryCacheSize = cache.getMaxSize() - cache.getCurrentSize();
        long approximateNumBytesToEvictToFitAllDecodes = currentMemoryCacheSize + pool.getMaxSize();
        for (PreFillSize size : sizes) {
            totalDecodedSizes += size.getWeight();
        }

        // Bytes per weight unit. Example: 8,000,000 bytes and weights 1 and 3 give 2,000,000 per
        // unit, so shares of 2,000,000 and 6,000,000 bytes.
        float maxMemoryRatio =
                (float) approximateNumBytesToEvictToFitAllDecodes / totalDecodedSizes;
        Map<PreFillSize, Integer> sizePixels = new HashMap<PreFillSize, Integer>();
        for (PreFillSize size : sizes) {
            int simpleDecodeSize = Math.round(maxMemoryRatio * size.getWeight());
            // Integer division turns a byte share into a bitmap count, rounded down: a
            // 2,000,000-byte share at 1,000,000 bytes per bitmap gives 2.
            sizePixels.put(size, simpleDecodeSize / getArea(size));
        }
        return new PreFillAllocation(sizePixels);
    }

    public static int getArea(PreFillSize size) {
        return ImageUtil.getBitmapByteSize(size.getWidth(), size.getHeight(), size.getConfig());
    }
}
