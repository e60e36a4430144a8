// Stand-in for the states an event store gives its records (outside code under a renamed package).
package playback

class PlaybackRecord {
    enum class State { MAX_RETRIES_REACHED }
}
