/*
 * Abstract operation tied to an AtomicOp, with execute and complete hooks.
 */
package unnamed

internal abstract class AtomicOperation {

    lateinit var atomicOp: AtomicOp<*>

    internal abstract fun execute(op: AtomicOp<*>): Any?

    internal abstract fun complete(op: AtomicOp<*>, failure: Any?)
}
