/*
 * Turns a drake-net body request into a signed Tencent Cloud call: the two signed headers and the
 * payload go into a SignRequestInfo, TCSignHelper builds the Authorization value, and the same
 * headers and payload are then set on the request.
 */
package com.quaronia.business.net

import com.drake.net.request.BodyRequest
import com.quaronia.business.net.TCNetHelper.ApiVersions
import com.quaronia.business.net.TCNetHelper.HeaderNames
import com.quaronia.business.net.sign.SignRequestInfo
import com.quaronia.business.net.sign.TCSignHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Makes this Post a signed Tencent Cloud API call: the TC3 signature over the JSON payload with the
 * temporary keys, the X-TC headers for the action, and the payload as body. The host and the
 * service come from the request URL (https://SERVICE.tencentcloudapi.com).
 */
internal fun BodyRequest.tcRequest(
    secId: String,
    secKey: String,
    token: String?,
    action: String,
    payload: String,
    version: String = ApiVersions.Version20181201
) {
    // The host is cut from the URL and the service is its first label: a URL with host
    // x.tencentcloudapi.com and any path gives that host and service x.
    val host = url.substringAfter("://").substringBefore('/')
    val json = "application/json; charset=utf-8"
    val signInfo = SignRequestInfo()
    // Content-Type and Host are signed, so the values sent below must match these exactly, and the
    // body must be the same payload string that is signed.
    signInfo.signedHeadersList.add(Pair(HeaderNames.ContentType, json))
    signInfo.signedHeadersList.add(Pair(HeaderNames.Host, host))
    signInfo.requestBodyStr = payload
    // One clock reading feeds both the signature and the Timestamp header, which is in seconds:
    // 1700000000123 ms is sent as 1700000000.
    val timestamp = System.currentTimeMillis()
    header(HeaderNames.Authorization, TCSignHelper.sign(timestamp, secId, secKey, signInfo, host.substringBefore('.')))
    header(HeaderNames.ContentType, json)
    header(HeaderNames.Action, action)
    header(HeaderNames.Host, host)
    header(HeaderNames.Version, version)
    header(HeaderNames.Timestamp, "${timestamp / 1000}")
    header(HeaderNames.Region, ApiVersions.DefaultRegion)
    header(HeaderNames.Token, token)
    contentType(json.toMediaType())
    body(payload.toRequestBody(json.toMediaType()))
}
