package app.drama.chapter

import android.view.View
import com.tencent.mmkv.MMKV
import com.zenvovia.owner.best.ui.activity.SplashActivity
import easydialog.EasyDialog

/** Agree on the consent dialog: remembered for later launches, then the splash starts up. */
class SplashPermissionClickListener(private val activity: SplashActivity, private val dialog: EasyDialog, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        MMKV.defaultMMKV().putBoolean("SP_Permission_dialog_show", true)
        dialog.dismiss()
        activity.startUp()
    }
}
