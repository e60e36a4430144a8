// Stand-in for the player kit's default track selection (a video engine, not rebuilt): the first
// track.
package player

import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Track

object TrackSelectors {
    @JvmStatic fun selectTrack(type: Int, count: Int, tracks: List<Track>, source: MediaSource): Track = tracks[0]
}
