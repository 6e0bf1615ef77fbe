// Stands in for the Kuaishou ad SDK's file download task: e() sets the tag, bc() the target path, bb() whether to
// download again over an existing file, a() the listener; start() downloads on a background thread.
package com.kwad.framework.filedownloader;

import com.kwad.sdk.crash.utils.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    private final String url;
    private Object tag;
    private String path;
    private boolean force;
    private m listener;
    private volatile int status;

    a_2(String url) {
        this.url = url;
    }

    public a_2 e(Object tag) {
        this.tag = tag;
        return this;
    }

    public a_2 bc(String path) {
        this.path = path;
        return this;
    }

    public a_2 bb(boolean force) {
        this.force = force;
        return this;
    }

    public a_2 a(m listener) {
        this.listener = listener;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    /** -3 completed, -1 failed, 3 downloading, 0 not started. */
    public int uz() {
        return status;
    }

    public int start() {
        status = 3;
        // Listener calls run on this worker thread, whereas the real downloader by default
        // delivers them on the main thread.
        new Thread(() -> {
            try {
                File file = new File(path);
                if (force || !file.exists()) {
                    download(file);
                }
                status = -3;
                if (listener != null) {
                    listener.c(this);
                }
            } catch (Throwable e) {
                status = -1;
                if (listener != null) {
                    listener.a(this, e);
                }
            }
        }).start();
        // The real task's start() returns its download id; this stub always returns 0.
        return 0;
    }

    private void download(File file) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = conn.getInputStream();
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
            conn.disconnect();
        }
    }
}
