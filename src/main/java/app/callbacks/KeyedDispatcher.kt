package app.callbacks

import app.adapter.MultiItemAdapter
import app.arch.MapFunction
import app.drama.chapter.GoodsAdapter2
import app.store.StoredItem

import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.applovin.exoplayer2.ab_2
import com.applovin.exoplayer2.aq
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FcmBroadcastProcessor

/**
 * Only fromBundle reads kind; the other methods behave the same for every value.
 */
class KeyedDispatcher(val kind: Int) : MapFunction<Any?, Any?>,
    com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>, com.applovin.exoplayer2.e.l_2,
    MultiItemAdapter.ItemTypeResolver<GoodsItemList.Good>, com.google.android.material.internal.k_2.a_2,
    Continuation<Any?, Any?> {
  override fun b(animator: ValueAnimator, view: View) {
    // The animated value must be a Float, or the cast throws.
    view.translationX = (animator.animatedValue as Float)
  }
  
  override fun getItemViewType(position: Int, items: List<GoodsItemList.Good>): Int {
    // Static read kept for its class-initialization side effect.
    GoodsAdapter2.itemTypeOffset
    // There is no bounds check, so position must lie in 0 until items.size. The view type comes
    // from the item itself.
    return items[position].adapter_item_type
  }
  
  override fun a(uri: Uri, headers: Map<*, *>): Array<com.applovin.exoplayer2.e.h_2> =
      com.applovin.exoplayer2.e.b0_2.a(this, uri, headers)
  override fun apply(it: Any?): Any? = (it as StoredItem).details()
  override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> = com.applovin.exoplayer2.e.i.a_2.b()
  /**
   * Kinds 1 and 2 each have their own factory; any other value uses the default.
   */
  override fun fromBundle(bundle: Bundle): com.applovin.exoplayer2.g_2 = when (kind) {
    1 -> ab_2.b(bundle)
    2 -> aq.b(bundle)
    else -> com.applovin.exoplayer2.m.b_2.b(bundle)
  }
  override fun then(task: Task<Any?>): Any? = FcmBroadcastProcessor.b(task)
}
