// Stand-in for a critical section of an event store (outside code under a renamed package): a
// listener that runs its work.
package pay

class PayManager {
    fun interface PayListener {
        fun execute(): Any?
    }
}
