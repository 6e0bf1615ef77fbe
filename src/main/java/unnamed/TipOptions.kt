package unnamed

data class TipOptions(
    val enable: Boolean = false,
    val tag: String,
    val tipTxt: String = StringDecoder.decode("", ""),
    val autoDismissDuration: Long = noAutoDismiss
) {
    companion object {
        const val noAutoDismiss = -1L
        const val defaultDuration = 2500L
    }
}
