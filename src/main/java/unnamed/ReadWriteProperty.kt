package unnamed

interface ReadWriteProperty<T, V> : ReadOnlyProperty<T, V> {
    override fun getValue(thisRef: T, property: PropertyInfo<*>): V
    public operator fun setValue(thisRef: T, property: PropertyInfo<*>, value: V)
}
