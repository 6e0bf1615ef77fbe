// Stand-in for Drake Net's NetConverter (com.drake.net.convert, JitPack-only): turns a response
// into the wanted type; DEFAULT handles String, ByteArray and Response and fails on the rest.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {
    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? = when {
            succeed === String::class.java && response.isSuccessful -> response.body?.string() as R
            succeed === ByteArray::class.java && response.isSuccessful -> response.body?.bytes() as R
            succeed === Response::class.java -> response as R
            else -> throw ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT")
        }
    }
}
