// Stand-in for the stdlib-style primitive array builder base (kotlin.jvm.internal.PrimitiveSpreadBuilder
// in renamed form) that unnamed/CharBuilder.kt and unnamed/BooleanArrayBuffer.kt extend: tracks the
// filled length of a fixed-capacity primitive array and copies arrays out.
package unnamed

abstract class GrowableBuffer<T : Any>(private val capacity: Int) {
    private var position = 0

    protected abstract fun sizeOf(a: T): Int

    fun capacity(): Int = capacity
    fun size(): Int = position
    fun length(): Int = position

    /** Marks [required] slots as filled; the array itself never grows past [capacity]. */
    fun ensureCapacity(required: Int) {
        if (required > capacity) throw IndexOutOfBoundsException("$required > $capacity")
        if (required > position) position = required
    }

    fun toArray(values: T, result: T): T {
        System.arraycopy(values, 0, result, 0, minOf(sizeOf(values), sizeOf(result)))
        return result
    }

    fun copyInto(values: T, result: T): T = toArray(values, result)
}
