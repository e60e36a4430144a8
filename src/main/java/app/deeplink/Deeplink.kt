package app.deeplink

import android.net.Uri
import android.util.Log
import com.zenvovia.owner.best.DramaApplication

/** Where a deep link came from; its code is the DeeplinkData type (3 is a push). */
enum class DeeplinkType(val code: Int) { fb(1), af(2), push(3) }

typealias DeeplinkSource = DeeplinkType

/** A drama to open from a deep link or a push: MainActivity's DeeplinkConsumer opens bookId at chapterId. */
data class DeeplinkData(
    val bookId: String?,
    val chapterId: String?,
    val sp_id: String?,
    val notify: String?,
    val link: String?,
    val type: Int,
) {
    val from: Int get() = type
}

typealias DeeplinkStore = EventTracker

/**
 * Keeps the deep link that came in (AppsFlyer, a Facebook app link) and hands it to
 * AppViewModel.attributionState, where MainActivity picks it up, unless another one is pending.
 */
object EventTracker {
    var deeplinkData: DeeplinkData? = null
    private var source: String? = null

    fun setSource(source: String) {
        this.source = source
    }

    fun handleDeeplink(tag: String, type: DeeplinkType, link: String) {
        val uri = Uri.parse(link)
        val bookId = uri.getQueryParameter("bookId")
        if (bookId.isNullOrEmpty()) return
        deeplinkData = DeeplinkData(bookId, uri.getQueryParameter("chapterId") ?: "", uri.getQueryParameter("spread_id") ?: "", tag, link, type.code)
        source = type.name
        trigger("deeplink")
    }

    fun record(value: String, type: DeeplinkType, link: String) = handleDeeplink(value, type, link)

    /** Publishes the kept deep link once the app can open it (after login, or when it arrives). */
    fun trigger(event: String) {
        val data = deeplinkData ?: return
        DeeplinkLogger.log(event)
        val state = DramaApplication.applicationModel.attributionState
        if (state.value == null && data.bookId?.isNotEmpty() == true) state.value = data
    }
}

object DeeplinkLogger {
    fun log(msg: String) {
        Log.d("deeplink", msg)
    }
}
