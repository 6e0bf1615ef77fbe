/*
 * Holds a reference to a lock-free linked-list node and prints it as Removed[node].
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.jvm.JvmField

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal class RemovedRef(
    @JvmField val ref: LockFreeLinkedListNode
) {
    override fun toString(): String = "Removed[$ref]"
}
