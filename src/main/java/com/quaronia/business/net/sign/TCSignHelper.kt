/*
 * Builds a TC3-HMAC-SHA256 Authorization header value for a POST request. sign cuts the clock
 * value to seconds and stores the request info in the shared currentRequestInfo field. The
 * credential scope, canonical request and signature are then built from that field and the seconds
 * timestamp. The signature is an HMAC over a string-to-sign made of the algorithm name, the
 * timestamp, the scope and the SHA-256 hash of the canonical request. Its key is derived from the
 * secret by a chain of HMACs over the UTC date, the service and the scope terminator.
 */
package com.quaronia.business.net.sign

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.HmacAlgorithms
import org.apache.commons.codec.digest.HmacUtils

// 签名算法常量
object TCSignHelper {
    private const val HTTP_METHOD = "POST"
    private const val CREDENTIAL_SCOPE_TERMINATOR = "tc3_request"
    private const val RESERVED_FT_VALUE = "ft"
    private const val RESERVED_FMU_VALUE = "fmu"
    private const val RESERVED_BDA_VALUE = "bda"
    private const val RESERVED_IMS_VALUE = "ims"
    private const val RESERVED_IAI_VALUE = "iai"
    private const val SIGNING_ALGORITHM = "TC3-HMAC-SHA256"
    private const val SPACE = " "
    private const val COMMA = ","
    private const val SLASH = "/"
    private const val DATE_PATTERN = "yyyy-MM-dd"
    private val UTC_ZONE = TimeZone.getTimeZone("UTC")

    private const val SERVICE_NAME = "facefusion"
    /**
     * Written by sign and read by buildCanonicalRequest, so it holds the request most recently
     * passed to sign.
     */
    private var currentRequestInfo = SignRequestInfo()

    // A null key sorts before anything, including another null key's counterpart
    private val HEADER_NAME_COMPARATOR = Comparator<Pair<String, *>> { o1, o2 ->
        when {
            o1?.first == null && o2?.first == null -> 0
            o1?.first == null -> -1
            o2?.first == null -> -1
            else -> (o1.first.compareTo(o2.first))
        }
    }

    /**
     * sha256Hex
     */
    private fun hashRequestBody(requestBodyJson: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val encode =
            Hex.encodeHex(digest.digest(requestBodyJson.toByteArray(Charsets.UTF_8)))
        // The body is hashed as UTF-8 bytes and the hex is forced to lowercase; an empty body
        // still gives the hash of zero bytes.
        return String(encode).lowercase()
    }


    private fun buildStringToSign(timeStamp: String, service: String): String {
        val credentialScope = buildCredentialScope(timeStamp, service)
        val canonicalRequest = buildCanonicalRequest()
        val hashedCanonicalRequest = hashCanonicalRequest(canonicalRequest)
        // Lines are joined by single newlines with no trailing newline; timeStamp is the same
        // whole-seconds value used for the scope date.
        return "$SIGNING_ALGORITHM" +
                "\n" +
                "$timeStamp" +
                "\n" +
                "$credentialScope" +
                "\n" +
                hashedCanonicalRequest
    }

    private fun computeSignature(timeStamp: String, secretKey: String, service: String): String {
        val secretDate = deriveSigningKey(timeStamp, secretKey, service)
        // The derived key signs the string-to-sign, and the raw HMAC bytes are hex-encoded without
        // further case change.
        val signature = String(
            Hex.encodeHex(
                HmacUtils(HmacAlgorithms.HMAC_SHA_256, secretDate).hmac(
                    buildStringToSign(
                        timeStamp,
                        service
                    )
                )
            )
        )
        return signature
    }


    private fun buildCanonicalRequest(): String {
        // Six parts: method, path "/", an empty query line, canonical headers, signed header names
        // and body hash. The canonical headers already end in a newline, so a blank line follows
        // them.
        return "$HTTP_METHOD" +
                "\n" +
                "$SLASH" +
                "\n" +
                "" +
                "\n" +
                buildCanonicalHeaders(currentRequestInfo.signedHeadersList) +
                "\n" +
                getSignedHeaderNames(currentRequestInfo.signedHeadersList) +
                "\n" +
                hashRequestBody(currentRequestInfo.requestBodyStr)
    }

    private fun hashCanonicalRequest(canonicalRequest: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val encode = Hex.encodeHex(digest.digest(canonicalRequest.toByteArray()))
        return String(encode).lowercase()
    }

    private fun formatDate(timeStamp: String): String {
        val format = SimpleDateFormat(DATE_PATTERN, Locale.US)
        // The date is formatted in UTC, so the scope date does not depend on the device time zone.
        format.timeZone = UTC_ZONE
        // timeStamp is in seconds, and appending three zeros turns it into milliseconds, e.g.
        // "1700000000" becomes 1700000000000. A non-numeric string makes toLong throw
        // NumberFormatException.
        val date = Date((timeStamp + "000").toLong())
        return format.format(date)
    }

    private fun getSignedHeaderNames(headerList: List<Pair<String, String>>): String {
        // Uses the same sort as buildCanonicalHeaders, so the names line up with the canonical
        // header lines; e.g. Host and Content-Type give "content-type;host".
        return headerList.sortedWith(HEADER_NAME_COMPARATOR)
            .joinToString(separator = ";") {
                it.first.lowercase()
            }
    }

    private fun buildCanonicalHeaders(headersList: MutableList<Pair<String, String>>): String {
        return headersList.sortedWith(HEADER_NAME_COMPARATOR)
            .joinToString(separator = "\n", postfix = "\n") { pair ->
                pair.first.lowercase().trim() + ":" + pair.second.lowercase().trim()
            }
    }

    /**
     * Builds a TC3-HMAC-SHA256 Authorization value; currTimeMill is in milliseconds and is cut to
     * whole seconds before use. Stores requestInfo in a shared field, so calls are serialized
     * to keep one request's body and headers together.
     */
    @Synchronized
    fun sign(
        currTimeMill: Long, secretId: String,
        secretKey: String, requestInfo: SignRequestInfo,
        service: String
    ): String {
        val timeStamp = (currTimeMill / 1000).toString()
        // This must be set before computeSignature runs, because the canonical request reads this
        // field.
        currentRequestInfo = requestInfo
        return SIGNING_ALGORITHM + SPACE +
                "Credential=$secretId/${buildCredentialScope(timeStamp, service)}$COMMA" +
                "SignedHeaders=${getSignedHeaderNames(currentRequestInfo.signedHeadersList)}$COMMA" +
                "Signature=${computeSignature(
                    timeStamp,
                    secretKey, service
                )}"
    }

    private fun deriveSigningKey(timeStamp: String, secretKey: String, service: String): ByteArray {
        // Each HMAC output keys the next one: first the date, then the service, then the
        // terminator.
        val secretDate = HmacUtils(HmacAlgorithms.HMAC_SHA_256, "TC3$secretKey").hmac(
            formatDate(
                timeStamp
            )
        )
        val secretService = HmacUtils(HmacAlgorithms.HMAC_SHA_256, secretDate).hmac(service)
        return HmacUtils(HmacAlgorithms.HMAC_SHA_256, secretService)
            .hmac(CREDENTIAL_SCOPE_TERMINATOR)
    }

    private fun buildCredentialScope(timeStamp: String, service: String): String {
        // Gives date/service/tc3_request, which appears both in the Credential part and in the
        // string-to-sign.
        return formatDate(timeStamp) + SLASH + service + SLASH + CREDENTIAL_SCOPE_TERMINATOR
    }
}
