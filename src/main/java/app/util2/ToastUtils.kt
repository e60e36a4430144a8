/*
 * Posts each toast to the main looper, so a caller on any thread can show a short message against
 * the application context.
 */
package app.util2

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.zenvovia.owner.best.DramaApplication

/** Short toasts from any thread. */
object ToastUtils {
    @JvmStatic
    fun show(msg: String?) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(DramaApplication.instance, msg, Toast.LENGTH_SHORT).show() }
    }
}
