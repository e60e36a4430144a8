/*
 * Shows the user's liked dramas with load-more paging and opens a drama's detail screen on tap.
 * The refresh layout is handed to the view model twice: for the first load through loadDramaData,
 * and for each further page through loadMore. Each LiveData emission goes into the adapter through
 * setList and ends the load-more indicator, which ties the spinner's state to new data arriving.
 */
package com.zenvovia.owner.best.ui.activity

import app.drama.ui.HistoryAdapter
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.DramaLikeBinding
import com.zenvovia.owner.best.ui.viewmodel.DramaLikeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DramaLikeActivity : Hilt_DramaLikeActivity<DramaLikeBinding>() {

    companion object {
        //启动页面
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, DramaLikeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var position = 0

    private val viewModel by viewModels<DramaLikeViewModel>()

    private val adapter: HistoryAdapter = HistoryAdapter()

    override fun initView(binding: DramaLikeBinding) {

        ImmersionBar.with(this)
            .titleBar(mBinding.topLayout)
            .apply {
                statusBarDarkFont(false)
                init()
            }

        mBinding?.backButton?.setOnClickListener {
            finish()
        }

        mBinding?.listRecyclerView?.adapter = adapter

        mBinding?.refreshLayout?.setEnableRefresh(false)
        mBinding?.refreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多数据
                viewModel.loadMore(refreshLayout)
            }
        })

        mBinding?.refreshLayout?.setDisableContentWhenRefresh(true) //是否在刷新的时候禁止列表的操作
        mBinding?.refreshLayout?.setDisableContentWhenLoading(true) //是否在加载的时候禁止列表的操作
        mBinding?.refreshLayout?.setEnableOverScrollBounce(true) //是否启用越界回弹

        // Unlike the history screen, chapter progress is always passed as 0 here, so playback of a
        // liked drama gets no saved position from this list.
        adapter.setOnItemClickListener {
            //跳转到播放页面
            DramaDetailActivity.start(this@DramaLikeActivity, it.bookId, it.chapterId, 0, it.chapters, it.coverUrl, 0, 3)
        }

        // The first load only starts when the binding provides a refresh layout. If it is null,
        // nothing is requested and the list stays empty until the user triggers load-more.
        mBinding?.refreshLayout?.let {
            viewModel.loadDramaData(it)

        }

        // finishLoadMore runs on every emission, including the first load's result. An emission
        // with no new items still stops the spinner.
        viewModel.itemsData.observe(this) {
            adapter.setList(it)
            mBinding?.refreshLayout?.finishLoadMore()
        }
    }
}
