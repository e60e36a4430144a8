package app.callbacks

import app.drama.chapter.GoodsAdapter2

import android.animation.ValueAnimator
import android.view.View

import com.zenvovia.owner.best.net.entity.pay.GoodsItemList

/**
 * The goods list's view types; kind is not read.
 */
class KeyedDispatcher(val kind: Int) {
  fun b(animator: ValueAnimator, view: View) {
    // The animated value must be a Float, or the cast throws.
    view.translationX = (animator.animatedValue as Float)
  }
  
  fun getItemViewType(position: Int, items: List<GoodsItemList.Good>): Int {
    // Static read kept for its class-initialization side effect.
    GoodsAdapter2.defaultType
    // There is no bounds check, so position must lie in 0 until items.size. The view type comes
    // from the item itself.
    return items[position].adapter_item_type
  }
}
