/*
 * Fetches the drama's episode list through the injected network service, stores it on the
 * activity, and shows the page of episodes that holds the current chapter. The episode tag adapter
 * (page tab) and the list adapter (episodes within the page) are both updated from the same page
 * arithmetic. When the request fails, the same paging is redone over whatever list the activity
 * already held.
 */
package app.drama.chapter

import com.zenvovia.owner.best.net.entity.DramaEpisodeInfo
import android.util.Log
import app.entrypoint.EntryPointResolver
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import di.DramaApi

class EpisodeListLoader(private val activity: DramaDetailActivity) {

    suspend fun load() {
        val dramaApi = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java).netService()
        val dramaId = activity.bookId
        // Passes 1 and the activity's current totalChapter as arguments; a successful reply then
        // replaces totalChapter with the returned count.
        val commonResponse = dramaApi.getEpisodeList(dramaId, 1, activity.totalChapter)
        val episodeList = commonResponse.data
        if (episodeList != null && commonResponse.code == 0) {
            activity.totalChapter = episodeList.size
            val pos = activity.chapterOrder - 1
            // Example: chapterOrder 25 with a page size of 20 gives pos 24 and page 1, so the tag
            // at index 1 is selected.
            val page: Int = pos / activity.episodePageSize
            activity.episodeTagAdapter.selectedPosition = page
            activity.episodeTagAdapter.notifyDataSetChanged()
            Log.d("episode", "getEpisodeList pos = $pos page = $page")
            activity.episodeList.clear()
            activity.episodeList.addAll(episodeList)
            // 拿分页的数据
            val fromIndex = activity.episodePageSize * page
            val toIndex = activity.episodePageSize * (page + 1)
            val clEpisodes = ArrayList<DramaEpisodeInfo>()
            // With 30 episodes, page 1 spans 20 to 40; 30 is not above 40, so the else branch
            // takes 20 to 30. fromIndex must lie within the list for subList to succeed.
            if (activity.episodeList.size > toIndex) {
                clEpisodes.addAll(activity.episodeList.subList(fromIndex, toIndex))
            } else {
                clEpisodes.addAll(activity.episodeList.subList(fromIndex, activity.episodeList.size)) //最后一页不满时取到列表末尾
            }
            Log.d("episode", "clVideo list.size = ${clEpisodes.size}")
            // pos % page size is the chapter's index within its page, 4 in the example.
            activity.listAdapter.updateEpisodes(pos % activity.episodePageSize, clEpisodes)
        }
        // on failure, page through the episodes already loaded
        if (commonResponse.code != 0) {
            Log.d("episode", "\u9884\u52a0\u8f7d\u8bf7\u6c42\u7f51\u7edc getEpisodeList failed, code = ${commonResponse.code}, msg = ${commonResponse.msg}")
            if (activity.episodeList != null && activity.episodeList.size > 0) {
                val pos = activity.chapterOrder - 1
                val page: Int = pos / activity.episodePageSize
                activity.episodeTagAdapter.selectedPosition = page
                activity.episodeTagAdapter.notifyDataSetChanged()
                Log.d("episode", "getEpisodeList error pos = $pos page = $page")
                val fromIndex = activity.episodePageSize * page
                val toIndex = activity.episodePageSize * (page + 1)
                val clEpisodes = ArrayList<DramaEpisodeInfo>()
                if (activity.episodeList.size > toIndex) {
                    clEpisodes.addAll(activity.episodeList.subList(fromIndex, toIndex))
                } else {
                    clEpisodes.addAll(activity.episodeList.subList(fromIndex, activity.episodeList.size))
                }
                Log.d("episode", "clVideo error list.size = ${clEpisodes.size}")
                activity.listAdapter.updateEpisodes(pos % activity.episodePageSize, clEpisodes)
            }
        }
    }
}
