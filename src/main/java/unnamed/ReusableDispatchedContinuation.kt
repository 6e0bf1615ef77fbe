package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.withContinuationContext
import kotlinx.coroutines.withCoroutineContext

class ReusableDispatchedContinuation<T>(@JvmField val dispatcher: CoroutineDispatcher, @JvmField val continuation: Continuation<T>) : DispatchedTask<T>(-1), CoroutineStackFrame, Continuation<T> by continuation {
    // 待恢复的状态，由 takeState 取出
    @JvmField
    var state: Any? = UNDEFINED

    // 协程上下文中的线程上下文元素
    @JvmField
    val countOrElement = threadContextElements(context)

    @Volatile
    private var _reusableCancellableContinuation: Any? = null // null | CancellableContinuationImpl<*> | REUSABLE_CLAIMED | Throwable

    
    override  val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame

    fun tryCancel(cause: Throwable): Boolean {
        while (true) {// lock-free loop on reusableCancellableContinuation
            val cur = _reusableCancellableContinuation
            when {
                // 已被占用：记录取消原因
                cur === REUSABLE_CLAIMED -> if (reusableUpdater.compareAndSet(this, REUSABLE_CLAIMED, cause)) return true
                // 已经记录了取消原因，返回true
                cur is Throwable -> return true
                // 其余状态清空为 null，返回false
                reusableUpdater.compareAndSet(this, cur, null) -> return false
            }
        }
    }

     fun dispatchYieldValue(context: CoroutineContext, value: T) {
        this.state = value
        resumeMode = 1 // 可取消模式
        dispatcher.dispatchYield(context, this)
    }

     fun resumeUndispatched(result: Result<T>) {
        withContinuationContext(continuation, countOrElement) {
            continuation.resumeWith(result)
        }
    }

    /**
     * 取出协程的[CancellableContinuationImpl]
     */
    @Suppress("UNCHECKED_CAST")
    fun takeReusableCancellable(): CancellableContinuationImpl<T>? {
        while (true) { // lock-free loop on state
            val state = _reusableCancellableContinuation
            if (state == null) {
                // 尚未使用：标记为已占用并返回null
                _reusableCancellableContinuation = REUSABLE_CLAIMED
                return null
            }
            if (state is CancellableContinuationImpl<*>) {
                // 取出已有实例并标记为已占用
                if (reusableUpdater.compareAndSet(this, state, REUSABLE_CLAIMED)) return state as CancellableContinuationImpl<T>
                continue // lock-free retry
            }
            when {
                // 已被占用或已取消，继续等待
                state === REUSABLE_CLAIMED || state is Throwable -> {}
                else -> error("Inconsistent state $state")
            }
        }
    }

     fun cancelCompletion() {
        // 等待占用结束后，让可重用的实例脱离父任务
        awaitReusableNull()
        getReusableCancellable()?.detachChild()
    }

    fun resumeCancellableWith(
        result: Result<T>,
        onCancellation: ((cause: Throwable) -> Unit)?
    ) {
        val state = result.toState(onCancellation)
        if (dispatcher.isDispatchNeeded(context)) {
            this.state = state
            resumeMode = 1 // 可取消模式
            dispatcher.dispatch(context, this)
        } else {
            val eventLoop = ThreadLocalEventLoop.eventLoop
            if (eventLoop.isUnconfinedLoopActive) {
                // 已在无限制事件循环中，入队等待执行
                this.state = state
                resumeMode = 1
                eventLoop.dispatchUnconfined(this)
            } else {
                eventLoop.incrementUseCount(true)
                try {
                    if (!resumeCancelled(state)) {
                        withContinuationContext(continuation, countOrElement) {
                            continuation.resumeWith(result)
                        }
                    }
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (e: Throwable) {
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(true)
                }
            }
        }
    }

     fun resumeCancelled(state: Any?): Boolean {
        val job = context[Job]
        if (job != null && !job.isActive) {
            // 任务已不再活跃：回调取消并以取消异常恢复
            val cause = job.getCancellationException()
            callOnCancellation(state, cause)
            resumeWith(Result.failure(cause))
            return true
        }
        return false
    }

     override fun takeState(): Any? = state.also { state = UNDEFINED }

    /**
     * 释放已占用的状态。
     *
     * 状态为 REUSABLE_CLAIMED 时存入 [continuation] 并返回 null；状态为 Throwable 时清空并返回该异常
     */
     fun checkReusableCancellation(continuation: CancellableContinuation<*>): Throwable? {
        while (true) { // lock-free loop on state
            val state = _reusableCancellableContinuation
            when {
                state === REUSABLE_CLAIMED -> {
                    if (reusableUpdater.compareAndSet(this, REUSABLE_CLAIMED, continuation)) return null
                }
                state is Throwable -> {
                    require(reusableUpdater.compareAndSet(this, state, null))
                    return state
                }
                else -> error("Inconsistent state $state")
            }
        }
    }

    override fun resumeWith(result: Result<T>) {
        val context = continuation.context
        val state = result.toState()
        if (dispatcher.isDispatchNeeded(context)) {
            this.state = state
            resumeMode = 0 // 原子模式
            dispatcher.dispatch(context, this)
        } else {
            val eventLoop = ThreadLocalEventLoop.eventLoop
            if (eventLoop.isUnconfinedLoopActive) {
                // 已在无限制事件循环中，入队等待执行
                this.state = state
                resumeMode = 0
                eventLoop.dispatchUnconfined(this)
            } else {
                eventLoop.incrementUseCount(true)
                try {
                    withCoroutineContext(this.context, countOrElement) {
                        continuation.resumeWith(result)
                    }
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (e: Throwable) {
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(true)
                }
            }
        }
    }

     override fun callOnCancellation(takenState: Any?, cause: Throwable) {
        if (takenState is CompletedWithCancellation) {
            // 状态为CompletedWithCancellation时回调其取消函数
            takenState.onCancellation.invoke(cause)
        }
    }

    // 忙等，直到状态不再是 REUSABLE_CLAIMED
    fun awaitReusableNull() {
        while (_reusableCancellableContinuation === REUSABLE_CLAIMED) {}
    }

    fun getReusableCancellable(): CancellableContinuationImpl<*>? = (_reusableCancellableContinuation as? CancellableContinuationImpl<*>)

    override fun getStackTraceElement(): StackTraceElement? = null


    override  fun intercepted(): Continuation<T> = this

    override  fun toString(): String =
        "DispatchedContinuation[$dispatcher, ${continuation.toDebugString()}]"

    companion object {
        @JvmField
        val reusableUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                ReusableDispatchedContinuation::class.java,
                Any::class.java,
                "_reusableCancellableContinuation"
            )
    }

     fun hasReusable() = _reusableCancellableContinuation != null

}
