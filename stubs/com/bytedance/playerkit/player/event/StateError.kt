package com.bytedance.playerkit.player.event

import com.bytedance.playerkit.utils.event.Event

/** Stand-in for the player kit's error: code -499897 is a locked source. */
class PlayerException(val code: Int, message: String) : Exception(message)

/** Stand-in for the player kit's ERROR state event (code 2009). */
class StateError(@JvmField val e: PlayerException?) : Event(2009)
