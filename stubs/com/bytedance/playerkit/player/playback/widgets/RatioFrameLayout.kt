package com.bytedance.playerkit.player.playback.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Stand-in for the player kit's ratio layout: a plain frame. */
class RatioFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
