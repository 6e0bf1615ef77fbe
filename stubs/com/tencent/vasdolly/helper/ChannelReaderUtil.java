// Stand-in for VasDolly's channel reader (com.tencent.vasdolly.helper), not served by any public registry.
// Reads a V1-scheme channel from the installed APK's zip comment: [channel utf-8][2-byte LE length]["ltlovezh"].
package com.tencent.vasdolly.helper;

import android.content.Context;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public class ChannelReaderUtil {
    private static final byte[] MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);

    /**
     * Only the zip-comment (V1) form is read here, while the library also looks for the channel in
     * the APK Signing Block (V2).
     */
    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
        if (apk == null) return null;
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long len = file.length();
            if (len < MAGIC.length + 2) return null;
            byte[] magic = new byte[MAGIC.length];
            file.seek(len - MAGIC.length);
            file.readFully(magic);
            if (!java.util.Arrays.equals(magic, MAGIC)) return null;
            file.seek(len - MAGIC.length - 2);
            int size = (file.read() & 0xff) | ((file.read() & 0xff) << 8);
            if (size <= 0 || size > len - MAGIC.length - 2) return null;
            byte[] channel = new byte[size];
            file.seek(len - MAGIC.length - 2 - size);
            file.readFully(channel);
            return new String(channel, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
