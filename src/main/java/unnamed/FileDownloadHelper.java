package unnamed;

import com.liulishuo.filedownloader.FileDownloadServiceProxy;

import android.app.Notification;
import android.os.Looper;

import java.io.File;

public class FileDownloadHelper {
    public long getSoFar(int id) {
        if (FileDownloadServiceProxy.getImpl().isConnected()) {
            return FileDownloadServiceProxy.getImpl().getSofar(id);
        } else {
            SyncTask task = new SyncTask() {
                private long result;

                @Override
                public void execute() {
                    result = FileDownloadServiceProxy.getImpl().getSofar(id);
                }

                @Override
                public Object getValue() {
                    return result;
                }
            };
            this.runBlocking(task);
            return (Long) task.getValue();
        }
    }

    public byte getStatus(int id, String path) {
        if (FileDownloadServiceProxy.getImpl().isConnected()) {
            return FileDownloadServiceProxy.getImpl().getStatus(id);
        } else {
            if (path != null && (new File(path)).exists()) {
                return -3;
            }

            SyncTask task = new SyncTask() {
                private byte result;

                @Override
                public void execute() {
                    result = FileDownloadServiceProxy.getImpl().getStatus(id);
                }

                @Override
                public Object getValue() {
                    return result;
                }
            };
            this.runBlocking(task);
            return (Byte) task.getValue();
        }
    }

    public long getTotal(int id) {
        if (FileDownloadServiceProxy.getImpl().isConnected()) {
            return FileDownloadServiceProxy.getImpl().getTotal(id);
        } else {
            SyncTask task = new SyncTask() {
                private long result;

                @Override
                public void execute() {
                    result = FileDownloadServiceProxy.getImpl().getTotal(id);
                }

                @Override
                public Object getValue() {
                    return result;
                }
            };
            this.runBlocking(task);
            return (Long) task.getValue();
        }
    }

    // binds the download service, runs the task once connected and waits for it
    public final void runBlocking(SyncTask task) {
        SyncRunnable runnable = new SyncRunnable(task);
        synchronized (runnable) {
            FileDownloadServiceProxy.getImpl().bindStartByContext(com.liulishuo.filedownloader.util.FileDownloadHelper.getAppContext(), runnable);
            if (!runnable.isDone()) {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    throw new IllegalThreadStateException("Sorry, FileDownloader can not block the main thread, because the system is also  callbacks ServiceConnection#onServiceConnected method in the main thread.");
                }

                try {
                    runnable.wait(200000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public void startForeground(int id, Notification notification) {
        if (FileDownloadServiceProxy.getImpl().isConnected()) {
            FileDownloadServiceProxy.getImpl().startForeground(id, notification);
        } else {
            SyncTask task = new SyncTask() {
                @Override
                public void execute() {
                    FileDownloadServiceProxy.getImpl().startForeground(id, notification);
                }

                @Override
                public Object getValue() {
                    return null;
                }
            };
            this.runBlocking(task);
        }
    }

    public interface SyncTask {
        void execute();

        Object getValue();
    }

    public static class SyncRunnable implements Runnable {
        public final SyncTask task;
        public boolean done;

        public SyncRunnable(SyncTask task) {
            this.done = false;
            this.task = task;
        }

        @Override
        public void run() {
            synchronized (this) {
                this.task.execute();
                this.done = true;
                this.notifyAll();
            }
        }

        public boolean isDone() {
            return this.done;
        }
    }
}
