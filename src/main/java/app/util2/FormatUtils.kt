/*
 * Formats counts, reads the country of the app's first configured locale, and lazily builds two
 * single-thread coroutine dispatchers.
 */
package app.util2

import android.os.Build
import com.zenvovia.owner.best.DramaApplication
import java.text.DecimalFormat
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object FormatUtils {
    @JvmStatic
    fun formatCount(count: Int):String {
        // "#.##" keeps at most two decimals and drops trailing zeros.
        val df = DecimalFormat("#.##")
        // 1500 becomes "1.5k". 9999 becomes 9.999, which rounds to "10k".
        if (count in 1000..9999) {
            return df.format(count / 1000.0) + "k"
        }

        // Counts of 10000 and up are shown in units of ten thousand with a "w" suffix, for example
        // 12345 gives "1.23w". Values below 1000, negatives included, print as plain numbers.
        if (count >= 10000)
            return df.format(count / 10000.0) + "w"
        return count.toString()
    }

    const val INIT_VALUE = 0

    @JvmStatic
    fun getCountry2(): String {
        val appName: String? = DramaApplication.appName

        val resources = DramaApplication.instance.resources
        val config = resources.configuration
        val language : String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.locales.get(0).country
            } else {
                config.locale.country
            }
        return language
    }

    /**
     * Each lazy builds its own executor thread on first access, and that thread is not shut down
     * here.
     */
    private val SingleThreadExecutorFactory = lazy<CoroutineDispatcher> {
        val executor = Executors.newSingleThreadExecutor()
        val dispatcher = executor.asCoroutineDispatcher()
        dispatcher
    }

    private val SingleThreadExecutorFactory2 = lazy<CoroutineDispatcher> {
        val executor = Executors.newSingleThreadExecutor()
        val dispatcher = executor.asCoroutineDispatcher()
        dispatcher
    }

}
