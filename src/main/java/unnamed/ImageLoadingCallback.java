package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * 通用图片加载监听
 */
public interface ImageLoadingCallback {

    /**
     * 即将开始加载动作
     */
    void onLoadingStarted(String imageUri, View view);

    /**
     * 停止加载动作
     */
    void onLoadingCancelled(String imageUri, View view);

    /**
     * 加载失败
     */
    void onLoadingFailed(String imageUri, View view, FailReason failReason);

    /**
     * 加载完毕
     */
    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);
}
