/*
 * Captures the concrete type argument a subclass gives HttpCallback, canonicalized through Gson,
 * and stores it in type during construction.
 */
package unnamed

import com.google.gson.internal.`$Gson$Types`
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

public abstract class HttpCallback<T> {
    var type: Type? = captureTypeArgument(javaClass)

    fun captureTypeArgument(subclass: Class<*>): Type? {
        val superClass = subclass.genericSuperclass
        // A plain Class here means the subclass extends HttpCallback without a type argument.
        if (superClass is Class<*>) {
            throw RuntimeException("Missing type parameter.")
        }
        return (superClass as ParameterizedType)
            .let { `$Gson$Types`.canonicalize(it.actualTypeArguments[0]) }
    }

    @Throws(IOException::class)
    abstract fun onSuccess(result: T)
}
