/*
 * Declares a view callback that receives results of any type, told apart by an int.
 */
package unnamed

/** MVP contract of the local picture picker: results come back by type (1: the picture folders). */
interface MediaLoaderContract {
    interface Callback : BaseView {
        fun <T> onTypeResult(type: Int, any: T)
    }
}
