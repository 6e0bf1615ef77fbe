/*
 * Declares an interface whose only member is a no-argument dispose method.
 */
package unnamed

interface Disposable {
    fun dispose()
}
