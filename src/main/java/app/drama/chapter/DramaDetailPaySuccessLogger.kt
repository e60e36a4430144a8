/*
 * Shows a fixed "Payment successful" toast each time it is invoked.
 */
package app.drama.chapter

import app.util2.ToastUtils

class DramaDetailPaySuccessLogger {
    suspend operator fun invoke() {
        ToastUtils.show("Payment successful")
    }
}
