/*
 * A singleton whose string form is the text kotlin.Unit.
 */
package unnamed

object UnitObject {
    override fun toString(): String = "kotlin.Unit"
}
