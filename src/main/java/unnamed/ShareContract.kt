/*
 * Nests one listener interface with a single string callback.
 */
package unnamed

/** Share targets offered to a page. */
interface ShareContract {
    interface ShareListener {
        /** [target] is the share target the user picked. */
        fun onItemChosen(target: String)
    }
}
