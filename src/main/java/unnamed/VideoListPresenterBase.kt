package unnamed

/**
 * Common base of the presenter contracts that drive a view of type [V].
 */
interface VideoListPresenterBase<V>
