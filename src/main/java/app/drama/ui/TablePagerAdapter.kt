package app.drama.ui

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.FragmentTab

class TablePagerAdapter(
    val tableList: List<FragmentTab>,
    activity: FragmentActivity,
) : FragmentStateAdapter(activity) {

    /**
     * Page count follows tableList, so an empty list shows no pages.
     */
    override fun getItemCount() = tableList.size

}
