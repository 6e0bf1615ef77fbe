/*
 * Holds chars in an array fixed at construction; append writes at index length() after
 * ensureCapacity, and toCharArray copies into a new array of capacity() chars.
 */
package unnamed

class CharBuilder(size: Int)
    : GrowableBuffer<CharArray>(size) {
    private val buffer = CharArray(size)
    override fun sizeOf(buffer: CharArray) = buffer.size
    fun append(c: Char) {
        val curr = buffer
        val size = length()
        ensureCapacity(size + 1)
        curr[size] = c
    }

    fun toCharArray(): CharArray {
        val result = CharArray(capacity())
        return copyInto(buffer, result)
    }
}
