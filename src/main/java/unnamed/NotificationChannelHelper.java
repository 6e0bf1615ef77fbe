package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.AppUtils;
import com.quaronia.finevideo.AppContext;
import com.quaronia.finevideo.module.splash.SplashActivity;
import com.qq.e.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 描述：通知管理
 */
public class NotificationChannelHelper extends ContextWrapper {

    public static final int NOTIFICATION_ID = 1000;
    public static final int PROGRESS_NOTIFICATION_ID = 1001;

    //用于标志通知的唯一性，一般是使用包名.随意拼接该标志的唯一性(Oreo新增的特性)
    public static final String DOWNLOAD_CHANNEL_ID = StringDecoder.decrypt("", "");//channel.id
    public static final String UPDATE_CHANNEL_ID = StringDecoder.decrypt("", "");//channel.id
    //手机设置的通知管理中显示的通知名(Oreo新增的特性)
    public static final String CHANNEL_NAME = StringDecoder.decrypt("", "");//channel.name

    public Notification notification;
    public PendingIntent pendingIntent;

    public NotificationManager notificationManager;

    public NotificationChannelHelper(Context context) {
        super(context);
    }

    @TargetApi(26)
    public void createChannel(String id, String name, int importance) {
        try {
            NotificationManager manager = getNotificationManager();
            if (manager.getNotificationChannel(StringDecoder.decrypt("", "")) == null) {
                NotificationChannel channel = new NotificationChannel(id, name, importance);
                channel.setShowBadge(true);
                channel.setDescription(AppContext.instance.getString(R.string.app_name) + StringDecoder.decrypt("", ""));
                channel.enableLights(true); //是否会有灯光
                channel.enableVibration(true);
                channel.setShowBadge(true);
                channel.setLightColor(Color.GREEN);
                manager.createNotificationChannel(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入应用首页
     */
    public static void launchSplash(Context context) {
        Intent launchIntent = new Intent(context, SplashActivity.class);
        if (Build.VERSION.SDK_INT >= 26) {
            launchIntent.setAction(StringDecoder.decrypt("", ""));
            launchIntent.putExtra(StringDecoder.decrypt("", ""), context.getPackageName());
        } else {
            launchIntent.setAction(StringDecoder.decrypt("", ""));
            launchIntent.putExtra(StringDecoder.decrypt("", ""), context.getPackageName());
            launchIntent.putExtra(StringDecoder.decrypt("", ""), context.getApplicationInfo().uid);
        }
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

    /**
     * 判断通知是否开启
     */
    public static boolean areNotificationsEnabled2(Context context) {
        NotificationManagerCompat notification = NotificationManagerCompat.from(context);
        return notification.areNotificationsEnabled();
    }

    /**
     * 显示下载通知
     */
    public void showUpdateNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(UPDATE_CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            getNotificationManager().createNotificationChannel(channel);

            Notification.Builder builder = new Notification.Builder(getApplicationContext(), UPDATE_CHANNEL_ID);
            RemoteViews rv = new RemoteViews(getPackageName(), com.teltenex.texiao.R.layout.layout_notification);
            builder.setCustomContentView(rv);
            builder.setSmallIcon(com.teltenex.texiao.R.mipmap.ic_launcher);
            builder.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
            notification = builder.build();
            NotificationManager notificationManager = getNotificationManager();
            notificationManager.notify(NOTIFICATION_ID, notification);
            PushAutoTrackHelper.onNotify(notificationManager, NOTIFICATION_ID, notification);
        } else {
            notification = new Notification();
            notification.tickerText = StringDecoder.decrypt("", "");
            notification.icon = com.teltenex.texiao.R.mipmap.ic_launcher;
            RemoteViews rv = new RemoteViews(getPackageName(), com.teltenex.texiao.R.layout.layout_notification);
            notification.contentView = rv;
            notification.defaults = Notification.FLAG_ONLY_ALERT_ONCE;
            NotificationManager notificationManager = getNotificationManager();
            notificationManager.notify(NOTIFICATION_ID, notification);
            PushAutoTrackHelper.onNotify(notificationManager, NOTIFICATION_ID, notification);
        }
    }

    /**
     * 获取通知管理器
     */
    public final NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(StringDecoder.decrypt("", ""));
        }
        return notificationManager;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createDownloadChannel() {
        NotificationChannel notificationChannel = new NotificationChannel(DOWNLOAD_CHANNEL_ID, AppUtils.getAppName(),
                NotificationManager.IMPORTANCE_HIGH);
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    /**
     * 取消通知
     */
    public void cancelNotification(int notificationId) {
        if (getNotificationManager() != null) {
            getNotificationManager().cancel(notificationId);
        }
    }

    /**
     * 显示通知
     */
    public void showNotification(PendingIntent pendingIntent, int notificationId, String title, String content,
                                 long time) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createDownloadChannel();
            Notification.Builder builder = buildBuilder(pendingIntent, title, content, time);
            Notification notification = builder.build();
            NotificationManager manager = getNotificationManager();
            manager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(manager, notificationId, notification);

        } else {
            NotificationCompat.Builder builder = buildCompatBuilder(pendingIntent, title, content, time);
            Notification notification = builder.build();
            NotificationManager manager = getNotificationManager();
            manager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(manager, notificationId, notification);
        }
    }

    /**
     * 构建通知
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder buildBuilder(PendingIntent pendingIntent, String title, String content, long time) {
        return new Notification
                .Builder(getApplicationContext(), DOWNLOAD_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(com.teltenex.texiao.R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), com.teltenex.texiao.R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setWhen(time)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent);
    }

    /**
     * 构建通知
     */
    public NotificationCompat.Builder buildCompatBuilder(PendingIntent pendingIntent, String title, String content,
                                                         long time) {
        return new NotificationCompat
                .Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(com.teltenex.texiao.R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), com.teltenex.texiao.R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setWhen(time)
                .setContentIntent(pendingIntent);
    }

    /**
     * 显示下载完成通知
     */
    public synchronized void showDownloadingNotification() {
       Intent intent = new Intent(this, SplashActivity.class);
        if (pendingIntent == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent broadcast = PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                PushAutoTrackHelper.hookPendingIntentGetActivity(broadcast, this, 0, intent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                pendingIntent = broadcast;
            } else {
                PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, 0);
                PendingIntent broadcast = PendingIntent.getActivity(this, 0, intent, 0);
                PushAutoTrackHelper.hookPendingIntentGetActivity(broadcast, this, 0, intent, 0);
                pendingIntent = broadcast;
            }
        }
        notification.contentIntent = pendingIntent;
        notification.contentView.setTextViewText(com.teltenex.texiao.R.id.tv_download_tip, StringDecoder.decrypt("", ""));
        notification.contentView.setTextViewText(com.teltenex.texiao.R.id.tv_progress, StringDecoder.decrypt("", ""));
        notification.contentView.setProgressBar(com.teltenex.texiao.R.id.pb_download, 100, 100, false);
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        cancelNotification(NOTIFICATION_ID);
        NotificationManager manager = getNotificationManager();
        manager.notify(PROGRESS_NOTIFICATION_ID, notification);
        PushAutoTrackHelper.onNotify(manager, PROGRESS_NOTIFICATION_ID, notification);
    }


    /**
     * 更新进度
     */
    public synchronized void updateProgress(int progress) {
        if (null == notification) {
            return;
        }
        AppLogger.log(StringDecoder.decrypt("", "") + progress);
        notification.contentView.setTextViewText(com.teltenex.texiao.R.id.tv_progress, progress + StringDecoder.decrypt("", ""));
        notification.contentView.setProgressBar(com.teltenex.texiao.R.id.pb_download, 100, progress, false);
        NotificationManager manager = getNotificationManager();
        manager.notify(NOTIFICATION_ID, notification);
        PushAutoTrackHelper.onNotify(manager, NOTIFICATION_ID, notification);
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
