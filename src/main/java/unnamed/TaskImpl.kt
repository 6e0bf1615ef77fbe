/*
 * A Task that reports the mode fixed at construction; reset does nothing.
 */
package unnamed

class TaskImpl(private val mode: Int) : Task {
    override fun getMode(): Int {
        return mode
    }

    override fun reset() {

    }

}
