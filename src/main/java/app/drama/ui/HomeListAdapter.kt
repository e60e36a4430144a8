/*
 * Drives a RecyclerView whose rows are DramaHomeListBean groups, each showing its own nested list.
 * The bean's drama type picks the row layout: 2 is a banner carousel, 3 a horizontal history
 * strip, 7 a three-column grid backed by RankAdapter, and any other type a three-column grid
 * backed by DramaInfoAdapter. submitList replaces the rows, onCreateViewHolder inflates and
 * configures a binding per type, and onBindViewHolder pushes the bean's list into it. Each nested
 * RecyclerView keeps its inner adapter in its tag, so a recycled row only refreshes data. Inner
 * clicks reach listener with type 1 for the grids and 3 for history.
 */
package app.drama.ui

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeHistoryListBinding
import app.binding.HomeListTypeGridAltBinding
import app.binding.HomeListTypeGridBinding
import app.binding.HomeListTypeRecommendBinding
import app.callbacks.PageClickListener
import app.drama.DramaHomeListBean
import app.drama.chapter.ClickDispatcher
import app.ui.BindingViewHolder
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.entity.DramaInfoItem

class HomeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: DramaInfoItem, type: Int)
        /**
         * By default the position is dropped and the two-argument form is called. This adapter
         * itself only calls the two-argument form.
         */
        fun onItemClick(item: DramaInfoItem, position: Int, type: Int) = onItemClick(item, type)
    }

    /**
     * When this is false, banner rows are not refreshed on bind and keep whatever data they showed
     * before.
     */
    var showBanner: Boolean = true

    var listener: OnItemClickListener? = null
    /**
     * This is only read when a banner view is created. Until submitList has run, it is null, and
     * the banner gets a null lifecycle.
     */
    var activity: FragmentActivity ?= null
    /**
     * Direct edits to this list bypass notifyDataSetChanged and must be followed by a notify call.
     */
    val items = arrayListOf<DramaHomeListBean>()


    @SuppressLint("NotifyDataSetChanged")
    fun submitList(activity: FragmentActivity, showBanner: Boolean, lists:ArrayList<DramaHomeListBean>){
        Log.d("devtag","submitLists: ")
        this.activity = activity
        this.showBanner = showBanner
        // Entries are copied out of lists, so the adapter does not hold the caller's list object.
        // notifyDataSetChanged then rebinds every visible row without item animations.
        this.items.clear()
        items.addAll(lists)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // These codes must match the branches in onCreateViewHolder.
        return items.get(position).getDramaType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every branch of onCreateViewHolder returns a BindingViewHolder.
        val rvHolder = holder as BindingViewHolder<*>
        val drama = items.get(position)
        if (rvHolder.binding is HomeListTypeRecommendBinding){
            Log.d("devtag","onBindViewHolder: HomeListTypeRecommendBinding")
            if (showBanner){
                rvHolder.binding.bannerViewPager.refreshData(drama.getList() as MutableList<DramaInfoItem>)
            }
        }
        if (rvHolder.binding is HomeListTypeGridBinding){
            val tag = rvHolder.binding.recyclerView.tag
            // A null tag marks the first bind of this view. The adapter, layout manager and click
            // callback are set up once and stored in the tag; later binds only swap the data.
            if (tag == null){
                val adapter = DramaInfoAdapter()
                rvHolder.binding.recyclerView.adapter = adapter
                rvHolder.binding.recyclerView.tag = adapter
                rvHolder.binding.recyclerView.layoutManager = GridLayoutManager(rvHolder.binding.root.context, 3)
                adapter.refreshDataList(drama.getList() as MutableList<DramaInfoItem>)
                // listener is read at click time, so reassigning it later still takes effect. The
                // inner position is ignored.
                adapter.itemClickCallback = { dramaItem, _ ->
                    listener?.onItemClick(dramaItem, 1)
                }
            }else if (tag is DramaInfoAdapter){
                tag.refreshDataList(drama.getList() as MutableList<DramaInfoItem>)
            }
        }
        if (rvHolder.binding is HomeListTypeGridAltBinding){
            val tag = rvHolder.binding.recyclerView.tag
            // This follows the same once-per-view pattern as the grid above, with RankAdapter and
            // the same type code 1.
            if (tag == null){
                val adapter = RankAdapter()
                rvHolder.binding.recyclerView.adapter = adapter
                rvHolder.binding.recyclerView.tag = adapter
                rvHolder.binding.recyclerView.layoutManager = GridLayoutManager(rvHolder.binding.root.context, 3)
                adapter.refreshDataList(drama.getList() as MutableList<DramaInfoItem>)
                adapter.onItemClick = { item, _ ->
                    listener?.onItemClick(item, 1)
                }
            }else if (tag is RankAdapter){
                tag.refreshDataList(drama.getList() as MutableList<DramaInfoItem>)
            }
        }

        if (rvHolder.binding is HomeHistoryListBinding){
            val tag = rvHolder.binding.recyclerView.tag
            if (tag == null){
                val adapter = DramaInfoAdapter2()
                rvHolder.binding.recyclerView.adapter = adapter
                rvHolder.binding.recyclerView.tag = adapter
                rvHolder.binding.recyclerView.layoutManager = LinearLayoutManager(rvHolder.binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                adapter.refreshDataList(drama.getList() as MutableList<DramaInfoItem>)
                Log.d("devtag", "drama.list.size = " + drama.getList().size)
                // Unlike the grids, this captures the listener at first bind. If it is null then,
                // no item callback is set, and this row does not pick up a listener assigned
                // later.
                listener?.let {
                    adapter.onItemClick = { item, position, _ ->
                        it.onItemClick(item, 3)
                    }
                }
                // container is nullable, so the row-level click is only wired when the layout
                // provides it.
                rvHolder.binding.container?.setOnClickListener(ClickDispatcher(this, 3))
            }else if (tag is DramaInfoAdapter2){
                tag.refreshDataList(drama.getList() as MutableList<DramaInfoItem>)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType){
            2 -> {
                Log.d("devtag", "onCreateViewHolder: DramaType.RECOMMEND")
                val binding = HomeListTypeRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The banner is configured once per created view. The chain ends with create()
                // after the adapter, page-change callback and click handler are attached; data
                // only arrives later through refreshData in onBindViewHolder.
                binding.bannerViewPager?.apply {
                    this.setScrollDuration(600)
                        .setOffScreenPageLimit(2)
                        .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_6))
                        .setRevealWidth(resources.getDimensionPixelOffset(R.dimen.dp_40),
                            resources.getDimensionPixelOffset(R.dimen.dp_40))
                        .registerLifecycleObserver(activity?.lifecycle)
                        .setIndicatorStyle(4)
                        .setIndicatorSlideMode(3)
                        .setInterval(4000)
                        .setIndicatorSliderWidth(resources.getDimensionPixelSize(R.dimen.dp_6))
                        .setPageStyle(8, 0.85f)
                        .disallowParentInterceptDownEvent(true)
                        .setIndicatorView(binding.indicatorView)
                        .setIndicatorSliderColor(resources.getColor(R.color.unchecked_color), resources.getColor(R.color.white))
                        .setAdapter(BannerAdapter())
                        .registerOnPageChangeCallback(DramaPageChangeCallback(this@HomeListAdapter, binding))
                        .setOnPageClickListener(PageClickListener(3, binding, this@HomeListAdapter)).create()
                }
                return BindingViewHolder<HomeListTypeRecommendBinding>(binding.root)
            }
            3 -> {
                val binding = HomeHistoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BindingViewHolder<HomeHistoryListBinding>(binding.root)
            }
            7 -> {
                val binding = HomeListTypeGridAltBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BindingViewHolder<HomeListTypeGridAltBinding>(binding.root)
            }
            else -> {
                val binding = HomeListTypeGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BindingViewHolder<HomeListTypeGridBinding>(binding.root)
            }
        }

    }
}
