package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import java.io.IOException
import java.net.HttpURLConnection
import java.net.NetworkInterface
import java.net.SocketException
import java.net.URL

class NetworkHelper {

    companion object NetworkChecker {

        var typeOne: Int = 1
        var typeTwo: Int = 2
        var typeThree: Int = 3
        var typeFour: Int = 4
        private val timeoutMillis = 3000

        /**
         * 检查网络是否可用
         * @param context 应用上下文
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.applicationContext.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
            return connectivityManager.activeNetworkInfo?.isAvailable == true
        }

        /** Whether the active network is connected (the splash and profile screens ask this). */
        @JvmStatic
        fun isConnected(context: Context): Boolean =
            context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true

        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager = context.applicationContext.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }

        /**
         * 检查是否连接或蜂窝
         * @param context 应用上下文
         */
        @JvmStatic
        fun isConnectedOrCellular(context: Context): Boolean {
            val connectivityManager = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
            val telephonyManager = context.getSystemService(StringDecoder.decode("", "")) as TelephonyManager
            return if (connectivityManager.activeNetworkInfo != null) if (connectivityManager.activeNetworkInfo!!.state == NetworkInfo.State.CONNECTED) {
                true
            } else if (telephonyManager.networkType == TelephonyManager.NETWORK_TYPE_UMTS) true else false else telephonyManager.networkType == TelephonyManager.NETWORK_TYPE_UMTS
        }

        /**
         * 是否连接wifi
         * @param context 应用上下文
         */
        @JvmStatic
        fun isWifi(context: Context): Boolean {
            val connectivityManager = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
        }

        /**
         * 检查是否是数据流量
         * @param context 应用上下文
         */
        @JvmStatic
        fun isMobileData(context: Context): Boolean {
            val cm = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
            val activeNetworkInfo = cm.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE
        }

        /**
         * 获取本地ip 地址
         */
        @JvmStatic
        fun getLocalIpAddress(): String {
            var hostIp = ""
            try {
                val nis = NetworkInterface.getNetworkInterfaces()
                while (nis.hasMoreElements()) {
                    val ias = nis.nextElement().inetAddresses
                    while (ias.hasMoreElements()) {
                        val ia = ias.nextElement()
                        if (!ia.isLoopbackAddress) {
                            hostIp = ia.hostAddress.toString()
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return hostIp
        }

        fun isMobileAvailable(context: Context?): Boolean {
            if (context != null) {
                val cm = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
                var info = cm.activeNetworkInfo
                if (info != null && info.type == ConnectivityManager.TYPE_MOBILE) {
                    return info.isAvailable
                }
            }
            return false
        }

        /**
         * 检查是否2g网络
         * @param context 应用上下文
         */
        @JvmStatic
        fun is2G(context: Context): Boolean {
            val connectivityManager = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
            var networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && (networkInfo.subtype == TelephonyManager.NETWORK_TYPE_EDGE
                    || networkInfo.subtype == TelephonyManager.NETWORK_TYPE_GPRS
                    || networkInfo.subtype == TelephonyManager.NETWORK_TYPE_CDMA)
        }

        /**
         * 检查网络是否可用
         */
        @JvmStatic
        private fun pingServer(): Boolean {
            var connection: HttpURLConnection? = null
            try {
                val url = URL(StringDecoder.decode("", ""))
                connection = url.openConnection() as HttpURLConnection
                connection.connectTimeout = timeoutMillis
                connection.connect()
                return true
            } catch (e: IOException) {
                return false
            } finally {
                connection?.disconnect()
            }
        }
    }
}
