package app.drama.chapter

import android.content.Intent
import android.view.View
import com.zenvovia.owner.best.ui.activity.PayCoinActivity
import com.zenvovia.owner.best.ui.activity.PayCoinDialogActivity
import com.zenvovia.owner.best.ui.activity.WebActivity

class ViewClickHandler2(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // type picks the cast, and unmatched values do nothing. A target of the wrong class
        // throws ClassCastException.
        when (type) {
            0 -> {
                // The bare cast smart-casts target for the next line.
                target as PayCoinDialogActivity
                target.startActivity(Intent(target, PayCoinActivity::class.java))
            }
            1 -> {
                target as WebActivity
                target.onBackPressed()
            }

            else -> {}
        }
    }
}
