/*
 * Component interfaces and context-available listeners for nine activities, one pair for each.
 * Each listener, when its activity's context becomes available, calls inject() on the Hilt_
 * activity it holds and does not read the context. The interfaces declare one inject method per
 * activity: seven take no argument, while the two pay-coin ones take the activity to inject.
 */
package app.drama.chapter

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.zenvovia.owner.best.ui.activity.PayCoinActivity
import com.zenvovia.owner.best.ui.activity.PayCoinDialogActivity
import com.zenvovia.owner.best.ui.activity.Hilt_SplashActivity
import com.zenvovia.owner.best.ui.activity.Hilt_MainActivity
import com.zenvovia.owner.best.ui.activity.Hilt_DramaDetailActivity
import com.zenvovia.owner.best.ui.activity.Hilt_DramaDetailLongActivity
import com.zenvovia.owner.best.ui.activity.Hilt_DramaHistoryActivity
import com.zenvovia.owner.best.ui.activity.Hilt_DramaLikeActivity
import com.zenvovia.owner.best.ui.activity.Hilt_LoginActivity
import com.zenvovia.owner.best.ui.activity.Hilt_PayCoinActivity
import com.zenvovia.owner.best.ui.activity.Hilt_PayCoinDialogActivity

/*
 * The activity components and context listeners that the Hilt_* activities name, written by hand
 * as Hilt would generate them: each listener injects its activity once its context is available.
 */

interface SplashActivityComponent {
    fun injectSplashActivity()
}

/**
 * A ComponentActivity runs context-available listeners at the start of onCreate, so an activity
 * that registers this one is injected before its own onCreate code reads injected fields.
 */
class SplashContextListener(private val activity: Hilt_SplashActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}

interface MainActivityComponent {
    fun injectMainActivity()
}

/**
 * Same as SplashContextListener, for the main activity; the context is not read.
 */
class MainContextListener(private val activity: Hilt_MainActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}

interface DramaDetailActivityComponent {
    fun injectDramaDetailActivity()
}

class DramaDetailContextListener(private val activity: Hilt_DramaDetailActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}

interface DramaDetailLongActivityComponent {
    fun injectDramaDetailLongActivity()
}

class DramaDetailLongContextListener(private val activity: Hilt_DramaDetailLongActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}

interface DramaHistoryActivityComponent {
    fun injectDramaHistoryActivity()
}

class DramaHistoryContextListener(private val activity: Hilt_DramaHistoryActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}

interface DramaLikeActivityComponent {
    fun injectDramaLikeActivity()
}

class DramaLikeContextListener(private val activity: Hilt_DramaLikeActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}

interface LoginActivityComponent {
    fun injectLoginActivity()
}

class LoginContextListener(private val activity: Hilt_LoginActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}

interface PayCoinActivityComponent {
    /**
     * Unlike the seven interfaces above, this inject method takes the PayCoinActivity to fill in.
     */
    fun injectPayCoinActivity(activity: PayCoinActivity)
}

/**
 * Holds the Hilt_PayCoinActivity and calls its inject(), not the component's method directly.
 */
class PayCoinContextListener(private val activity: Hilt_PayCoinActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}

interface PayCoinDialogActivityComponent {
    /**
     * Takes the dialog activity as its argument, like PayCoinActivityComponent.
     */
    fun injectPayCoinDialogActivity(activity: PayCoinDialogActivity)
}

/**
 * The last of the nine pairs; like every listener here, it only calls its activity's inject().
 */
class PayCoinDialogContextListener(private val activity: Hilt_PayCoinDialogActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}
