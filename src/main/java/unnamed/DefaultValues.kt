package unnamed

/** 默认值常量 */
object DefaultValues {
    const val DEFAULT_VALUE = 1
}
