/*
 * Seeds the local history from the server, but only when the local drama table is empty. It
 * requests the first page of 20 history entries and maps each entry to a ChapterInfo. The entries
 * are saved in the reverse of the server's order. A non-zero response code logs the code and
 * message and stores nothing.
 */
package app.home.refresh

import android.util.Log
import app.data.entity.ChapterInfo
import di.ApiService
import di.DramaApi
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.entity.DramaHisInfoItem
import app.entrypoint.EntryPointResolver

/**
 * AppViewModel.initHistory 的 suspend 实现：本地没有历史记录时，从服务端拉取历史列表并写入本地。
 */
suspend fun AppViewModel.initHistory() {
    // A non-empty local table counts as already initialized, so the network call is skipped
    // entirely.
    if ((EntryPointResolver.getEntryPoint(
            DramaApplication.instance,
            ApiService::class.java,
        )
            .database()
            .getDramaDao()
            .size() > 0)
    ) {
        return
    } else {

        Log.d("dramadev", "SplashActivity 从服务器重新获取历史数据 ")
         var httpResponse = EntryPointResolver.getEntryPoint(
             DramaApplication.instance,
             DramaApi::class.java,
         ).netService()
             .getHisList(1, 20)
         // Data is used only when code is 0. A zero code with null data falls through and logs
         // nothing.
         var histObj=if (httpResponse.code == 0) httpResponse.data else null
        if (histObj != null) {
            Log.d("dramadev", "SplashActivity getHisList success")
            // 服务端列表倒序写入本地
            val mutableDramaItems: List<DramaHisInfoItem> = if ((histObj as List<DramaHisInfoItem>).size <= 1) {
                histObj.toList()
            } else {
                // Saves a reversed copy, so a server list A, B, C is saved as C, B, A.
                histObj.toMutableList().apply { reverse() }
            }
            mutableDramaItems.forEach {
                // An isCompleted of 1 maps to "Completed" and any other value maps to "Ongoing".
                // recommendIntro fills both description slots.
                val chapterInfo =
                    ChapterInfo(
                        it.bookId.toLong(), it.bookName, it.coverKey, if (it.isCompleted == 1) "Completed" else "Ongoing", it.chapters, it.chapterId, 0,
                        it.recommendIntro, it.recommendIntro, it.chapterName,
                        it.chapterOrder, it.progress,
                    )

                EntryPointResolver.getEntryPoint(
                    DramaApplication.instance,
                    ApiService::class.java,
                ).database().getDramaDao().saveEpisode(chapterInfo)
            }
            return

        }
        if (httpResponse.code != 0) Log.d(
            "dramadev",
            "SplashActivity getHisList failed, code = ${httpResponse.code}, msg = ${httpResponse.msg}"
        )
    }
}
