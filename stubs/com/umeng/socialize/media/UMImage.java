// Stand-in for Umeng U-Share 7.x (com.umeng.socialize; com.umeng.umsdk:share-core is not served by any public registry).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import java.io.File;

public class UMImage extends BaseMediaObject {
    private File file;
    private Bitmap bitmap;

    public UMImage(Context context, String pathOrUrl) {
        if (pathOrUrl != null && pathOrUrl.startsWith("http")) url = pathOrUrl;
        else if (pathOrUrl != null) file = new File(pathOrUrl);
    }

    public UMImage(Context context, File file) { this.file = file; }

    public UMImage(Context context, Bitmap bitmap) { this.bitmap = bitmap; }

    public File asFileImage() { return file; }

    public Bitmap asBitmap() { return bitmap; }
}
