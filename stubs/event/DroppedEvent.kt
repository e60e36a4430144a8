// Stand-in for the reasons an event store gives for dropped events (outside code under a renamed
// package).
package event

class DroppedEvent {
    enum class RetryPolicy { MESSAGE_TOO_OLD }
}
