// Stand-in for Luban 1.1.8 (top.zibin.luban; not served): images over the ignoreBy size are decoded with Luban's
// power-of-two sample size and written again as JPEG (PNG with setFocusAlpha) into the target dir.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static Builder with(Context context) { return new Builder(context); }

    public static class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private boolean focusAlpha;

        Builder(Context context) { this.context = context; }

        public Builder load(File file) { sources.add(file); return this; }
        public Builder load(String path) { sources.add(new File(path)); return this; }
        public Builder load(Uri uri) { sources.add(uri); return this; }
        public Builder ignoreBy(int sizeKb) { ignoreKb = sizeKb; return this; }
        public Builder setTargetDir(String dir) { targetDir = dir; return this; }
        public Builder setFocusAlpha(boolean focusAlpha) { this.focusAlpha = focusAlpha; return this; }

        public List<File> get() throws IOException {
            List<File> out = new ArrayList<>();
            for (Object source : sources) out.add(compress(source));
            return out;
        }

        private InputStream open(Object source) throws IOException {
            if (source instanceof File) return new java.io.FileInputStream((File) source);
            InputStream in = context.getContentResolver().openInputStream((Uri) source);
            if (in == null) throw new IOException("cannot open " + source);
            return in;
        }

        private File compress(Object source) throws IOException {
            if (source instanceof File && ((File) source).length() <= ignoreKb * 1024L) return (File) source;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(source)) { BitmapFactory.decodeStream(in, null, bounds); }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap;
            // Luban turns a JPEG by its EXIF orientation after decoding; this stub keeps the
            // decoded bitmap as is.
            try (InputStream in = open(source)) { bitmap = BitmapFactory.decodeStream(in, null, options); }
            if (bitmap == null) throw new IOException("cannot decode " + source);
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            // Luban names the file after the source's image type; here the suffix follows
            // focusAlpha alone.
            File target = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + (focusAlpha ? ".png" : ".jpg"));
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(focusAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        private static int sampleSize(int width, int height) {
            width = width % 2 == 1 ? width + 1 : width;
            height = height % 2 == 1 ? height + 1 : height;
            int longSide = Math.max(width, height);
            int shortSide = Math.min(width, height);
            if (longSide == 0) return 1;
            float scale = (float) shortSide / longSide;
            if (scale <= 1 && scale > 0.5625) {
                if (longSide < 1664) return 1;
                if (longSide < 4990) return 2;
                if (longSide < 10240) return 4;
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            } else if (scale <= 0.5625 && scale > 0.5) {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }
}
