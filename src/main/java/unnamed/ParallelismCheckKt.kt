/*
 * Rejects a parallelism level below 1 with an IllegalArgumentException from require.
 */
package unnamed

internal fun checkParallelism(parallelism: Int) {
    // 如果待并发的协程数量小于 1 ，抛出异常
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}
