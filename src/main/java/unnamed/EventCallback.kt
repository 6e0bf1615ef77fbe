package unnamed

interface EventCallback {

    fun onStart()

    fun onCancel()

    fun onComplete()

    fun onError()
}
