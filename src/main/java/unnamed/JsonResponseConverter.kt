package unnamed

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

public abstract class JsonResponseConverter(
    /** 符合服务器返回成功状态    */
    public val successValue: String = "0",
    /** 错误码json索引key    */
    public val codeKey: String = "code",
    /** 错误信息json索引key    */
    public val messageKey: String = "msg"
) : NetConverter {

    @Throws(IOException::class, JSONException::class)
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            if (response.code in 200..299) {
                response.body?.string()?.let { bodyString ->
                    return try {
                        val json = JSONObject(bodyString)
                        val code = json.getString(codeKey)
                        if (code == successValue) {
                            bodyString.parseBody<R>(succeed)
                        } else {
                            val defaultMessage = NetConfig.app.getString(com.drake.net.R.string.no_error_message)
                            val errorMessage = json.optString(messageKey, defaultMessage)
                            throw ResponseException(response, errorMessage, tag = code)
                        }
                    } catch (e: JSONException) {
                        bodyString.parseBody<R>(succeed)
                    }
                }
                return null
            } else if (response.code in 400..499) {
                throw RequestParamsException(response, response.code.toString())
            } else if (response.code >= 500) {
                throw ServerResponseException(response, response.code.toString())
            } else {
                throw ConvertException(response)
            }
        }
    }

    @Throws(IOException::class, JSONException::class)
    abstract fun <R> String.parseBody(succeed: Type): R?
}
