/*
 * Relays page events from the scene's page view to DramaDetailActivity: scrolling past the final
 * chapter opens another drama, and a next-page request reloads the drama and then, while resumed,
 * restores the last playback position.
 */
package app.drama.chapter

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util2.PageListener
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity

class DramaDetailListener(val activity: DramaDetailActivity) :
    PageListener {
    override fun onViewAttached(view: View?) {
    }

    override fun loadMore() {
        Log.d(
            "lanfeng",
            "DramaDetailActivity mBinding?.shortVideoSceneView?.pageView() loadMore ChapterId= ${activity.chapterId} mChapterOrder ${activity.chapterOrder}  mTotalChapter ${activity.totalChapter}"
        )
        // This only fires on the last chapter, for example order 10 of 10 total; earlier chapters
        // do nothing here.
        if (activity.totalChapter == activity.chapterOrder) {
            activity.openOtherDrama()
        }
    }

    override fun loadNext() {
        activity.loadDrama()
        activity.lifecycleScope.launchWhenResumed { loadNextCoroutine(activity) }
    }
}
