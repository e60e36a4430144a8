/*
 * Delete-confirmation dialog shown from SettingActivity. Cancel and close both go through
 * ActionClickListener with code 5. Delete reports true to onToggle before dismissing. The confirm
 * control only flips its own selected state.
 */
package app.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import app.binding.DialogDeleteAccountBinding
import app.drama.chapter.ActionClickListener
import com.zenvovia.owner.best.ui.activity.SettingActivity

class SettingsDialog(mActivity: SettingActivity) : BaseDialog<DialogDeleteAccountBinding>(mActivity) {

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
    }
    val settingActivity: Activity = mActivity
    var animator: ObjectAnimator? = null
    /**
     * Set by the caller before the dialog is used; if it is null, delete only dismisses.
     */
    var onToggle: ((Boolean) -> Unit)? = null

    override fun bindContent(binding: DialogDeleteAccountBinding) {

        // Cancel and close decline, delete confirms; each dismisses the dialog.
        binding.cancelButton.setOnClickListener(ActionClickListener(this, 5))

        binding.close.setOnClickListener(ActionClickListener(this, 5))

        binding.deleteButton.setOnClickListener {
            // The callback runs before dismiss, so it sees the dialog still showing.
            onToggle?.invoke(true)
            dismiss()
        }

        binding.rbConfirm.setOnClickListener {
            binding.rbConfirm.isSelected = !binding.rbConfirm.isSelected
        }

    }
}
