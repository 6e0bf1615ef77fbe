package unnamed;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.ServiceConnection;

import com.quaronia.finevideo.AppContext;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ServiceUtils {
    public ServiceUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode("", ""));
    }

    public static boolean isServiceRunning(final String className) {
        ActivityManager am = (ActivityManager) AppContext.instance.getSystemService(StringDecoder.decode("", ""));
        List<ActivityManager.RunningServiceInfo> info = am.getRunningServices(0x7FFFFFFF);
        if (info == null || info.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo aInfo : info) {
            if (className.equals(aInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isServiceClassRunning(final Class<?> cls) {
        return isServiceRunning(cls.getName());
    }

    public static void bindServiceByName(final String className, final ServiceConnection conn, final int flags) {
        try {
            bindService(Class.forName(className), conn, flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void bindService(final Class<?> cls, final ServiceConnection conn, final int flags) {
        Intent intent = new Intent(AppContext.instance, cls);
        AppContext.instance.bindService(intent, conn, flags);
    }

    public static void unbindService(final ServiceConnection conn) {
        AppContext.instance.unbindService(conn);
    }

    public static void startService(final Class<?> cls) {
        Intent intent = new Intent(AppContext.instance, cls);
        AppContext.instance.startService(intent);
    }

    public static void startServiceByName(final String className) {
        try {
            startService(Class.forName(className));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean stopService(final Class<?> cls) {
        Intent intent = new Intent(AppContext.instance, cls);
        return AppContext.instance.stopService(intent);
    }

    public static boolean stopServiceByName(final String className) {
        try {
            return stopService(Class.forName(className));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static Set<String> getRunningServiceNames() {
        ActivityManager activityManager = (ActivityManager) AppContext.instance.getSystemService(StringDecoder.decode("", ""));
        List<ActivityManager.RunningServiceInfo> runningServiceInfos;
        runningServiceInfos = activityManager.getRunningServices(0x7FFFFFFF);
        if (runningServiceInfos == null || runningServiceInfos.size() == 0) return null;
        Set<String> names = new HashSet<>();
        for (ActivityManager.RunningServiceInfo info : runningServiceInfos) {
            names.add(info.service.getClassName());
        }
        return names;
    }

}
