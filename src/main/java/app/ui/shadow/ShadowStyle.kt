package app.ui.shadow

import android.graphics.Color
import com.blankj.utilcode.util.ConvertUtils

/**
 * Set of shadow style attributes: shape, sizes, radius and colors.
 */
class ShadowStyle {
    @JvmField
    var shapeType: Int = 0

    @JvmField
    var style: Int = 0

    @JvmField
    var layer: Int = 0

    @JvmField
    var radius: Float = 0f

    @JvmField
    var mode: Int = 0

    @JvmField
    var inset: Float = 0f

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var baseSize: Float = ConvertUtils.dp2px(8.0f).toFloat()

    /**
     * elevation and spread copy baseSize once, at construction; assigning baseSize later leaves
     * both unchanged.
     */
    @JvmField
    var elevation: Float = baseSize

    @JvmField
    var spread: Float = baseSize

    @JvmField
    var ambientColor: Int = Color.parseColor("#8C18171C")

    @JvmField
    var spotColor: Int = Color.parseColor("#8C6C6D72")

    @JvmField
    var state: Int = 0

    // Falls back to half the base size when no radius is set
    fun effectiveRadius() = if (radius > 0) radius else baseSize / 2
}
