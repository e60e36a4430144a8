/*
 * Shows the viewing-history list and opens a drama's detail screen when an entry is tapped. On
 * setup it tints the status bar over the top layout, asks the view model to load history, and
 * wires the back button, paging and item taps. It then observes the view model's history LiveData.
 * Later pages come only from load-more, which calls loadHistoryList.
 */
package com.zenvovia.owner.best.ui.activity

import app.drama.ui.RecordAdapter
import app.drama.chapter.HistoryListObserver
import app.home.refresh.FunctionObserver
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.HistoryBinding
import com.zenvovia.owner.best.ui.viewmodel.DramaHistoryViewModel
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DramaHistoryActivity : Hilt_DramaHistoryActivity<HistoryBinding>() {

    companion object {
        //启动页面
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, DramaHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Created lazily by the viewModels delegate and kept across configuration changes, so
     * reloading history after a rotation depends on the view model's own state.
     */
    val viewModel by viewModels<DramaHistoryViewModel>()

    val adapter: RecordAdapter = RecordAdapter()

    override fun initView(binding: HistoryBinding) {
        ImmersionBar.with(this)
            .titleBar(mBinding.topLayout)
            .apply {
                statusBarDarkFont(false)
                init()
            }

        viewModel.loadHistoryData(this)

        mBinding?.backButton?.setOnClickListener {
            finish()
        }

        mBinding?.listRecyclerView?.adapter = adapter

        // Pull-to-refresh is off, so scrolling to the bottom and triggering load-more is the only
        // way further history pages are requested.
        mBinding?.refreshLayout?.setEnableRefresh(false)
        mBinding?.refreshLayout?.setOnLoadMoreListener {
            viewModel.loadHistoryList()
        }
        mBinding?.refreshLayout?.setDisableContentWhenRefresh(true)
        mBinding?.refreshLayout?.setDisableContentWhenLoading(true)
        mBinding?.refreshLayout?.setEnableOverScrollBounce(true)

        // The item's dramaId is converted with toInt() before being passed. Its current, total,
        // cover and chapterProgress values go through unchanged.
        adapter.setOnItemClickListener {
            //跳转到播放页面
            DramaDetailActivity.start(this@DramaHistoryActivity, it.dramaId.toInt(), it.current, 0, it.total, it.coverImage, it.chapterProgress, 3)
        }
        //监听当前数据变化事件
        // the list, or the empty state when there is none
        viewModel.history.observe(this, FunctionObserver(HistoryListObserver(this)))
    }
}
