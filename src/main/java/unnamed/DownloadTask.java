/*
 * Contract for one file-download task built on FileDownloader listener types. It has setters for
 * URL, path, filename, headers, retries, Wi-Fi and callback timing; getters for progress, status
 * and errors; and start, pause and cancel. Setters return DownloadTask so they can be chained
 * before start. Nested interfaces carry lifecycle and state callbacks, and TaskStateCallback
 * reaches its task through getTask.
 */
package unnamed;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.ITaskHunter;

public interface DownloadTask {

    int MAX_COUNT = 10;
    String SPEED_LIMIT = "SpeedLimit";

    /**
     * Hooks take no arguments, so a listener that needs the task must keep its own reference.
     */
    interface DownloadListener {

        void onBegin();

        void onPause();

        void onEnd();
    }

    interface CountProvider {

        int getCount();
    }

    /**
     * Receives the task whose state changed, so one callback can serve several tasks.
     */
    interface TaskCallback {
        void onTaskChanged(DownloadTask downloadTask);
    }

    /**
     * Per-task state holder: status flags such as isOver and isReusable, lifecycle steps such as
     * prepare, reset and free, and accept for checking a listener.
     */
    interface TaskStateCallback {

        void markStarted();

        boolean isOver();

        boolean isReusable();

        boolean isHeld();

        void reset();

        void free();

        void prepare();

        DownloadTask getTask();

        Object getTag();

        int getSerial();

        void updateStatus(int status);

        boolean matches(int i);

        ITaskHunter.IMessageHandler getStrategy();

        void notifyChanged();

        boolean accept(FileDownloadListener downloadedTaskListener);
    }

    FileDownloadListener getListener();

    boolean attachCallback(TaskCallback taskCallback);

    boolean isCompleted();

    boolean isWifiRequired();

    boolean isFinishing();

    long getLastUpdatedAt();

    DownloadTask setCallbackProgressTimes(int i);

    DownloadTask setTagByKey(int i, Object obj);

    DownloadTask setUrl(String str);

    int getCallbackProgressTimes();

    boolean isRunning();

    int getRetryTimes();

    DownloadTask addCallback(TaskCallback taskCallback);

    DownloadTask setFilename(String str);

    Throwable getErrorThrowable();

    /**
     * Long-typed progress, next to the int-typed getSmallFileSoFarBytes, getSmallFileTotalBytes
     * and getTotalBytes.
     */
    long getSoFarBytesLong();

    DownloadTask setListener(FileDownloadListener listener);

    boolean isStarted();

    Throwable getWarningThrowable();

    DownloadTask setWifiRequired(boolean z);

    int getRetryingTimes();

    int getCallbackProgressMinInterval();

    DownloadTask bindCallback(TaskCallback taskCallback);

    int getFlags();

    DownloadTask setPath(String str);

    Object getTagByKey(int i);

    int getCallbackCount();

    DownloadTask addHeader(String str, String str2);

    boolean cancel();

    boolean isAttached();

    DownloadTask clearCallbacks();

    String getFilename();

    DownloadTask setAutoRetryTimes(int i);

    int getId();

    String getPath();

    DownloadTask setCallbackProgressMinInterval(int i);

    String getTaskName();

    DownloadTask setHeader(String str, boolean z);

    int start();

    boolean pause();

    String getUrl();

    int getSmallFileSoFarBytes();

    int getSmallFileTotalBytes();

    DownloadTask setRetryTimes(int i);

    boolean isDownloading();

    DownloadTask setSyncCallback(boolean z);

    byte getStatus();

    Object getTag();

    DownloadTask setTag(Object obj);

    String getTargetFilePath();

    boolean isStarting();

    CountProvider getCountProvider();

    int getTotalBytes();

    boolean isPathAsDirectory();

    int getAutoRetryTimes();

    int getSpeed();

    DownloadTask setPathAsDirectory(boolean z);

    boolean isAutoRetrying();

    boolean isForceSerial();

    boolean isPaused();

}
