package unnamed

interface ResultContract {

    companion object Defaults {
        const val DEFAULT_TYPE = 1
    }

    interface ResultObservable : VideoListPresenterBase<ResultCallback> {
        fun setEnabled(enabled: Boolean)
    }

    interface ResultCallback : BaseView {
        /**
         * The result type is chosen per call, not fixed by the callback.
         */
        fun <T> onResult(type: Int, result: T)
    }

}
