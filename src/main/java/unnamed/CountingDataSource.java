/*
 * ExoPlayer DataSource wrapper that passes every call to an upstream source, adds up the bytes
 * read and remembers the URI and response headers of the last open. After open, uri and
 * responseHeaders hold what upstream reports, and they stay readable after close. The byte count
 * runs across every open until resetBytesRead.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.TransferListener;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CountingDataSource implements DataSource {

    public final DataSource upstream;

    public long bytesRead;
    public Uri uri;
    public Map<String, List<String>> responseHeaders;

    /**
     * @param upstream The wrapped {@link DataSource}.
     */
    public CountingDataSource(DataSource upstream) {
        this.upstream = Assertions.checkNotNull(upstream);
        uri = Uri.EMPTY;
        responseHeaders = Collections.emptyMap();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Assertions.checkNotNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Reset state so uri and response headers are set to their values for the new spec.
        this.uri = dataSpec.uri;
        responseHeaders = Collections.emptyMap();

        // If upstream.open throws, uri stays at the requested spec URI and the headers stay empty.
        long resultBytesRemaining = upstream.open(dataSpec);

        // Replaced with the URI upstream reports after opening. checkNotNull throws if upstream
        // reports none.
        this.uri = Assertions.checkNotNull(getUri());
        responseHeaders = getResponseHeaders();
        return resultBytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = upstream.read(buffer, offset, length);
        // -1 marks end of input, so it must not be added to the running total.
        if (bytesRead != -1) {
            this.bytesRead += bytesRead;
        }
        return bytesRead;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public Uri getLastOpenedUri() {
        return uri;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    public Map<String, List<String>> getLastResponseHeaders() {
        return responseHeaders;
    }

    @Nullable
    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    public void resetBytesRead() {
        bytesRead = 0;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
