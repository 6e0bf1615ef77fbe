package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NetworkMonitor {

    public Context context;
    public IntentFilter filter = new IntentFilter();
    public NetworkStateListener networkStateListener;
    public NetConnectedListener netConnectedListener;
    // set when the network was lost, reported and cleared once it comes back
    public boolean connected;
    public static final String TAG = "";

    public NetworkMonitor(Context context) {
        this.context = context;
        filter.addAction(StringDecoder.decode("", ""));
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode("", ""));
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
            NetworkInfo.State wifiState = NetworkInfo.State.UNKNOWN;
            NetworkInfo.State mobileState = NetworkInfo.State.UNKNOWN;
            if (wifiInfo != null) {
                wifiState = wifiInfo.getState();
            }
            if (mobileInfo != null) {
                mobileState = mobileInfo.getState();
            }

            if (activeInfo != null && activeInfo.isConnectedOrConnecting()) {
                if (netConnectedListener != null) {
                    netConnectedListener.onNetChanged(connected);
                    connected = false;
                }
            } else if (activeInfo == null) {
                if (netConnectedListener != null) {
                    connected = true;
                    netConnectedListener.onNetworkUnavailable();
                }
            }

            if (NetworkInfo.State.CONNECTED != wifiState
                    && NetworkInfo.State.CONNECTED == mobileState) {
                Log.d(TAG, StringDecoder.decode("", ""));
                if (networkStateListener != null) {
                    networkStateListener.onConnected();
                }
            } else if (NetworkInfo.State.CONNECTED == wifiState
                    && NetworkInfo.State.CONNECTED != mobileState) {

                if (networkStateListener != null) {
                    networkStateListener.onDisconnected();
                }
            } else if (NetworkInfo.State.CONNECTED != wifiState
                    && NetworkInfo.State.CONNECTED != mobileState) {
                if (networkStateListener != null) {
                    networkStateListener.onNetworkUnknown();
                }
            }
        }
    };

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        NetworkInfo wifiInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo.State wifiState = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.UNKNOWN;
        NetworkInfo.State mobileState = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.UNKNOWN;

        return NetworkInfo.State.CONNECTED == wifiState
                || NetworkInfo.State.CONNECTED == mobileState;
    }

    public static boolean isMobileConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        NetworkInfo mobileInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo.State mobileState = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.UNKNOWN;

        return NetworkInfo.State.CONNECTED == mobileState;
    }

    public void setNetworkStateListener(NetworkStateListener networkStateListener) {
        this.networkStateListener = networkStateListener;
    }

    public void setNetConnectedListener(NetConnectedListener mNetConnectedListener) {
        this.netConnectedListener = mNetConnectedListener;
    }

    public void register() {
        try {
            context.registerReceiver(receiver, filter);
        } catch (Exception e) {
        }
    }

    public void unregister() {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    public interface NetworkStateListener {
        void onDisconnected();

        void onNetworkUnknown();

        void onConnected();
    }

    public interface NetConnectedListener {
        void onNetworkUnavailable();

        void onNetChanged(boolean isConnected);
    }
}
