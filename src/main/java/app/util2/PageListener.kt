package app.util2

import android.view.View

/** What a pager of video pages tells its screen: a tap, a new current page, the end of the pages. */
interface PageListener {
    fun onClick(view: View) {}

    fun showDetailInfo() {}

    fun loadNext() {}

    fun loadMore() {}

    fun onViewAttached(view: View?) {}
}
