package app.drama.chapter

import android.content.Intent
import android.view.View
import com.zenvovia.owner.best.ui.activity.PayCoinActivity
import com.zenvovia.owner.best.ui.activity.PayCoinDialogActivity
import com.facebook.FacebookButtonBase
import com.facebook.login.DeviceAuthDialog
import com.ss.ttvideoengine.debugtool2.view.DebugViewController
import easydialog.EasyDialog

class ViewClickRouter(val target: Any, val type : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // type selects both the cast and the handler. Any value other than 0–3 treats target as
        // DebugViewController.
        when(type){
            0->{
                (target as PayCoinDialogActivity).startActivity(Intent(target, PayCoinActivity::class.java))
            }
            1->{
                (target as EasyDialog).config.onViewClick(view!!, target)
            }
            2->{
                FacebookButtonBase.handleClick(target as FacebookButtonBase, view)
            }
            3->{
                DeviceAuthDialog.handleClick(target as DeviceAuthDialog, view)
            }
            else->{
                DebugViewController.onDebugViewClick(target as DebugViewController, view)
            }
        }
    }
}
