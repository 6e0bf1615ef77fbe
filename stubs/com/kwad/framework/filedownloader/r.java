// Stands in for the Kuaishou ad SDK's file downloader entry: bf() makes a download task. aw() (set-up with the app
// context) and vy() (start the download service) have nothing to set up here: each task runs on its own thread.
package com.kwad.framework.filedownloader;

import android.content.Context;

public final class r {
    public static void aw(Context context) {
    }

    public static void vy() {
    }

    public static a_2 bf(String url) {
        return new a_2(url);
    }
}
