/*
 * Routes a click by type either to a pay coin dialog activity, which opens the pay coin screen, or
 * to an EasyDialog whose builder handles the click.
 */
package app.drama.chapter

import android.content.Intent
import android.view.View
import com.zenvovia.owner.best.ui.activity.PayCoinActivity
import com.zenvovia.owner.best.ui.activity.PayCoinDialogActivity
import easydialog.EasyDialog

class ViewClickRouter(val target: Any, val type : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // type selects both the cast and the handler; other values do nothing.
        when(type){
            0->{
                (target as PayCoinDialogActivity).startActivity(Intent(target, PayCoinActivity::class.java))
            }
            // view!! throws if the click arrives without a view.
            1->{
                (target as EasyDialog).builder.onViewClick(view!!, target)
            }


            else->{}
        }
    }
}
