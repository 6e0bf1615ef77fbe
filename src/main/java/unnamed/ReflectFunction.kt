package unnamed

import kotlin.SinceKotlin
import kotlin.reflect.KCallable

/**
 * A callable function that also exposes its declaration modifiers.
 */
interface ReflectFunction<R> : KCallable<R>, Function<R> {
    /**
     * Each flag reports one modifier of the declaration, available from Kotlin 1.1.
     */
    @SinceKotlin("1.1")
    val isInline: Boolean

    @SinceKotlin("1.1")
    val isExternal: Boolean

    @SinceKotlin("1.1")
    val isOperator: Boolean

    @SinceKotlin("1.1")
    val isInfix: Boolean

    @SinceKotlin("1.1")
    override val isSuspend: Boolean
}
