// Stand-in for the Facebook SDK's app-event start callback (an analytics SDK, not rebuilt): the
// feature switches merged callbacks call, doing nothing.
package com.facebook.appevents

object `AppEventsManager$start$1` {
    @JvmStatic fun a(enabled: Boolean) {}

    @JvmStatic fun f(enabled: Boolean) {}
}
