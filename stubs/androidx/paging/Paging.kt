// Stand-in for AndroidX Paging 3 (not served): a PagingSource is read page by page, the first page
// when the data is submitted and each next one when the list nears its end; load states reach the
// adapter's listeners.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Unlike Paging 3, this PagingSource has no invalidate or invalidation callbacks, so a source is
 * never swapped for a new one once its pages are being read.
 */
abstract class PagingSource<Key : Any, Value : Any> {
    class LoadParams<Key : Any>(val key: Key?, val loadSize: Int)

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Page<Key : Any, Value : Any>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) :
            LoadResult<Key, Value>()

        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }

    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>
}

class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
) {
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        var left = anchorPosition
        for (page in pages) {
            if (left < page.data.size) return page
            left -= page.data.size
        }
        return pages.lastOrNull()
    }
}

/**
 * Only pageSize is kept here, and every load, the first included, asks for pageSize items. Paging
 * 3's PagingConfig also has prefetchDistance, placeholders and an initialLoadSize that defaults to
 * three times pageSize.
 */
class PagingConfig(val pageSize: Int)

class Pager<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val initialKey: Key? = null,
    private val pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>>
        get() = flowOf(PagingData(PageLoader(pagingSourceFactory(), initialKey, config.pageSize)))
}

/** Reads its source a page at a time; next() answers null once the source has no next key. */
internal class PageLoader<Key : Any, Value : Any>(
    private val source: PagingSource<Key, Value>,
    private var key: Key?,
    private val loadSize: Int,
) {
    var finished = false
        private set

    suspend fun next(): PagingSource.LoadResult<Key, Value>? {
        if (finished) return null
        val result = source.load(PagingSource.LoadParams(key, loadSize))
        if (result is PagingSource.LoadResult.Page) {
            key = result.nextKey
            finished = key == null
        }
        return result
    }
}

class PagingData<T : Any> internal constructor(internal val loader: PageLoader<*, T>)

sealed class LoadState {
    object Loading : LoadState()
    class NotLoading : LoadState()
    class Error(val error: Throwable) : LoadState()
}

class CombinedLoadStates(val refresh: LoadState, val append: LoadState)

/**
 * diffCallback and workerDispatcher are ignored here. submitData removes every row and then
 * inserts the new pages, where Paging 3 diffs the lists on the worker dispatcher.
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
    workerDispatcher: CoroutineDispatcher,
) : RecyclerView.Adapter<VH>() {
    private val items = mutableListOf<T>()
    private var loader: PageLoader<*, T>? = null
    private var loading = false
    private val scope = MainScope()
    private val listeners = mutableListOf<(CombinedLoadStates) -> Unit>()

    override fun getItemCount() = items.size

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.add(listener)
    }

    /** Replaces the rows with the data's first page. */
    suspend fun submitData(pagingData: PagingData<T>) {
        loader = pagingData.loader
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
        loadNext(refresh = true)
    }

    /** The item at position; reading one of the last rows asks for the next page. */
    protected fun getItem(position: Int): T? {
        // The next page is asked for only when the last row is read: with 20 rows, reading
        // position 19 does it. Paging 3 starts earlier, within prefetchDistance of the end.
        if (position >= items.size - 1 && !loading && loader?.finished == false) {
            // marked before the launch, so rows read before it runs don't ask for the page again
            loading = true
            scope.launch { loadNext(refresh = false) }
        }
        return items.getOrNull(position)
    }

    private suspend fun loadNext(refresh: Boolean) {
        val current = loader ?: return
        loading = true
        tell(refresh, LoadState.Loading)
        val result = try {
            current.next()
        } catch (e: Exception) {
            PagingSource.LoadResult.Error<Any, T>(e)
        }
        loading = false
        if (current !== loader) return
        when (result) {
            is PagingSource.LoadResult.Page<*, T> -> {
                val start = items.size
                items.addAll(result.data)
                notifyItemRangeInserted(start, result.data.size)
                tell(refresh, LoadState.NotLoading())
            }
            is PagingSource.LoadResult.Error<*, T> -> tell(refresh, LoadState.Error(result.throwable))
            null -> tell(refresh, LoadState.NotLoading())
        }
    }

    private fun tell(refresh: Boolean, state: LoadState) {
        val done = LoadState.NotLoading()
        val states = if (refresh) CombinedLoadStates(state, done) else CombinedLoadStates(done, state)
        listeners.forEach { it(states) }
    }
}
