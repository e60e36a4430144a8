/*
 * Transforms ViewPager2 pages so that they shrink as they move away from the centre, down to no
 * smaller than minScale. It then shifts each page back toward the centre along the pager's
 * orientation. Elevation is the negative distance from the centre, so the centred page is drawn
 * above its neighbours.
 */
package app.ui.transform

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import kotlin.math.abs

class DepthPageTransformer(
    val minScale: Float,
    @ViewPager2.Orientation val orientation: Int
) : ViewPager2.PageTransformer {

    init {
        // A minScale outside 0..1 throws IllegalArgumentException at construction.
        require(minScale in 0.0f..1.0f) { "minScale value should be between 1.0 to 0.0" }
    }

    override fun transformPage(page: View, position: Float) {
        page.run {
            val pageMarginPx = ConvertUtils.dp2px((0 / 2).toFloat())
            elevation = -abs(position)
            val scaleFactor = 0.2f
            // Scale falls by 0.2 per page of offset: position 0.5 gives 0.9, and position 3 gives
            // 0.4 unless minScale is larger.
            val scales = maxOf(
                1 - abs(scaleFactor * position),
                minScale
            )
            maxOf(
                1 - abs(0.5f * position),
                0.5f
            )
            scaleX = scales
            scaleY = scales

            val pageTranslationX = pageMarginPx * position
            // This pulls shrunk pages toward the centre along the orientation. Example: width 1000,
            // scale 0.85, position 1 gives -150.
            val size = if (orientation == ViewPager2.ORIENTATION_VERTICAL) height else width
            val screenOffset = (1 - scales) * if (position > 0) -size else size
            // Orientation is checked on every transform call, and any value other than the two
            // ViewPager2 constants throws IllegalArgumentException.
            when (orientation) {
                ViewPager2.ORIENTATION_HORIZONTAL -> translationX = pageTranslationX + screenOffset
                ViewPager2.ORIENTATION_VERTICAL -> translationY = pageTranslationX + screenOffset
                else -> throw IllegalArgumentException("Gives correct orientation value, ViewPager2.ORIENTATION_HORIZONTAL or ViewPager2.ORIENTATION_VERTICAL")
            }
        }
    }
}
