/*
 * Serves web requests from an unpacked offline package on disk instead of the network. load asks
 * resolveEntry for a CacheEntry. On a miss, resolveEntry reads the package's JSON manifest, builds
 * one entry per key pointing at a file under the package directory, and stores them in two static
 * maps shared by all calls and packages. The entry is then checked for a file path and a
 * whitelisted MIME type, and its file is opened. buildResponse wraps the stream and the stored
 * headers in a WebResourceResponse. Every failure returns null and leaves a reason in
 * errorInfo.msg.
 */
package com.kwad.sdk.core.webview.offline;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.offline.model.CacheEntry;
import com.kwad.sdk.core.webview.cache.WhiteList;
import com.kwad.sdk.core.webview.cache.WebCacheFiles;
import com.kwad.sdk.core.webview.cache.WebViewLoadReporter;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamReader;
import com.kwad.sdk.hybrid.model.AppPackageInfo;
import com.kwad.sdk.utils.FileUtils2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ResourceCacheLoader {

    // Cache entries keyed by the hash code of host + path
    private static final Map<String, CacheEntry> entriesByHash = new ConcurrentHashMap<>();
    /**
     * Maps a package id to the host taken from its manifest keys; once it is set, lookups for that
     * package skip the manifest read. Empty ids or hosts are never stored.
     */
    private static final Map<String, String> hostByPackage = new ConcurrentHashMap<>();

    /**
     * Returns null on any miss or failure, and every such path writes errorInfo.msg so the caller
     * can report why.
     */
    @Nullable
    public static WebResourceResponse load(Context context, String url, AppPackageInfo packageInfo,
                                           WebViewLoadReporter.ErrorInfo errorInfo, boolean isMainFrame) {
        CacheEntry entry = null;
        try {
            // Exceptions from reading or parsing the manifest are caught here, so a corrupt
            // package becomes a null result with its stack trace in errorInfo.msg instead of
            // propagating.
            entry = resolveEntry(context, packageInfo, url, errorInfo);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            errorInfo.msg = StringDecoder.decode("", "") +
                    Log.getStackTraceString(e);
        }
        if (null == entry) {
            logDebug(isMainFrame, errorInfo.msg);

            // resolveEntry may already have recorded a specific reason; a generic one is filled in
            // only when none was set.
            if (TextUtils.isEmpty(errorInfo.msg)) {
                errorInfo.msg = StringDecoder.decode("", "");
            }
            return null;
        }

        if (TextUtils.isEmpty(entry.filePath)) {
            logDebug(isMainFrame, StringDecoder.decode("", "") + url +
                    StringDecoder.decode("", ""));
            errorInfo.msg = StringDecoder.decode("", "");
            return null;
        }

        // Only MIME types accepted by WhiteList are served. Entries without a type in the manifest
        // got one guessed from the file name in resolveEntry, and that guess can be null when the
        // extension is unknown.
        if (!WhiteList.isInWhiteList(entry.mimeType)) {
            logDebug(isMainFrame, StringDecoder.decode("", "") + entry.mimeType +
                    StringDecoder.decode("", ""));
            errorInfo.msg = StringDecoder.decode("", "") +
                    entry.mimeType + StringDecoder.decode("", "");
            return null;
        }

        // The opened stream is handed to the response and is never closed in this class; whoever
        // consumes the WebResourceResponse reads it.
        BufferedInputStream inputStream = FileUtils2.openInputStream(entry.filePath);

        if (null == inputStream) {
            logDebug(isMainFrame, StringDecoder.decode("", "") + url +
                    StringDecoder.decode("", ""));
            errorInfo.msg = StringDecoder.decode("", "")
                    + entry.filePath;
            return null;
        }
        return buildResponse(inputStream, entry);
    }

    private static void putHostForPackage(String packageUrl, String host) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(packageUrl)) {
            return;
        }
        hostByPackage.put(packageUrl, host);
    }

    /**
     * Builds the response from the entry's stored status, cache headers and encoding. HashMap
     * accepts null values, so a header missing from the manifest is still put, mapped to null.
     */
    private static WebResourceResponse buildResponse(InputStream stream, CacheEntry entry) {
        String mimeType = entry.mimeType;
        Map<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decode("", ""), entry.headers.cacheControl);
        headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        headers.put(StringDecoder.decode("", ""), entry.headers.expires);
        headers.put(StringDecoder.decode("", ""), mimeType);
        headers.put(StringDecoder.decode("", ""), entry.headers.contentEncoding);
        headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return new WebResourceResponse(entry.mimeType, "",  entry.status, StringDecoder.decode("", ""), headers, stream);
    }

    // Looks up a cached entry; on a miss, indexes the package's manifest file and retries
    private static CacheEntry resolveEntry(Context context, AppPackageInfo packageInfo, String url, WebViewLoadReporter.ErrorInfo errorInfo) throws IOException, JSONException {
        CacheEntry cacheEntry = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            // The host is known only after this package's manifest has been indexed once, so the
            // first request for a package always takes the manifest path below.
            String host = getHostForPackage(packageInfo.packageId);
            if (!TextUtils.isEmpty(host)) {
                cacheEntry = getEntry(buildCachePath(host, url));
            }

            if (cacheEntry != null) {
                return cacheEntry;
            }

            String nestedFilePath = WebCacheFiles.getNestedFilePath(context, packageInfo.packageKey);
            if (null == nestedFilePath) {
                errorInfo.msg = StringDecoder.decode("", "");
                return null;
            }

            File file = new File(nestedFilePath);
            if (!file.exists()) {
                errorInfo.msg = StringDecoder.decode("", "") +
                        nestedFilePath;
                return null;
            }
            // The reader wraps the file stream; the finally block closes both on every return path
            // and on exceptions.
            inputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(inputStream);
            String json = StreamReader.readAsString(inputStreamReader);
            if (TextUtils.isEmpty(json)) {
                errorInfo.msg = StringDecoder.decode("", "");
                return null;
            }
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();

            // The key is stored by its hash and later matched against buildCachePath(host, url),
            // so it has to equal host plus request path to be found.
            while (keys.hasNext()) {
                String key = keys.next();
                String dirPath = WebCacheFiles.getDirPath(context, packageInfo.packageKey);
                String filePath = dirPath + StringDecoder.decode("", "") + key;
                // Keys that resolve outside the package directory, for example through ..
                // segments, are skipped, so every stored entry's file lies under the package
                // directory.
                if (!isInsideDir(dirPath, filePath)) {
                    continue;
                }
                JSONObject obj = jsonObject.getJSONObject(key);
                CacheEntry entry = new CacheEntry();
                entry.parseJson(obj);
                // host is reused across iterations, so after the loop it holds the host of the
                // last key read, and that single host is recorded for the whole package.
                host = Uri.parse(StringDecoder.decode("", "") + key).getHost();
                entry.host = host;
                entry.filePath = filePath;
                // Falls back to the platform's file-name map, which picks a type from the
                // extension of the file path.
                if (TextUtils.isEmpty(entry.mimeType)) {
                    entry.mimeType = URLConnection.getFileNameMap().getContentTypeFor(entry.filePath);
                }
                putEntry(key, entry);
            }

            putHostForPackage(packageInfo.packageId, host);
            // Retries the lookup now that this package's entries have been indexed.
            return getEntry(buildCachePath(host, url));
        } finally {
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(inputStreamReader);
        }
    }

    /**
     * Compares canonical paths, so symlinks and .. are resolved first. The appended separator
     * stops a sibling from matching: with base /data/pkg, the target /data/pkg2/x fails the prefix
     * /data/pkg/ and returns false. A null dirPath is treated as the current directory.
     */
    private static boolean isInsideDir(String dirPath, String filePath) throws IOException {
        String base = new File(dirPath == null ? "" : dirPath).getCanonicalPath();
        String target = new File(filePath).getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    private static void putEntry(String key, CacheEntry entry) {
        // Only the hash is kept, so two keys with equal String hash codes share one slot and the
        // later put replaces the earlier one.
        entriesByHash.put(String.valueOf(key.hashCode()), entry);
    }

    private static String buildCachePath(String host, String url) {
        return host + Uri.parse(url).getPath();
    }

    /**
     * Only requests that are not for the main frame are logged; main-frame misses are silent.
     */
    private static void logDebug(boolean isMainFrame, String msg) {
        if (isMainFrame) {
            return;
        }
        Logger.d(StringDecoder.decode("", ""), msg);
    }

    private static CacheEntry getEntry(String path) {
        return entriesByHash.get(String.valueOf(path.hashCode()));
    }

    private static String getHostForPackage(String url) {
        return hostByPackage.get(url);
    }
}
