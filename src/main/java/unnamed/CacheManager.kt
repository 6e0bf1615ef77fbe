/*
 * Wraps one multi-process MMKV store as a typed key-value cache. Primitives, strings and byte
 * arrays go straight to MMKV encode and decode calls. Other objects are Java-serialized,
 * hex-encoded and stored as strings, and getObject reverses those steps. The generic put and get
 * choose a typed method from the runtime type of the value or of the default, and put with null
 * removes the key.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.StreamCorruptedException
import java.util.Locale

/**
 * Description:这里只做 缓存
 *
 **/
object CacheManager {
    /**
     * Every method below reads and writes through this single instance, opened in MMKV's
     * multi-process mode.
     */
    private val kv = MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE)


    fun putString(key: String, value: String) {
        kv.encode(key, value)
    }

    fun getString(key: String, defaultValue: String = ""): String {
        val result = kv.decodeString(key, defaultValue)
        // A null decode result becomes an empty string, not defaultValue.
        return result ?: ""

    }

    fun getStringOrEmpty(key: String): String {
        val result = kv.decodeString(key, "")
        return result ?: ""
    }




    /**
     * Uses Java serialization, so the object graph must be Serializable. A
     * NotSerializableException is an IOException, so it is only logged, and any earlier value
     * under the key stays in place.
     */
    fun putObject(key: String, `object`: Any) {
        try {
            val bytes = ByteArrayOutputStream()
            val outputStream = ObjectOutputStream(bytes)
            outputStream.writeObject(`object`)
            val string = bytesToHex(bytes.toByteArray())
            kv.encode(key, string)
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("", "保存obj失败")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getObject(key: String): T? {
        return try {
            if (kv.containsKey(key)) {
                val string = getStringOrEmpty(key)
                if (!TextUtils.isEmpty(string)) {
                    val byteArray = hexToBytes(string)
                    val `in` = ObjectInputStream(ByteArrayInputStream(byteArray))
                    // Because of erasure, as? T cannot check T at runtime, so a mismatched T shows
                    // up as a ClassCastException only where the caller uses the result.
                    `in`.readObject() as? T
                } else {
                    null
                }
            } else null
        } catch (e: StreamCorruptedException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            null
        }
    }


    /**
     * 布尔类型的缓存
     */
    fun putBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    fun getBooleanOrFalse(key: String): Boolean {
        return getBoolean(key, false)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return kv.decodeBool(key, defaultValue)
    }

    fun putLong(key: String, value: Long) {
        kv.encode(key, value)
    }

    fun getLong(key: String): Long {
        // A missing key gives MMKV's own default. get(key, Long) checks contains first so that its
        // defaultValue is used instead.
        return kv.decodeLong(key)
    }

    fun putInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    fun getInt(key: String): Int {
        return getInt(key, 0)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return kv.decodeInt(key, defaultValue)
    }

    fun putDouble(key: String, value: Double) {
        kv.encode(key, value)
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        return kv.decodeDouble(key, defaultValue)
    }

    fun putBytes(key: String, value: ByteArray) {
        kv.encode(key, value)
    }

    fun getBytes(key: String, defaultValue: ByteArray?): ByteArray? {
        return kv.decodeBytes(key, defaultValue)
    }


    fun removeKey(key: String) {
        kv.remove(key)
    }

    fun contains(key: String): Boolean = kv.containsKey(key)


    /**
     * Stores a value by its type; other objects are serialized as putObject does.
     */
    fun <T> put(key: String, value: T) {
        // Dispatch follows the runtime type, so a Float or a Short, for example, falls through to
        // putObject and is serialized.
        when (value) {
            null -> removeKey(key)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Double -> putDouble(key, value)
            is String -> putString(key, value)
            else -> putObject(key, value)
        }
    }

    /**
     * Reads a value of the default's type; for other types, the stored object or the default.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T): T = when (defaultValue) {
        is Boolean -> getBoolean(key, defaultValue) as T
        is Int -> getInt(key, defaultValue) as T
        is Long -> (if (contains(key)) getLong(key) else defaultValue) as T
        is Double -> getDouble(key, defaultValue) as T
        is String -> getString(key, defaultValue) as T
        else -> getObject<Any>(key) as? T ?: defaultValue
    }

    /**
     * The object stored by put/putObject, else the stored string, else null.
     */
    operator fun get(key: String): Any? {
        // Both forms are read: a key written by putString gives its string here, while a key
        // written by putObject gives hex text that getObject turns back into the object.
        val stored = kv.decodeString(key, null)
        val obj = try {
            getObject<Any>(key)
        } catch (e: RuntimeException) {
            null
        }
        // The deserialized object wins whenever it is non-null, and the raw string is returned
        // otherwise.
        return obj ?: stored
    }



    /**
     * Writes two uppercase hex digits per byte. Masking with 0xFF turns byte -1 into 255, giving
     * "FF", and values under 16 get a leading 0, so 5 becomes "05".
     */
    private fun bytesToHex(bArray: ByteArray?): String? {
        if (bArray == null) {
            return null
        }
        if (bArray.size == 0) return ""
        val sb = java.lang.StringBuffer(bArray.size)
        var sTemp: String
        for (i in bArray.indices) {
            sTemp = Integer.toHexString(0xFF and bArray[i].toInt())
            if (sTemp.length < 2) sb.append(0)
            sb.append(sTemp.uppercase())
        }
        return sb.toString()
    }



    /**
     * Inverse of bytesToHex: the input is uppercased and trimmed first, and an odd length or any
     * non-hex character gives null.
     */
    private fun hexToBytes(data: String): ByteArray? {
        val newData = data.uppercase()
        val newStr = newData.trim { it <= ' ' }
        val length = newStr.length

        if (length % 2 != 0) {
            return null
        }
        val sb = ByteArray(length / 2)
        var j = 0
        var ch0: Int
        var ch1: Int
        while (j < length) {
            ch0 = newStr[j].code

            // Digits 0-9 lose 0x30 and A-F lose 0x37, so 'A' (0x41) becomes 10.
            ch0 = if (ch0 in '0'.code until ':'.code) ch0 - 0x30
            else if (ch0 in 'A'.code until 'G'.code) ch0 - 0x37
            else
                return null
            ch0 = (ch0 shl 4) and 0xFF

            j++
            ch1 = newStr[j].code
            ch1 = if (ch1 in '0'.code until ':'.code) ch1 - 0x30
            else if (ch1 in 'A'.code until 'G'.code) ch1 - 0x37
            else
                return null

            ch0 = (ch0 + ch1)
            // j now points at the pair's second, odd digit, so j / 2 is still the pair's index.
            // For "0AFF", j = 3 writes index 1 = 240 + 15 = 255, stored as byte -1.
            sb[j / 2] = ch0.toByte()
            j++
        }
        return sb
    }

}
