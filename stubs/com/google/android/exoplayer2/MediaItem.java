// Stand-in for ExoPlayer's MediaItem: holds the uri given to fromUri.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    /**
     * ExoPlayer's MediaItem has no public uri field; it keeps the uri in localConfiguration.
     */
    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }
}
