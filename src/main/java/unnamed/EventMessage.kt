package unnamed

/**
 * An event on AppEventBus: a code and optional data.
 */
class EventMessage<T>(val code: Int, val data: T? = null)

/** An event with a code only. */
fun EventMessage(code: Int): EventMessage<Any?> = EventMessage<Any?>(code, null)
