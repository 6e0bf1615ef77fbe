// Stand-in for the library base class of unnamed/LevelThree.kt (not copied into the app): holds
// the level its subclass fixes.
package unnamed

open class AngledBase(val level: Int)
