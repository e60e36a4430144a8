/*
 * Forwards the show event to the builder's onShow callback, passing the window's decor view.
 */
package easydialog

import android.content.DialogInterface

class DialogShowListener(val dialog: EasyDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) =
        dialog.builder.onShow(dialog.window!!.decorView, dialog)
}
