/*
 * Downloads a hybrid package to its download path and reports the outcome through a
 * DownloadCallback. The start time is stamped and a load event is reported first. The downloader
 * is then initialised with the application context, and a task for the package URL is built and
 * started. Its listener calls onComplete only when the finished task has the completed status, and
 * onError with a failure report otherwise.
 */
package com.kwad.sdk.core.webview.offline.download;

import androidx.annotation.NonNull;

import com.kwad.framework.filedownloader.a_2;
import com.kwad.framework.filedownloader.m;
import com.kwad.framework.filedownloader.r;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.cache.WebViewLoadReporter;
import com.kwad.sdk.env.DeviceUtils;
import com.kwad.sdk.hybrid.model.AppPackageInfo;

import unnamed.StringDecoder;

public final class PackageDownloader {

    public interface DownloadCallback {
        void onComplete(AppPackageInfo packageInfo);

        void onCancel(AppPackageInfo packageInfo);

        void onError(AppPackageInfo packageInfo);
    }

    public static void download(final AppPackageInfo appPackageInfo, @NonNull final DownloadCallback callback) {
        Logger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + appPackageInfo.packageUrl);

        appPackageInfo.setDownloadStartTime(System.currentTimeMillis());
        WebViewLoadReporter.reportHybridLoad(appPackageInfo, 1);

        r.aw(DeviceUtils.getContext());
        r.vy();
        r.bf(appPackageInfo.packageUrl)
                 .e(appPackageInfo)
                .bc(appPackageInfo.downloadPath)
                  .bb(true)
                .a(new m() {
                    // Runs when the task ends. Any status other than completed is passed to
                    // onError, and the status value is appended to the failure report.
                    @Override
                    public final void c(a_2 task) {
                        super.c(task);
                        // -3 is the downloader's completed status
                        if (task.uz() == -3) {
                            callback.onComplete(appPackageInfo);
                        } else {
                            callback.onError(appPackageInfo);
                            WebViewLoadReporter.reportHybridLoadFailed(appPackageInfo, 0, 1, StringDecoder.decode("", "") + task.uz());
                        }
                    }

                    // Runs with the failure cause. The package given to onError here is read back
                    // from the task's tag rather than taken from the captured appPackageInfo.
                    @Override
                    public final void a(a_2 task, Throwable e) {
                        super.a(task, e);
                        WebViewLoadReporter.reportHybridLoadFailed(appPackageInfo, 0, 1, e.getMessage());
                        callback.onError((AppPackageInfo) task.getTag());
                    }
                })
                .start();
    }
}
