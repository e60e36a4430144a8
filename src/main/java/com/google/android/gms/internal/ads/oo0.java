/*
 * Gesture listener that acts only on flings. It turns the stronger fling axis into a direction
 * code and an estimated duration. When that code equals the one c.k reports, it calls c.d with the
 * duration and d.e. Every boolean callback returns false, so no gesture is ever consumed here.
 */
package com.google.android.gms.internal.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class oo0 implements GestureDetector.OnGestureListener {
    public final vn0 c;
    public final lo0 d;

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float f, float f1) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    public oo0(vn0 controller, lo0 settings) {
        this.c = controller;
        this.d = settings;
    }

    @Override
    public final synchronized boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final synchronized boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float f, float f1) {
        int direction;
        int duration;

        if (this.c == null) {
            return false;
        }
        // Horizontal is chosen only when |f| exceeds |f1|, so ties go to the vertical branch;
        // codes are 1 for positive x velocity, 2 for negative x, 8 for positive y, 4 for negative
        // y.
        if (Math.abs(f) > Math.abs(f1)) {
            if (f > 0.0f) {
                // Duration in ms is distance over velocity, e.g. 300 px moved at 1500 px/s gives
                // (300 / 1500) * 1000 = 200.
                duration = (int) (((motionEvent1.getX() - motionEvent.getX()) / f) * 1000.0f);
                direction = 1;
            } else if (f < 0.0f) {
                duration = (int) (((motionEvent1.getX() - motionEvent.getX()) / f) * 1000.0f);
                direction = 2;
            } else {
                duration = 0;
                direction = -1;
            }

        }else if (f1 > 0.0f) {
            duration = (int) (((motionEvent1.getY() - motionEvent.getY()) / f1) * 1000.0f);
            direction = 8;
        } else if (f1 < 0.0f) {
            duration = (int) (((motionEvent1.getY() - motionEvent.getY()) / f1) * 1000.0f);
            direction = 4;
        } else {
            // Reached only when both velocities are zero; the -1 code still goes through the match
            // check below.
            duration = 0;
            direction = -1;
        }

        int expected;
        // Reads the expected code while holding c's lock, separate from this listener's own lock.
        synchronized (this.c) {
            expected = this.c.k.zza();
        }
        if (direction != expected) {
            return false;
        }

        this.c.d(duration, this.d.e);
        return false;
    }

}
