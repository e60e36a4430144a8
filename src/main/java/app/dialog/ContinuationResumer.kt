/*
 * Turns a cancellable continuation into a Boolean callback; calling it resumes the suspended
 * caller with that value.
 */
package app.dialog

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ContinuationResumer(
    val continuation: CancellableContinuation<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        continuation.resume(value)
    }
}
