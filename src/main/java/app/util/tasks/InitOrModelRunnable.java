/*
 * Runs one of two static calls picked by selector: 0 calls a on the in-app purchase tracker
 * initializer, and every other value calls ModelManager.a.
 */
package app.util.tasks;

import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.ml.ModelManager;

public final class InitOrModelRunnable implements Runnable {
    public final int selector;

    /**
     * The selector is fixed here, so one instance always makes the same call.
     */
    public InitOrModelRunnable(int selector) {
        this.selector = selector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            default:
                ModelManager.a();
                return;
        }
    }
}
