/*
 * Each call returns a new page source for the same consume id, using NetServiceHolder's shared
 * service.
 */
package app.home.refresh

import androidx.paging.PagingSource

/** Creates consumption-detail paging sources. */
class ConsumeDetailSourceFactory(private val consumeId: Int) : () -> PagingSource<DetailKey, Any> {

    override fun invoke(): PagingSource<DetailKey, Any> =
        ConsumeDetailPageSource(NetServiceHolder.netService, consumeId)
}
