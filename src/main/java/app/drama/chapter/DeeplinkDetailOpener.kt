/*
 * Fetches drama detail for a deeplink's book and chapter through the network service resolved from
 * the application entry point. It opens the detail screen on success and logs the code and message
 * on failure. A null deeplink returns at once.
 */
package app.drama.chapter

import app.entrypoint.EntryPointResolver
import android.util.Log
import app.deeplink.DeeplinkData
import di.DramaApi
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import com.zenvovia.owner.best.ui.activity.MainActivity

class DeeplinkDetailOpener(private val deeplink: DeeplinkData?, private val activity: MainActivity) {
    suspend fun open() {
        val a = deeplink ?: return
        val netService = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java).netService()
        // bookId and chapterId are forced non-null and parsed as Int, so a null or non-numeric id
        // throws here.
        val r = netService.getDramaDetail(
            a.bookId!!.toInt(),
            a.chapterId!!.toInt(),
            0,
            0
        )
        // Code 0 with null data opens nothing and logs nothing.
        r.data?.takeIf { r.code == 0 }?.let {
            DramaDetailActivity.start(
                activity,
                it.bookId,
                it.chapterId,
                0,
                it.chapters,
                it.coverUrl,
                0,
                6
            )
        }
        if (r.code != 0) {
            Log.d("yanjun", "consumeDeeplink failed, code = ${r.code}, msg = ${r.msg}")
        }
    }
}
