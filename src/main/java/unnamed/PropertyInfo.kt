package unnamed

import kotlin.SinceKotlin

interface PropertyInfo<V> : CallableInfo<V> {
    @SinceKotlin("1.1")
    val isLateinit: Boolean
    @SinceKotlin("1.1")
    val isConst: Boolean
    val getter: Getter<V>
    interface Getter<V> : GetterRef<V>, PropertyGetter<V>
    interface GetterRef<V> {
        val property: PropertyInfo<V>
    }
}
