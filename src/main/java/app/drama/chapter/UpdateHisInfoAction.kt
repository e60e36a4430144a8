/*
 * Records watch progress for a chapter both locally and on the server. execute moves the work to
 * the IO dispatcher and delegates to the nested request. The request reads any stored entry for
 * the book, saves a new ChapterInfo row that keeps the stored scriptName, then posts an
 * UpDramaHisBody and logs the result by code. The local save comes before the network call, so a
 * server failure leaves the saved row in place. Exceptions from either step reach the caller.
 */
package app.drama.chapter

import android.util.Log
import app.data.entity.ChapterInfo
import di.ApiService
import di.DramaApi
import app.entrypoint.EntryPointResolver
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.entity.DramaChapterInfo
import com.zenvovia.owner.best.net.entity.UpDramaHisBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateHisInfoAction(private val chapterInfo: DramaChapterInfo, private val progress: Int) {

    suspend fun execute () {
        // withContext suspends until both the database and network work finish.
        withContext(Dispatchers.IO) {
            UpdateHisInfoRequest(chapterInfo, progress).execute()
        }
    }

    class UpdateHisInfoRequest(
        private val chapterInfo: DramaChapterInfo,
        private val progress: Int) {

        suspend fun execute() {
            Log.d("yanjun", "DramaDetailActivity 更新历史记录 mChapterId= ${this.chapterInfo.chapterId}  progress= $progress")

            // Looks up the book id as a Long. If nothing is stored, the row is saved with a null
            // scriptName.
            val savedEpisode = EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database().getDramaDao().findById(this.chapterInfo.bookId.toLong())

            // The arguments are positional, so their order must match the ChapterInfo constructor.
            val chapter = ChapterInfo(
                this.chapterInfo.bookId,
                this.chapterInfo.bookName,
                this.chapterInfo.coverUrl,
                this.chapterInfo.isCompleted,
                this.chapterInfo.chapters,
                this.chapterInfo.chapterId,
                this.chapterInfo.recommendIntro,
                savedEpisode?.scriptName,
                chapterInfo.chapterName ,
                this.chapterInfo.chapterOrder,
                progress)

            EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database().getDramaDao().saveEpisode(chapter)

            // Ids and chapter order are sent as strings, while progress stays an Int.
            val body = UpDramaHisBody(
                this.chapterInfo.bookId.toString(),
                this.chapterInfo.bookName,
                this.chapterInfo.chapterId.toString(),
                this.chapterInfo.chapterName,
                this.chapterInfo.chapterOrder.toString(),
                progress)
            val result = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java).netService().updateDramaHis(
                body
            )
            // Success is logged only when the code is 0 and data is non-null, so code 0 with null
            // data logs nothing.
            result.data?.takeIf {
                result.code == 0
            }?.let {
                Log.d("yanjun", "updateDramaHis success")
            }
            // Any nonzero code logs a failure with the server's message.
            result.takeIf { result.code != 0 }?.let { errorResult->
                Log.d("yanjun", "updateDramaHis failed, code = ${errorResult.code}, msg = ${errorResult.msg}")
            }
        }
    }

}
