package com.applovin.exoplayer2.a

import android.animation.ValueAnimator
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import com.applovin.exoplayer2.ab_2
import com.applovin.exoplayer2.ax
import com.applovin.exoplayer2.e.b0_2
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.i.ac_2
import com.applovin.exoplayer2.e.l_2
import com.applovin.exoplayer2.g_2
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import event.EventContext
import multitype.MultiTypeAdapter
import persistence.EventStore
import priority.PriorityMapper

class o_2(@JvmField val c: Int) : com.applovin.exoplayer2.l.p.b_2<b_2>, g_2.a_2<g_2>, l_2,
    MultiTypeAdapter.ItemTypeListener, FeatureManager.Callback, EventStore.QueryFunction<Cursor, Any>,
    com.google.android.material.internal.k_2.a_2 {

    /**
     * Each row yields one entry, read from columns 1, 2 and 3. An empty cursor gives an empty
     * list.
     */
    override fun apply(cursor: Cursor): Any {
        val list = ArrayList<Any?>()
        while (cursor.moveToNext()) {
            val builder = EventContext.builder()
            builder.setName(cursor.getString(1))
            builder.setPriority(PriorityMapper.fromValue(cursor.getInt(2)))
            val string = cursor.getString(3)
            // A null column 3 leaves extras null; otherwise the text is decoded with Base64 flags
            // 0.
            builder.extras = if (string == null) null else Base64.decode(string, 0)
            list.add(builder.build())
        }
        return list
    }

    override fun b(animator: ValueAnimator, view: View) {
        // The animator must produce Float values, or the cast throws.
        view.translationY = animator.animatedValue as Float
    }

    override fun getItemType(position: Int, list: List<*>): Int {
        // The item at position must be a GoodsItemList.Good.
        return (list[position] as GoodsItemList.Good).adapter_item_type
    }

    override fun a(uri: Uri, map: Map<String, List<String>>): Array<h_2> {
        // Both branches make the same call, so c has no effect here.
        return when (c) {
            3 -> b0_2.a(this, uri, map)
            else -> b0_2.a(this, uri, map)
        }
    }

    override fun createExtractors(): Array<h_2> {
        // A c of 3 selects the b_2 extractors; any other value selects ac_2.
        return when (c) {
            3 -> com.applovin.exoplayer2.e.b.b_2.d()
            else -> ac_2.e()
        }
    }

    override fun fromBundle(bundle: Bundle): g_2 {
        // A c of 1 reads an ab_2.c_2 from the bundle; any other value uses ax.
        return when (c) {
            1 -> ab_2.c_2.b(bundle)
            else -> ax.c(bundle)
        }
    }

    override fun invoke(listener: b_2, flags: com.applovin.exoplayer2.l.m_2) {
        a_2.i0(listener, flags)
    }

    override fun onCompleted(enabled: Boolean) {
        FacebookSdk.a(enabled)
    }
}
