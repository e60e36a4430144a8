package com.bytedance.playerkit.utils.event

/** Stand-in for the player kit's event: a code, and its subclass by cast. */
open class Event(private val code: Int) {
    fun code() = code

    fun <T : Event> cast(type: Class<T>): T = type.cast(this)!!
}

/** Stand-in for the player kit's dispatcher: tells each listener every event in order. */
class Dispatcher {
    fun interface EventListener {
        fun onEvent(event: Event)
    }

    private val listeners = mutableListOf<EventListener>()

    fun addEventListener(listener: EventListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeEventListener(listener: EventListener) {
        listeners.remove(listener)
    }

    fun dispatch(event: Event) = listeners.toList().forEach { it.onEvent(event) }
}
