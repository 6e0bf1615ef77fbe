package unnamed

import kotlin.PublishedApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Distinct Int codes for the pending, succeeded and failed outcomes.
 */
@PublishedApi internal const val STATE_PENDING = 0
@PublishedApi internal const val STATE_SUCCEEDED = 1
@PublishedApi internal const val STATE_FAILED = 2

@PublishedApi internal val LIST_EMPTY: Any = Symbol("LIST_EMPTY")
@PublishedApi internal val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")

/**
 * Returns the node wrapped by a removed reference, or this object itself as a node.
 */
@PublishedApi
internal inline fun Any.asLockFreeNode(): LockFreeLinkedListNode =
    (this as? RemovedRef)?.ref ?: this as LockFreeLinkedListNode
