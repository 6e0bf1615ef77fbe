package unnamed

/**
 * A simple Iterator over a long progression.
 *
 * @property step the number by which the value changes on each step.
 */
internal class LongRangeIterator(first: Long, last: Long, val step: Long) : LongIterator() {
    private val finalElement: Long = last
    /**
     * For an empty range hasNext starts false and next equals last, so nextLong throws.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next: Long = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // Iteration ends only when next equals last exactly. Example: 1 to 7 with step 3 yields 1,
        // 4, 7.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
