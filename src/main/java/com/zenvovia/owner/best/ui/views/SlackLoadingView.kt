package com.zenvovia.owner.best.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The home feed's loading spinner, shown until the first sections arrive.
 */
class SlackLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs)
