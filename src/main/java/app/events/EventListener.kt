package app.events

/** An event, as an [EventListener] is told of it with a message. */
class Event

fun interface EventListener {
    fun onEvent(event: Event, s: String)
}
