package unnamed

object StringKeys {
    private val firstKey = StringDecoder.decode("", "")

    private val secondKey = StringDecoder.decode("", "")

    val currentKey = StringDecoder.decode("", "")

    fun matchesSecondKey(): Boolean {
        return this.currentKey == secondKey
    }

    fun matchesFirstKey(): Boolean {
        return this.currentKey == firstKey
    }
}
