// Stand-in for Drake Net's exception classes (com.drake.net.exception): failures of a request
// that got a response.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Response

open class HttpResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null
) : IOException(message, cause)

/** The body could not be turned into the wanted type. */
class ConvertException(response: Response, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

/** The server answered 4xx. */
class RequestParamsException(response: Response, message: String? = null) : HttpResponseException(response, message)

/** The server answered 5xx. */
class ServerResponseException(response: Response, message: String? = null) : HttpResponseException(response, message)

/** The server answered a failure code in the body. */
class ResponseException(response: Response, message: String? = null, tag: Any? = null) :
    HttpResponseException(response, message, null, tag)
