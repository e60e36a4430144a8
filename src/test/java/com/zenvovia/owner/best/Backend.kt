package com.zenvovia.owner.best

import android.os.Looper
import app.auth2.loginUser
import app.home.refresh.initHistory
import com.google.gson.JsonObject
import app.util.AppUtils
import app.startup.ServiceComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

/** The backend stand-in for the tests, on loopback, with the app's base-URL setting pointed at it. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer().start().also { System.setProperty(ServiceComponent.BASE_URL_SETTING, it.baseUrl) }
    }

    /**
     * Signs a new guest in as the splash does on a fresh install, before a test opens a later
     * screen (the sandbox keeps AppUtils' copies from an earlier test; the stored ones are gone).
     */
    fun login() = server.let {
        AppUtils.primaryToken = null
        AppUtils.primaryUser = null
        runBlocking { loginUser(null) }
    }

    /** The stand-in's record of the guest the app is signed in as. */
    fun guest() = server.sessions[AppUtils.getPrimaryToken()!!.accessToken]!!.user

    /** The guest watched each drama to its second chapter; the app restores that history into Room, as on a first run. */
    fun restoreHistory(vararg bookIds: Int) {
        for (bookId in bookIds) guest().history[bookId] = JsonObject().apply {
            addProperty("bookId", bookId); addProperty("bookName", "Drama $bookId"); addProperty("chapterId", bookId * 1000 + 2)
            addProperty("chapterOrder", 2); addProperty("chapters", 6); addProperty("coverKey", ""); addProperty("chapterName", "EP.2")
        }
        runBlocking { DramaApplication.applicationModel.initHistory() }
    }

    /** Runs the main looper (and its clock) until [done] holds, while network calls finish on their threads. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        server
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** Runs the main looper for a while, for what should not happen. */
    fun idle(seconds: Int) {
        val end = System.currentTimeMillis() + seconds * 1000
        waitUntil(seconds + 1) { System.currentTimeMillis() > end }
    }
}
