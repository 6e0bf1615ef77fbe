package unnamed

import kotlinx.coroutines.internal.createConstructor
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * Caches the exception constructor of each exception class in a [ClassValue].
 */
@IgnoreJRERequirement
internal object ExceptionConstructorCache : ExceptionFactory() {
    private val constructorCache = object : ClassValue<Function1<Throwable, Throwable>>() {
        override fun computeValue(type: Class<*>?): Function1<Throwable, Throwable> {
            return createConstructor(type as Class<out Throwable>)
        }
    }

    override fun getExceptionConstructor(type: Class<out Throwable>): Function1<Throwable, Throwable> =
        constructorCache.get(type)
}
