package app.drama.chapter

import android.view.View
import app.adapter.AdapterViewHolder
import app.adapter.BaseRecyclerAdapter
import app.binding.DramaDetailActivityBinding
import app.home.refresh.AppViewModel
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity

/**
 * Type 0 expects DramaDetailActivity and DramaDetailActivityBinding; other types expect
 * BaseRecyclerAdapter and AdapterViewHolder.
 */
class MultiClickListener(private val type: Int, private val ctx: Any, private val binding0: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = ctx as DramaDetailActivity
                val title5 = binding0 as DramaDetailActivityBinding
                val appModel = DramaApplication.applicationModel
                // The flag is true only when bookAutoPay is 0, and a null userInfo gives false.
                AppViewModel.refreshSession(appModel, activity.userInfo?.bookAutoPay == 0, AutoUnlockLauncher(activity, title5), 22)
            }
            else -> {
                val adapter = ctx as BaseRecyclerAdapter
                val row = binding0 as AdapterViewHolder
                // Clicks are dropped while no item listener is set.
                if (adapter.onItemClickListener != null) {
                    // position relative to the data list, header rows excluded
                    val id = row.adapterPosition - adapter.getHeaderCount()
                    // Example: adapterPosition 3 with 1 header gives id 2.
                    adapter.onItemClickListener!!.onItemClick(id)
                }
            }
        }
    }
}
