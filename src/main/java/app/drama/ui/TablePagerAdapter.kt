/*
 * FragmentStateAdapter with one page per FragmentTab, creating a fresh fragment of the tab's class
 * and handing it the tab's bundle as arguments.
 */
package app.drama.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.FragmentTab

class TablePagerAdapter(
    val tableList: List<FragmentTab>,
    activity: FragmentActivity,
) : FragmentStateAdapter(activity) {

    override fun getItemCount() = tableList.size

    /**
     * Reflective creation needs an accessible no-argument constructor, otherwise it throws.
     */
    override fun createFragment(position: Int): Fragment =
        tableList[position].let { tab -> tab.fragmentClass.newInstance().apply { arguments = tab.bundle } }

}
