package unnamed

fun <T> intercepted(completion: kotlin.coroutines.Continuation<T>): kotlin.coroutines.Continuation<T> =
    completion
