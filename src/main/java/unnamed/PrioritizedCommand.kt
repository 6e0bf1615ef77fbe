/*
 * Command with an optional AtomicOp; isBefore orders two commands by opSequence and returns false
 * when either command has no operation.
 */
package unnamed

internal abstract class PrioritizedCommand {

    internal abstract fun apply(affected: Any?): Any?

    abstract val operation: AtomicOp<*>?

    fun isBefore(that: PrioritizedCommand): Boolean {
        val thisOp = this.operation ?: return false
        val thatOp = that.operation ?: return false
        return thisOp.opSequence() < thatOp.opSequence()
    }

    override fun toString(): String {
        return ObjectNames.simpleClassName(this) + '@' + ObjectNames.hexAddress(this)
    }
}
