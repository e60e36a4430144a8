package app.home.refresh

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zenvovia.owner.best.net.NetService
import com.zenvovia.owner.best.net.entity.ConsumeDetails
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.ViewModel

/**
 * The coin details screen's model: the account log of one type, paged.
 */
class PlaceholderViewModel : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    fun spendLeRecords(service: NetService, type: Int) =
        Pager(PagingConfig(20)) { ConsumeDetailPageSource(service, type) }.flow as Flow<PagingData<ConsumeDetails>>
}
