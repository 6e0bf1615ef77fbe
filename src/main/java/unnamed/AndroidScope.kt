package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] in a new scope coroutine bound to the caller's continuation.
 * @param block The code to run with the new scope as receiver.
 */
public suspend fun <R> coroutineScopeBlock(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val u = ScopeCoroutineImpl<R>(uCont.context, uCont)
        // The scope takes the caller's context and continuation, so block's result or failure
        // resumes the caller.
        u.startUndispatchedOrReturn(u, block)
    }

/**
 * Cancels the job of this scope; throws if the scope has no job.
 */
public fun CoroutineScope.cancelScope(cause: CancellationException? = null) {
    val t = coroutineContext[Job]
    // A scope without a Job throws instead of silently doing nothing.
    if (t != null) {
        t.cancel(cause)
    } else {
        throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
    }
}

/**
 * Returns a scope whose context is this scope's context plus [context].
 */
public fun CoroutineScope.scopePlus(context: CoroutineContext): CoroutineScope {
    // Elements in context replace those with the same key. For example, a new Job here detaches
    // the scope from the old one.
    return ContextScopeImpl(this.coroutineContext.plus(context))
}

/**
 * Cancels this coroutine scope with the specified message and cause.
 */
public fun CoroutineScope.cancelScopeWithMessage(message: String, cause: Throwable? = null) {
    this.cancelScope(CancellationHelper.createCancellation(message, cause))
}

/**
 * Returns the context of the calling coroutine.
 */
public suspend inline fun scopeContext(): CoroutineContext = coroutineContext

/**
 * Creates a new scope with a supervisor job.
 */
public fun createScope(): CoroutineScope {
    // The scope pairs a supervisor job with a dispatcher, so it can be cancelled as a whole.
    return ContextScopeImpl(SupervisorHelper.createSupervisor().plus(Dispatchers.kaP()))
}

/**
 * Creates a scope from the given context, adding a job when it has none.
 */
public fun buildContext(context: CoroutineContext): CoroutineScope {
    // A Job is added only when missing, so cancelScope always works on the result. An existing Job
    // is kept.
    return ContextScopeImpl(if (context[Job] == null) context.plus(JobUtils.createJob()) else context)
}

/**
 * Ensures the job of this scope's context is active.
 */
public fun CoroutineScope.isBusinessValue() = JobUtils.ensureActive(this.coroutineContext)

/**
 * `true` when this scope has no job or its job reports active.
 */
public val CoroutineScope.isActive: Boolean
    get() = this.coroutineContext[Job]?.RKKFr() ?: true
