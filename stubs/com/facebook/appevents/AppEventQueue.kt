// Stand-in for the Facebook SDK's app-event queue internals (analytics, not rebuilt) that the first
// commit's merged callbacks name: they queue and send nothing.
package com.facebook.appevents

class AccessTokenAppIdPair

class SessionEventsState

class AppEvent

object AppEventQueue {
    @JvmStatic
    fun f(pair: AccessTokenAppIdPair, state: SessionEventsState) {}
}
