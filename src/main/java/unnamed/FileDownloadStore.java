package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

/**
 * 描述：数据存储接口
 */
public interface FileDownloadStore {
    /**
     * 多任务下载时，需要同时更新多个连接的下载进度
     */
    void updateBlockSoFar(int id, int block, long soFar);
    /**
     * 根据ID查询DownloadModel
     */
    FileDownloadModel findModel(int id);
    /**
     *
     * 当开始下载时
     */
    void onTaskStart(int downloadId);
    /**
     * stop(正在停止任务时) 或 error（任务执行过程中发生异常） 或 completed（任务完成） 时，
     * 删除所有连接信息
     * @return whether remove successfully.
     */
    boolean remove(int downloadId);
    /**
     * pending(任务即将执行)
     */
    void markPending(int downloadId);
    /**
     * started(任务刚运行时)
     */
    void markSoFar(int downloadId, long soFar);
    /**
     * connected(与服务器连接上了) 存储下载信息
     * @param total       总的文件大小，如果没有则不设置
     * @param eTag        用于验证文件未更改的eTag（如果有）
     * @param filename    完成文件路径下载，为空，不更改就不设置
     */
    void markConnected(int downloadId, long total, String eTag, String filename);
    /**
     * completed（任务完成），当连接信息被移除后调用
     */
    void markDone(int downloadId);
    /**
     * progress（进度更新），在数据库中保存进度和连接时的eTag（如果存在）
     */
    void updateSoFar(int downloadId, long now);
    /**
     * error（任务执行过程中的发生异常）、
     * stop（正在停止任务）时，记录当前进度，更新model和连接的下载进度
     * 注意，仅对于非分块连续的下载，在这里记录进度，
     * 分块下载后将进度更新操作已交由 updateConnections来完成，
     * 所以，此处不需要处理。
     */
    void markFailed(int downloadId, Throwable throwable, long now);

    /**
     * pause（正在暂停任务时），记录当前进度，更新model和连接的下载进度
     */
    void markError(int downloadId, Throwable throwable);

    /**
     * After connected（与服务器连接上了，在markConnected之后），将整个文件分成几个块
     */
    void insertConnection(int block, String path, long start, long end,  int downloadId);

    /**
     * After connected（与服务器连接上了，在markConnected之后） connection model created, need to create database related info of the connection
     *
     * @param total    the total length of the content will be downloaded
     */
    void markTotal(int downloadId, long total);
    /**
     * After connected（与服务器连接上了，在markConnected之后） connection model created, need to create database related info of the connection
     * @param blockCount    连接数
     */
    void updateConnections(int blockCount, int downloadId);
    /**
     * NOTE: setting some fields of the model directly may cause inconsistent of database.
     * 存储新的需要下载的任务
     */
    void insertModel(FileDownloadModel model);
    /**
     * 更新任务进度时，会调用
     */
    void updateModel(FileDownloadModel model);
    /**
     * clear the store(root path and all data in the store).
     */
    void clear();

    /**
     * store service connect witch processCallback.
     */
    interface TaskList extends Iterable<FileDownloadModel> {

        void addModel(FileDownloadModel model);

        void addModelAt(int index, FileDownloadModel model);

        void removeModel(FileDownloadModel model);

        void clearAll();

    }
    /**
     * 查询所有的任务
     */
    TaskList getAllTasks();
    /**
     * 查找正在处于执行中的任务 task
     */
    List<DownloadTask> findTasks(int id);
    /**
     * 存储任务task
     */
    void saveTask(DownloadTask task);
}
