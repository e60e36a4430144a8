// Stand-in for an event store (an analytics transport under a renamed package, not rebuilt): it
// keeps no records.
package record

import event.DroppedEvent.RetryPolicy
import playback.PlaybackRecord

class PlaybackRecordRepository {
    fun recordDropped(id: Int, policy: RetryPolicy, name: String?) {}

    fun update(id: Int, state: PlaybackRecord.State, name: String?) {}

    fun interface RecordCallback {
        fun apply(from: Any?): Any?
    }
}

class RecordStore {
    fun cleanUp(): Any? = null
}
