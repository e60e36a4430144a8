/*
 * Runnable that shows a toast saying the Google Play connection failed and asking the user to
 * retry.
 */
package com.zenvovia.owner.best.utils.googlepay;

import app.util2.ToastUtils;

public final class GooglePayConnectFailRunnable implements Runnable {
    @Override
    public final void run() {
        ToastUtils.show("Connect Google Play failed , Please try again!");
    }
}
