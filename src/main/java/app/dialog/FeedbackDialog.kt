/*
 * Rating dialog: the rate button hands the click to RateClickListener, and tapping the image view
 * only dismisses.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import app.binding.RatingDialogBinding

class FeedbackDialog(mActivity: FragmentActivity) : BaseDialog<RatingDialogBinding>(mActivity) {

    override fun bindContent(binding: RatingDialogBinding) {
        binding.btnRateUs.setOnClickListener(RateClickListener(binding, this))
        binding.mImageView.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
