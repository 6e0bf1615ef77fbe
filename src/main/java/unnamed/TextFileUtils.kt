/*
 * Computes MD5 and SHA-1 hashes of strings and files as hex strings, raw bytes or Base64, and
 * compares hashes. Some file helpers read the whole file through readBytes and hash that array
 * (md5File, base64File), while fileMd5 streams the file in chunks. Two hex forms are produced:
 * toHex and md5Hex keep two digits per byte, while md5 and fileMd5 use BigInteger and drop leading
 * zeros. Most failures are printed or logged and turn into null or an empty string instead of an
 * exception.
 */
package unnamed

import android.text.TextUtils
import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class TextFileUtils {

    companion object Hasher {
        private val TAG = TextFileUtils::class.java.simpleName

        fun sha1(inputText: String): String? {
            return digest(inputText, "sha-1")
        }

        fun md5Str(inputText: String): String? {
            return digest(inputText, "md5")
        }

        /**
         * If readBytes returns null, MessageDigest.update throws inside md5Hex's try, so the
         * result is null.
         */
        fun md5File(file: File): String? {
            return md5Hex(readBytes(file))
        }

        /**
         * Base64.DEFAULT line-wraps and ends the output with a newline, so trim it before
         * comparing.
         */
        fun base64File(file: File): String? {
            return Base64.encodeToString(md5Bytes(readBytes(file)), Base64.DEFAULT)
        }

        /**
         * Null or blank text throws IllegalArgumentException, and a null or blank algorithm falls
         * back to md5. An unknown algorithm prints its stack trace and yields null.
         */
        fun digest(inputText: String?, algorithmName: String?): String? {
            requireNotNull(inputText) { "请输入要加密的内容" }
            if ("" == inputText.trim { it <= ' ' }) {
                throw IllegalArgumentException("请输入要加密的内容")
            }
            var afterAlgorithmName = algorithmName
            if (afterAlgorithmName != null) {
                if ("" == afterAlgorithmName.trim { it <= ' ' }) {
                    afterAlgorithmName = "md5"
                }
            } else {
                afterAlgorithmName = "md5"
            }
            try {
                val instance: MessageDigest = MessageDigest.getInstance(afterAlgorithmName)
                instance.update(inputText.toByteArray(charset("UTF8")))
                return toHex(instance.digest())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e2: UnsupportedEncodingException) {
                e2.printStackTrace()
            }
            return null
        }

        /**
         * BigInteger(1, …) reads the digest as positive, but toString(16) drops leading zeros, so
         * a digest starting with byte 0x0a gives 31 digits. Any failure returns an empty string.
         */
        fun md5(str: String): String {
            return try {
                val md5: MessageDigest =
                    MessageDigest.getInstance("MD5")
                md5.update(str.toByteArray(Charsets.UTF_8))
                BigInteger(1, md5.digest()).toString(16)
            } catch (e: Exception) {
                AppLogger.e(TAG, "getMD5 " + e.message)
                ""
            }
        }

        /**
         * Reads in 1024-byte chunks so the file is never held whole in memory. A missing or
         * unreadable file returns an empty string, while close() in finally can still throw
         * IOException.
         */
        @Throws(IOException::class)
        fun fileMd5(filePath: String): String {
            var `is`: FileInputStream? = null
            return try {
                val file = File(filePath)
                `is` = FileInputStream(file)
                val md5: MessageDigest =
                    MessageDigest.getInstance("MD5")
                val bytes = ByteArray(1024)
                var len = `is`.read(bytes, 0, bytes.size)
                while (len != -1) {
                    md5.update(bytes, 0, len)
                    len = `is`.read(bytes, 0, bytes.size)
                }
                BigInteger(1, md5.digest()).toString(16)
            } catch (e: NoSuchAlgorithmException) {
                AppLogger.e(TAG, "getFileMD5 " + e.message)
                ""
            } catch (e2: IOException) {
                AppLogger.e(TAG, "getFileMD5 " + e2.message)
                ""
            } finally {
                // The stream stays null when the file could not be opened
                `is`?.close()
            }
        }

        /**
         * Returns false whenever either value is empty; the comparison is case-sensitive against
         * md5's lowercase digits, which lack leading zeros.
         */
        fun checkMd5(str: String, md5: String): Boolean {
            val fileMD5 =
                md5(str)
            return if (!TextUtils.isEmpty(fileMD5) && !TextUtils.isEmpty(md5) && fileMD5 == md5) {
                true
            } else false
        }

        fun md5Hex(bytes: ByteArray?): String? {
            val HEX_DIGITS = charArrayOf(
                '0', '1', '2', '3',
                '4', '5', '6', '7',
                '8', '9', 'a', 'b',
                'c', 'd', 'e', 'f'
            )
            try {
                val alga =
                    MessageDigest.getInstance("MD5")
                alga.update(bytes)
                val digesta = alga.digest()
                val freez = CharArray(2 * digesta.size)
                var k = 0
                // Masking with 0x0F after ushr discards sign extension: byte -1 becomes int -1,
                // ushr 4 gives 0x0FFFFFFF, and the mask leaves 15, which maps to 'f'.
                for (aDigesta in digesta) {
                    val by = aDigesta.toInt()
                    freez[k++] = HEX_DIGITS[by ushr 4 and 0x0F]
                    freez[k++] = HEX_DIGITS[by and 0x0F]
                }
                return String(freez)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        @Throws(IOException::class)
        fun checkFileMd5(filePath: String, md5: String): Boolean {
            val fileMD5 =
                fileMd5(filePath)
            return if (!TextUtils.isEmpty(fileMD5) && !TextUtils.isEmpty(md5) && fileMD5 == md5) {
                true
            } else false
        }

        fun md5Bytes(bufferData: ByteArray?): ByteArray? {
            if (bufferData == null) {
                return null
            }
            try {
                val algN: String = "MD5"
                val alga = MessageDigest.getInstance(algN)
                alga.update(bufferData)
                return alga.digest()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * The buffer is sized from file.length() and filled by a single read call, so bytes that
         * call does not fill stay zero. Read errors are printed and the buffer is still returned,
         * and a missing file gives null.
         */
        fun readBytes(file: File): ByteArray? {
            val buffer = ByteArray(file.length().toInt())
            try {
                val `is` =
                    FileInputStream(file)
                try {
                    `is`.read(buffer)
                } catch (e2: IOException) {
                    e2.printStackTrace()
                } finally {
                    `is`.close()
                }
                return buffer
            } catch (e3: FileNotFoundException) {
                e3.printStackTrace()
                return null
            }
        }

        fun toHex(arr: ByteArray): String {
            val stringBuffer = StringBuffer()
            for (n in arr) {
                // OR-ing 0x100 forces three hex digits so substring(1, 3) keeps a zero-padded
                // pair: byte 0x05 becomes 0x105, "105", "05", and byte -1 becomes 0x1FF, "ff".
                stringBuffer.append(
                    Integer.toHexString(n.toInt() and 0xFF or 0x100).substring(
                        1,
                        3
                    )
                )
            }
            return stringBuffer.toString()
        }
    }
}
