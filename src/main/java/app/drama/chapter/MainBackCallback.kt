/*
 * Back-press callback, enabled from the start, that finishes MainActivity in place of the default
 * back handling.
 */
package app.drama.chapter

import androidx.activity.OnBackPressedCallback
import com.zenvovia.owner.best.ui.activity.MainActivity

class MainBackCallback(val activity: MainActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.finish()
    }
}
