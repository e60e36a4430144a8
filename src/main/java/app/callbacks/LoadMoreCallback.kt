/*
 * Serves the drama detail screen's load-more requests and a LiveData observer through the single
 * target, which must be a DramaDetailActivity for onLoadMore and a one-argument function for
 * onChanged. Load-more re-runs the view model's drama-detail load with the activity's current
 * book, chapter and recommend state. A mismatched target fails at the cast.
 */
package app.callbacks

import android.util.Log
import androidx.lifecycle.Observer
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import scene.SceneViewListener

/**
 * The detail screen's load-more (its next page of chapters) and a LiveData observer over a function.
 * Bare static reads only trigger class initialization.
 */
class LoadMoreCallback(@JvmField val target: Any?, kind: Int) : SceneViewListener, Observer<Any?> {

    override fun onLoadMore() {
        val activity = target as DramaDetailActivity
        DramaDetailActivity.Companion
        val binding = activity.mBinding
        // Nothing loads, and nothing is logged, if the binding, the scene view or the user info is
        // null. The user's bookAutoPay flag is passed through unchanged.
        if (binding != null) {
            val sceneView = binding.sceneView
            if (sceneView != null) {
                Log.d("jdoe", "DramaDetailActivity loadMore")
                val userResBean = activity.userInfo
                if (userResBean != null) {
                    val bookAutoPay = userResBean.bookAutoPay
                    activity.viewModel.loadDramaDetail(sceneView, false, activity.bookId, activity.chapterId, bookAutoPay, activity.isRecommend)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        DramaDetailActivity.Companion
        (target as (Any?) -> Any?).invoke(value)
    }

}
