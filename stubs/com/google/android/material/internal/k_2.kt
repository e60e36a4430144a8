// Stand-in for a material internal that the first commit's merged callbacks implement (the served
// material names it otherwise): an animator update on a view.
package com.google.android.material.internal

import android.animation.ValueAnimator
import android.view.View

class k_2 {
    interface a_2 {
        fun b(animator: ValueAnimator, view: View)
    }
}
