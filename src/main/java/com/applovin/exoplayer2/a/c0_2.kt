/*
 * Records an analytics event for a profile history click, then opens the drama detail screen for
 * the clicked chapter.
 */
package com.applovin.exoplayer2.a

import app.util2.OnItemClickListener
import app.analytics.AnalyticsTracker
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import app.data.entity.ChapterInfo
import app.home.ProfileFragment

class c0_2(@JvmField val c: Any?) : OnItemClickListener<Any?> {
    override fun onItemClick(position: Int, item: Any?) {
        // These casts throw ClassCastException unless c is a ProfileFragment and item is a
        // ChapterInfo or null.
        val fragment = c as ProfileFragment
        val info = item as ChapterInfo?
        AnalyticsTracker.getInstance().trackEvent("profile_history_click")
        // A null item or a fragment without an activity skips navigation, though the event is
        // already tracked.
        if (info != null) {
            val activity = fragment.activity
            if (activity != null) {
                DramaDetailActivity.start(
                    activity,
                    info.dramaId.toInt(),
                    info.current,
                    0,
                    info.total,
                    info.coverImage ?: "",
                    info.chapterProgress,
                    3
                )
            }
        }
    }

}
