package app.drama.chapter

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.DramaDetailActivityBinding
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import com.zenvovia.owner.best.ui.activity.SplashActivity
import com.zenvovia.owner.best.ui.base.BaseBindingActivity
import easydialog.EasyDialog

/**
 * With type 0, ctx must be a DramaDetailActivityBinding and hostActivity a DramaDetailActivity. Any
 * other type expects an EasyDialog and a SplashActivity. A mismatch throws ClassCastException.
 */
class ActionClickListener2(private val ctx: Any, private val hostActivity: BaseBindingActivity<*>, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val detailBinding = ctx as DramaDetailActivityBinding
                val activity = hostActivity as DramaDetailActivity
                detailBinding.videoDetailContainer.visibility = View.VISIBLE
                detailBinding.titleDetailText?.text = activity.bookName
                // Clears the selection, then refills the list from episodeList.
                activity.listAdapter.apply { selectedPosition = -1; items.clear(); items.addAll(activity.episodeList); notifyDataSetChanged() }
                // launch the episode loader in the activity's lifecycle scope
                activity.lifecycleScope.launchWhenResumed { EpisodeListLoader(activity).load() }
            }
            else -> {
                val dialog = ctx as EasyDialog
                val splashActivity = hostActivity as SplashActivity
                // The dialog is dismissed before the activity finishes, so it is not left over a
                // closing window.
                dialog.dismiss()
                splashActivity.finish()
            }
        }
    }
}
