/*
 * Delegate holding one value whose setter can be vetoed: if beforeChange returns false, the old
 * value stays and afterChange is skipped; otherwise the value is stored first, then afterChange
 * receives the old and new values.
 */
package unnamed

abstract class ObservableProperty<V> constructor(initialValue: V) : ReadWriteProperty<Any?, V> {

    private var value: V = initialValue

    public override fun getValue(thisRef: Any?,
            property: PropertyInfo<*>): V {
        return this.value
    }

    public override fun setValue(thisRef: Any?, property: PropertyInfo<*>, value: V) {
        val oldValue = this.value
        if (!this.beforeChange(property, oldValue, value)) return
        this.value = value
        this.afterChange(property, oldValue, value)
    }

    open fun beforeChange(property: PropertyInfo<*>, oldValue: V, newValue: V): Boolean = true

    open fun afterChange(property: PropertyInfo<*>, oldValue: V, newValue: V) { }
}
