package unnamed

import kotlin.SinceKotlin
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction

interface PropertyInfo<V> : KCallable<V> {
    @SinceKotlin("1.1")
    val isLateinit: Boolean
    @SinceKotlin("1.1")
    val isConst: Boolean
    val getter: Getter<V>
    interface Getter<V> : GetterRef<V>, KFunction<V>
    interface GetterRef<V> {
        val property: PropertyInfo<V>
    }
}
