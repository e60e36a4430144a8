package app.drama.chapter

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.DramaDetailActivityBinding
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity

/** The back icon leaves the detail screen as back does, saving the watch progress. */
class BackClickListener(private val activity: DramaDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.adjustProgress()
}

/** The bookmark follows or unfollows the drama (POST /app/save/follow). */
class BookmarkClickListener(private val activity: DramaDetailActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.lifecycleScope.launchWhenResumed { updateFollowCoroutine(activity) }
    }
}

/** A tap on the tip over the video dismisses it. */
class VideoClickListener(private val kind: Int, private val binding: DramaDetailActivityBinding, private val activity: DramaDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.videoContainer.visibility = View.GONE
    }
}

/** Pulling down on the first chapter: nothing comes before it, so the refresh just ends. */
class RefreshListener(private val activity: DramaDetailActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.mBinding?.sceneView?.dismissRefreshing()
    }
}

/** Picking an episode in the panel closes the panel and turns the pager to that episode. */
class EpisodeListClickListener(private val activity: DramaDetailActivity) : app.util2.OnItemClickListener<com.zenvovia.owner.best.net.entity.DramaEpisodeInfo> {
    override fun onItemClick(position: Int, item: com.zenvovia.owner.best.net.entity.DramaEpisodeInfo) {
        activity.mBinding?.videoDetailContainer?.visibility = View.GONE
        // The picked chapter is loaded as it is, not read as a swipe from the one on screen.
        activity.curItem = item.chapterOrder - 1
        activity.mBinding?.sceneView?.pageView()?.setCurrentItem(item.chapterOrder - 1, false)
        activity.mBinding?.sceneView?.let { activity.viewModel.loadDramaDetail(it, false, activity.bookId, item.id, activity.autoPay, activity.isRecommend) }
    }
}
