package unnamed

/**
 * An array buffer for primitive booleans.
 *
 * @param size - initial size.
 */
@PublishedApi
internal class BooleanArrayBuffer(size: Int) : GrowableBuffer<BooleanArray>(size) {

    @JvmField
    @PublishedApi
    internal val data: BooleanArray = BooleanArray(size)

    fun add(x: Boolean) {
        val data = data
        val pos = size()
        ensureCapacity(pos + 1)
        data[pos] = x
    }

    override fun sizeOf(a: BooleanArray) = a.size

    @PublishedApi
    internal fun toBooleanArray(): BooleanArray = toArray(data, BooleanArray(capacity()))
}
