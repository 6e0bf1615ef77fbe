/*
 * Declares a single onDestroy hook that the owner calls to release the model.
 */
package unnamed

/** A model the owner releases when it is done with it. */
interface RequestBodyProvider {
    fun onDestroy()
}
