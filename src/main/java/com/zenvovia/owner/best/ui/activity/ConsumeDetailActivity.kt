/*
 * Lists paged spend records for one of two record types chosen by a radio group, starting with
 * type 1. Each switch builds a fresh adapter and binds it to the RecyclerView. It then cancels the
 * previous collection job and collects the view model's paging flow for the new type into that
 * adapter. A load-state listener on the current adapter switches between an empty placeholder
 * group and the record group once a refresh finishes.
 */
package com.zenvovia.owner.best.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import app.drama.ui.ConsumeDetailsAdapter
import app.home.refresh.NetServiceHolder
import app.home.refresh.PlaceholderViewModel
import app.binding.ConsumeDetailActivityBinding

import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.ui.base.BaseBindingActivity
import com.gyf.immersionbar.ImmersionBar

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class ConsumeDetailActivity : BaseBindingActivity<ConsumeDetailActivityBinding>() {
    val viewModel by viewModels<PlaceholderViewModel>()
    /**
     * Replaced on every startFlow call; the listener below reads this field, so it counts the
     * items of the newest adapter.
     */
    private var adapter = ConsumeDetailsAdapter()
    private var flowJob: Job? = null
    override fun initView(binding: ConsumeDetailActivityBinding) {
        ImmersionBar.with(this).transparentStatusBar().init()
        startFlow(1)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rgType.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.rb_more -> {
                    binding.vDivision2.setVisibility(View.VISIBLE)
                    binding.vDivision3.setVisibility(View.INVISIBLE)
                    startFlow(1)
                }
                R.id.rb_this_month -> {
                    binding.vDivision2.setVisibility(View.INVISIBLE)
                    binding.vDivision3.setVisibility(View.VISIBLE)
                    startFlow(2)
                }
            }
        }
    }

    /**
     * Called with 1 at start and for rb_more, and with 2 for rb_this_month.
     */
    private fun startFlow(type: Int) {
        adapter = ConsumeDetailsAdapter()
        mBinding.rvDetails.setAdapter(adapter)
        adapter.addLoadStateListener(loadStateListener)
        // The previous type's collection is cancelled, so it submits nothing into the new adapter.
        flowJob?.cancel()
        // The block runs only while the lifecycle is at least CREATED, and collectLatest drops an
        // unfinished submitData when the flow emits newer PagingData.
        flowJob = lifecycleScope.launchWhenCreated {
            viewModel.spendLeRecords(NetServiceHolder.netService, type = type).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    // Toggles between the empty placeholder and the record list once loading has finished
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        if (loadState.refresh is LoadState.NotLoading) {
            // Example: a refresh that returns no rows leaves itemCount at 0, so the placeholder
            // shows and the list group is hidden.
            if (adapter.itemCount == 0) {
                mBinding.gEmptyRecord.setVisibility(View.VISIBLE)
                mBinding.gRecord.setVisibility(View.GONE)
            } else {
                mBinding.gRecord.setVisibility(View.VISIBLE)
                mBinding.gEmptyRecord.setVisibility(View.GONE)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ConsumeDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
