/*
 * Handles the rate button: a rating of five opens the app's store page, any lower rating shows a
 * thank-you toast, and both paths dismiss the dialog.
 */
package app.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.binding.RatingDialogBinding
import app.util2.ToastUtils
import com.zenvovia.owner.best.DramaApplication

class RateClickListener(
    val binding: RatingDialogBinding, val owner: FeedbackDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(owner) {
            // Only a full 5.0 counts; 4.5, for example, takes the toast branch.
            if (binding.ratingbar.rating >= 5.0f) {
                try {
                    val applicationContext = DramaApplication.instance
                    val uri = Uri.parse("market://details?id=${applicationContext.packageName}")
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri).apply {
                        // NEW_TASK is needed because the intent is started from the application
                        // context, not an activity.
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    }
                    applicationContext.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                        )
                    )
                }
                dismiss()
            } else {
                ToastUtils.show("Thank for your feedback")
                dismiss()
            }
        }
    }

}
