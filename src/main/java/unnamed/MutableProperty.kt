package unnamed

interface MutableProperty<V> : PropertyInfo<V> {

    /**
     * Setter reference for the property, typed to return the unit object.
     */
    public val setter: PropertySetter<V>

    public interface PropertySetter<V> : PropertyInfo.GetterRef<V>, FunctionInfo<UnitObject>
}
