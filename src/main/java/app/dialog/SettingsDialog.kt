package app.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import app.binding.DialogDeleteAccountBinding
import com.zenvovia.owner.best.ui.activity.SettingActivity

class SettingsDialog(mActivity: SettingActivity) : BaseDialog<DialogDeleteAccountBinding>(mActivity) {

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
    }
    val activity2: Activity = mActivity
    var animator: ObjectAnimator? = null
    var onToggle: ((Boolean) -> Unit)? = null

    override fun bindContent(binding: DialogDeleteAccountBinding) {

        // Cancel, close and delete all only dismiss the dialog.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.deleteButton.setOnClickListener {
            dismiss()
        }

        // Each tap flips the selection; the state lives only on the view.
        binding.rbConfirm.setOnClickListener {
            binding.rbConfirm.isSelected = !binding.rbConfirm.isSelected
        }

    }
}
