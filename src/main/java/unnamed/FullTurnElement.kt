/*
 * Subclasses AngledBase, passing 360 to its constructor, and adds no members.
 */
package unnamed

open class FullTurnElement : AngledBase(360)
