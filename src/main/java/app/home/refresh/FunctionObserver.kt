package app.home.refresh

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import com.facebook.login.LoginFragment

/**
 * Wraps one function so it serves both as a LiveData observer and as an activity-result callback.
 */
class FunctionObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, ActivityResultCallback<ActivityResult> {
    /**
     * Passes each value straight to the wrapped function.
     */
    override fun onChanged(value: T) {
        function(value)
    }

    override fun onActivityResult(result: ActivityResult) {
        LoginFragment.e(function, result)
    }
}
