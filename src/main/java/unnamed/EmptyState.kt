/*
 * A list source with no delegate, whose active state is fixed at construction.
 */
package unnamed

internal class EmptyState(@JvmField val active: Boolean) : ListSource {
    override val delegate: ListHead? get() = null
    override fun isActive(): Boolean = active
    override fun toString(): String = "Empty{" + (if (isActive()) "Active" else "New") + '}'
}
