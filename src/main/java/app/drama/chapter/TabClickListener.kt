/*
 * Handles a tab click. It sends the tab's name as a SelectedMainTagEvent, sends NoneEvent when one
 * of the first two tabs is tapped again, then moves the view pager to that page.
 */
package app.drama.chapter

import android.view.View
import app.home.refresh.HomeEvent
import app.ui.FragmentTab
import com.zenvovia.owner.best.ui.activity.MainActivity

class TabClickListener(val activity: MainActivity, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.viewModel.sendEvent(HomeEvent.SelectedMainTagEvent((activity.tabs[position] as FragmentTab).name))

        // This check must run before currentItem is set, or it would always match. For example,
        // tapping position 1 while on page 1 sends NoneEvent.
        if (position < 2 && activity.mBinding.viewPager.currentItem == position) {
            activity.viewModel.sendEvent(HomeEvent.NoneEvent)
        }

        activity.mBinding.viewPager.currentItem = position
    }
}
