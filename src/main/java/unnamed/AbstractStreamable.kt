/*
 * Declares an abstract subclass of Streamable that adds no members.
 */
package unnamed

abstract class AbstractStreamable: Streamable() {
}
