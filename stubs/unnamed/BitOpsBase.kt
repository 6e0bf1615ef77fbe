// Stand-in for the library base class of unnamed/BitOpsCompat.kt (not copied into the app); it
// declares no members, as the subclass uses none.
package unnamed

open class BitOpsBase
