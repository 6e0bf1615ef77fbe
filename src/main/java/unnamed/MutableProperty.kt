/*
 * Property description that adds a setter reference, which is also a function returning
 * UnitObject.
 */
package unnamed

import kotlin.reflect.KFunction

interface MutableProperty<V> : PropertyInfo<V> {

    public val setter: PropertySetter<V>

    public interface PropertySetter<V> : PropertyInfo.GetterRef<V>, KFunction<UnitObject>
}
