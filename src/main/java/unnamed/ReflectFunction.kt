package unnamed

import kotlin.SinceKotlin

/**
 * A callable function that also exposes its declaration modifiers.
 */
interface ReflectFunction<R> : ReflectCallable<R>, BaseFunction<R> {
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
