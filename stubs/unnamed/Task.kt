// Stand-in for the library interface that unnamed/TaskImpl.kt implements (its source was not copied
// into the app): a task with a fixed mode that can be reset.
package unnamed

interface Task {
    fun getMode(): Int
    fun reset()
}
