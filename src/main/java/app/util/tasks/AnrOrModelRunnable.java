/*
 * Runs one of three static calls picked by selector: 0 calls b on the in-app purchase tracker
 * initializer, 1 calls ModelManager.b, and any other value, negatives included, calls
 * ANRDetector.a.
 */
package app.util.tasks;

import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;

public final class AnrOrModelRunnable implements Runnable {
    /**
     * Fixed at construction, so each instance runs the same call every time.
     */
    public final int selector;

    public AnrOrModelRunnable(int selector) {
        this.selector = selector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 1:
                ModelManager.b();
                return;
            default:
                ANRDetector.a();
                return;
        }
    }
}
