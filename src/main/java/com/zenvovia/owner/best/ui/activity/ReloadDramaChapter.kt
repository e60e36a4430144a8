/*
 * Clears the activity's cached chapters, then requests its current chapter again with the true
 * flag and stored autoPay.
 */
package com.zenvovia.owner.best.ui.activity

import app.binding.DramaDetailActivityBinding

suspend fun reloadDramaChapter(activity: DramaDetailActivity, binding: DramaDetailActivityBinding?) {
    activity.chapters.clear()
    binding?.sceneView?.let {
        activity.viewModel.loadDramaDetail(
            it, true,
            activity.bookId, activity.chapterId, activity.autoPay, activity.isRecommend
        )
    }
}
