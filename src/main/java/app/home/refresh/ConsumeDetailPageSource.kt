/*
 * Loads consumption details for one consume id page by page through NetService, starting at page 1
 * and moving the page number up or down for neighbouring pages.
 */
package app.home.refresh

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenvovia.owner.best.net.NetService

/** Pages consumption details by [DetailKey] page number. */
class ConsumeDetailPageSource(
    private val service: NetService,
    private val consumeId: Int,
) : PagingSource<DetailKey, Any>() {

    override fun getRefreshKey(state: PagingState<DetailKey, Any>): DetailKey? {
        val pos = state.anchorPosition ?: return null
        // A page's own number is its prevKey plus one, or its nextKey minus one; for example,
        // prevKey 2 gives page 3.
        state.closestPageToPosition(pos)?.prevKey?.let { return DetailKey(it.page + 1) }
        state.closestPageToPosition(pos)?.nextKey?.let { return DetailKey(it.page - 1) }
        return null
    }

    override suspend fun load(params: LoadParams<DetailKey>): LoadResult<DetailKey, Any> {
        return try {
            val key = params.key ?: DetailKey(page = 1)
            val page = key.page
            val response = service.consumeDetails(consumeId, page, params.loadSize)

            val list: List<Any> = response.data ?: emptyList()
            // Only an empty response ends paging, so the last page is confirmed by one more
            // request that returns nothing.
            val nextKey = if (list.isNotEmpty()) DetailKey(page + 1) else null
            val prevKey = if (page > 1) DetailKey(page - 1) else null

            LoadResult.Page(
                data = list,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
