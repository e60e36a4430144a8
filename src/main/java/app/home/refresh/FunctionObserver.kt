package app.home.refresh

import androidx.lifecycle.Observer

/**
 * Wraps one function as a LiveData observer.
 */
class FunctionObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T> {
    /**
     * Passes each value straight to the wrapped function.
     */
    override fun onChanged(value: T) {
        function(value)
    }
}
