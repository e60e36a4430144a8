/*
 * Implements many unrelated callback interfaces in one class, and kind picks the branch in some
 * methods. Fixed corner sizes become bounded sizes, and animator values scale a view evenly.
 * Stored items map to their summary, and contexts yield a string from the Firebase registrar.
 * URIs, bundles and extractor requests go to library factories, and completion flags go to one of
 * two trackers. The log and event callbacks do nothing.
 */
package app.callbacks

import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View

import app.arch.MapFunction
import app.events.Event
import app.events.EventListener
import app.logging.LogInterceptor
import app.shape.BoundedSize
import app.shape.FixedSize
import app.shape.ShapeModel
import app.shape.SizeValue
import app.store.StoredItem

import com.applovin.exoplayer2.an
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

class DispatchHolder(val kind: Int) : MapFunction<Any?, Any?>,
    com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>, com.applovin.exoplayer2.e.l_2,
    LogInterceptor.Logger, EventListener, FeatureManager.Callback, ShapeModel.SizeMapper,
    com.google.android.material.internal.k_2.a_2, LibraryVersionComponent.VersionExtractor<Any?> {
  override fun convertLegacy(cornerSize: SizeValue): SizeValue {
    // Static read kept for its class-initialization side effect.
    MaskableFrameLayout.h
    // Only a FixedSize is wrapped, and it keeps its value. Every other SizeValue is returned
    // unchanged.
    return if (cornerSize is FixedSize) BoundedSize(cornerSize.value) else cornerSize
  }
  
  override fun b(animator: ValueAnimator, view: View) {
    // The animator must produce Float values, because any other type throws ClassCastException.
    val value = (animator.animatedValue as Float)
    view.scaleX = value
    view.scaleY = value
  }
  
  override fun log(s: String) {}
  /**
   * Both branches call the same factory, so kind has no effect here.
   */
  override fun a(uri: Uri, headers: Map<String, List<String>>): Array<com.applovin.exoplayer2.e.h_2> = when (kind) {
    2 -> com.applovin.exoplayer2.e.b0_2.a(this, uri, headers)
    else -> com.applovin.exoplayer2.e.b0_2.a(this, uri, headers)
  }
  /**
   * Throws ClassCastException if the argument is not a StoredItem.
   */
  override fun apply(it: Any?): Any? = (it as StoredItem).summary()
  override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> = when (kind) {
    2 -> com.applovin.exoplayer2.e.a.a_2.e()
    else -> com.applovin.exoplayer2.e.h.c_2.b()
  }
  override fun extract(it: Any?): String = FirebaseCommonRegistrar.a(it as Context)
  override fun fromBundle(bundle: Bundle): com.applovin.exoplayer2.g_2 = when (kind) {
    // Kind 1 builds from the first factory, and any other kind uses the second.
    1 -> an.e_2.b(bundle)
    else -> com.applovin.exoplayer2.j.i_2.b(bundle)
  }
  override fun onEvent(event: Event, s: String) {}
  override fun onCompleted(z: Boolean) {
    when (kind) {
      // Kind 7 sends the flag to the activity lifecycle tracker, and every other kind sends it to
      // the instrument manager.
      7 -> ActivityLifecycleTracker.d(z)
      else -> InstrumentManager.b(z)
    }
  }
}
