/*
 * Takes a chapter, wraps its ldUrl in a URL media source stored on the activity, binds it to the
 * video view and starts playback. A null chapter is ignored.
 */
package app.drama.chapter

import com.bytedance.playerkit.player.source.MediaSource
import com.zenvovia.owner.best.net.entity.DramaChapterInfo
import com.zenvovia.owner.best.ui.activity.DramaDetailLongActivity

class ChapterSourceHandler(val activity: DramaDetailLongActivity) : Function1<DramaChapterInfo?, Unit> {

    override fun invoke(p1: DramaChapterInfo?) {
        p1 ?: return
        activity.mediaSource = MediaSource.createUrlSource(null, p1.ldUrl, null)
        // play() still runs when videoView is null, because only mediaSource is checked.
        activity.mediaSource?.let {
            activity.videoView?.bindDataSource(it)
            activity.play()
        }
    }
}
