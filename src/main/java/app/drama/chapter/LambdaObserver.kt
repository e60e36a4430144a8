/*
 * Adapts a lambda into a LiveData Observer, forwarding every changed value.
 */
package app.drama.chapter

import androidx.lifecycle.Observer

class LambdaObserver(private val callback: (Any?) -> Unit, private val kind: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        callback(it)
    }
}
