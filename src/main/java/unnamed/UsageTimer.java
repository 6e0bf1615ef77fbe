/*
 * Runs a task after an initial delay and then every period through messages on TimerHandler,
 * remembering in Preferences whether the first delayed run has happened. start stores the task and
 * timings and calls resume, which posts MSG_START before that first run and MSG_RESUME afterwards;
 * each MSG_TICK runs the task and schedules the next. pause drops pending ticks.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class UsageTimer {
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the task runs on
     * that thread.
     */
    public Handler handler = new TimerHandler();
    public static final int MSG_RESET = 0;
    public static final int MSG_START = 1;
    public static final int MSG_RESUME = 2;
    public static final int MSG_TICK = 3;
    public Preferences preferences;
    public Runnable task;
    public long delayMillis;
    public long periodMillis;
    public boolean hasUploadedFirstTime;
    public boolean paused = true;

    public UsageTimer() {
        Context context = SceneAdSdk.getApplication();
        preferences = new Preferences(context, "SENSORS_DATA_CONST");
        hasUploadedFirstTime = preferences.getBoolean("has_upload_alive_times_first_time", false);
    }

    public void start(Runnable task, long delayMillis, long periodMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
        this.periodMillis = periodMillis;
        resume();
    }

    public void pause() {
        handler.removeMessages(MSG_TICK);
        AppLogger.d("UsageTimer", "计时暂停");
        paused = true;
    }

    public void resume() {
        // Posting only when paused keeps a second resume from queuing a second tick chain.
        if (paused) {
            if (!hasUploadedFirstTime) {
                handler.sendEmptyMessage(MSG_START);
            } else {
                handler.sendEmptyMessage(MSG_RESUME);
            }
        }
        AppLogger.d("UsageTimer", "计时开始/恢复");
        paused = false;
    }

    public void onTimerFired() {
        // Stops the tick chain before running the task once, so resume is needed to restart it.
        pause();
        task.run();
        if(!hasUploadedFirstTime) {
            completeFirstUpload();
        }
    }

    public class TimerHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_RESET: {
                    // Drops any pending tick and restarts the wait from a full period.
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, periodMillis);
                    break;
                }
                case MSG_START: {
                    // 第一次
                    Message message = Message.obtain();
                    message.what = MSG_TICK;
                    // arg1 tags the first tick with the delay, e.g. 3000 ms; later ticks have arg1
                    // 0, so with a delay of 0 every tick matches.
                    message.arg1 = (int) delayMillis;
                    sendMessageDelayed(message, delayMillis);
                    break;
                }
                case MSG_RESUME: {
                    // 后续循环上报
                    sendEmptyMessageDelayed(MSG_TICK, periodMillis);
                    break;
                }
                case MSG_TICK: {
                    task.run();
                    //第一次上报的消息带有延迟时间
                    if(msg.arg1 == (int) delayMillis) {
                        completeFirstUpload();
                    }
                    sendEmptyMessageDelayed(MSG_TICK, periodMillis);
                    break;
                }

                default:
            }
        }
    }

    public final void completeFirstUpload() {
        hasUploadedFirstTime = true;
        preferences.putBoolean("has_upload_alive_times_first_time", true);
        AppLogger.d("UsageTimer", "第一次上报心跳埋点完成");
    }

}
