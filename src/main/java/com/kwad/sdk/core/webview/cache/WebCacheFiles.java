package com.kwad.sdk.core.webview.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.StringDecoder;

public final class WebCacheFiles {

    public static String getFilePath(Context context, String fileName) {
        String cacheDir = getCacheRoot(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }

        return cacheDir + File.separator + fileName;
    }

    public static String getPathWithSuffix(Context context, String fileName) {
        String cacheDir = getCacheRoot(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        return cacheDir + File.separator + fileName + StringDecoder.decode("", "");
    }

    public static String getDirPath(Context context, String dirName) {
        String cacheDir = getCacheRoot(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        return cacheDir + File.separator + dirName;
    }

    public static String getNestedFilePath(Context context, String fileName) {
        String cacheDir = getCacheRoot(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }

        String separator = File.separator;
        return cacheDir + separator + fileName + separator + StringDecoder.decode("", "");
    }

    private static File getBaseDir(Context context) {
        File dirFile = context.getFilesDir();
        if (dirFile == null) {
            String path = StringDecoder.decode("", "") + context.getPackageName() +
                    StringDecoder.decode("", "");
            dirFile = new File(path);
        }
        return dirFile;
    }

    private static String getCacheRoot(Context context) {
        String cachePath = getBaseDir(context) + File.separator + StringDecoder.decode("", "");
        File file = new File(cachePath);
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
        return cachePath;
    }

    public static File createCacheFile(Context context) throws IOException {
        String cacheDir = getCacheRoot(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }

        ensureDir(cacheDir);
        File cacheFile = new File(cacheDir, StringDecoder.decode("", ""));
        if (!cacheFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cacheFile.createNewFile();
        }
        return cacheFile;
    }

    public static void unzipFile(Context context, String filePath, String targetDirectory)
            throws IOException {
        ZipInputStream zis = new ZipInputStream(new FileInputStream(filePath));
        ZipEntry zipEntry;
        while ((zipEntry = zis.getNextEntry()) != null) {
            // zip包内部文件名 层级关系
            String zipEntryName = zipEntry.getName();

            String rootPath = getCacheRoot(context);
            File targetFile = new File(targetDirectory, zipEntryName);
            // 路径检测
            String canonicalRoot = new File(targetDirectory).getCanonicalPath();
            String canonicalPath = targetFile.getCanonicalPath();
            if (!canonicalPath.equals(canonicalRoot) && !canonicalPath.startsWith(canonicalRoot + File.separator)) {
                // 路径不安全
                break;
            }

            if (zipEntry.isDirectory()) {
                //文件夹， 创建目录
                if (!zipEntryName.contains(StringDecoder.decode("", ""))) {
                    zipEntryName = zipEntryName.substring(0, zipEntryName.length() - 1);
                    File unzipFile = new File(targetDirectory + File.separator + zipEntryName);
                    //noinspection ResultOfMethodCallIgnored
                    unzipFile.mkdirs();
                }
            } else {
                //文件夹下的文件, 创建文件夹目录, 并解压
                File file = new File(targetDirectory + File.separator + zipEntryName);
                if (!file.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    file.getParentFile().mkdirs();
                    //noinspection ResultOfMethodCallIgnored
                    file.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                int length;
                byte[] b = new byte[1024];
                while ((length = zis.read(b)) != -1) {
                    fileOutputStream.write(b, 0, length);
                    fileOutputStream.flush();
                }
                IoUtils.closeQuietly(fileOutputStream);
            }
        }
        IoUtils.closeQuietly(zis);
    }

    public static String getQueryParam(String url) {
        String res;
        try {
            Uri uri = Uri.parse(url);
            res = uri.getQueryParameter(StringDecoder.decode("", ""));
        } catch (Throwable throwable) {
            Logger.e(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + url);
            res = "";
        }
        return res;
    }

    public static String getFileNameFromUrl(String url) {
        String fileName = "";
        try {
            Uri uri = Uri.parse(url);
            List<String> segments = uri.getPathSegments();
            String lastSegment = null;
            if (segments != null && segments.size() > 0) {
                // 获取列表中的最后一个元素
                lastSegment = segments.get(segments.size() - 1);
            }

            if (!TextUtils.isEmpty(lastSegment) && lastSegment.contains(StringDecoder.decode("", ""))) {
                fileName = lastSegment.substring(0, lastSegment.indexOf(StringDecoder.decode("", "")));
            }
        } catch (Throwable throwable) {
            Logger.e(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + url);
        }
        return fileName;
    }

    private static boolean ensureDir(String filePath) {
        File dirFile = new File(filePath);
        if (!dirFile.exists()) {
            return dirFile.mkdirs();
        }
        return true;
    }
}
