package app.auth

import android.content.Context
import com.appsflyer.R
import com.google.android.gms.internal.ads.ca0
import com.google.android.gms.internal.ads.ek0
import com.google.android.gms.internal.ads.fi0
import com.google.android.gms.internal.ads.rm0
import com.google.android.gms.internal.ads.wb0
import com.google.android.gms.internal.ads.yh0
import com.tencent.mmkv.MMKV
import java.io.File
import java.security.GeneralSecurityException
import java.util.Locale
import java.util.concurrent.ConcurrentMap

class CryptoUtils : ek0, rm0, policy.Policy, cache.FileCache, setup.Configurable, datamatrix.MessageEncoder {

    // Writes a length field, then every codeword scrambled by its position
    override fun encodeMessage(context: datamatrix.EncodingContext) {
        // Index 0 reserves room for the length field, which is filled in below once the character
        // count is known.
        val sb = text.Builders.withChar('\u0000')

        while (context.hasMoreCharacters()) {
            sb.append(context.currentChar())
            context.pos++
            if (highlevel.HighLevelEncoding.lookAheadTest(context.message, context.pos, 5).toInt() != 5) {
                context.newEncoding = 0
                break
            }
        }

        // i counts the data characters, not the reserved slot.
        val i = sb.length - 1
        val newSize = context.codewordCount() + i + 1

        context.updateSymbolInfo(newSize)
        val nearHalfFull = context.symbolInfo.dataCapacity - newSize > 0

        // The length is written only if input remains or the symbol still has unused capacity.
        // Otherwise slot 0 keeps its 0.
        if (context.hasMoreCharacters() || nearHalfFull) {
            if (i <= 249) {
                sb.setCharAt(0, i.toChar())
            } else if (i <= 1555) {
                sb.setCharAt(0, (i / 250 + 249).toChar())
                sb.insert(1, (i % 250).toChar())
            } else {
                throw IllegalStateException("Message length not in valid ranges: $i")
            }
        }

        for (j in 0 until sb.length) {
            // The offset depends on the 1-based position taken from codewordCount(). At count 0
            // the offset is 149%255+1 = 150, so a value of 200 becomes 350-256 = 94. For values in
            // 0..255 the result stays in 0..255.
            var ww = (context.codewordCount() + 1) * 149 % 255 + 1 + sb[j].code
            if (ww > 255) {
                ww -= 256
            }
            context.writeCodeword(ww.toChar())
        }
    }

    override fun zza(): Any {
        throw IllegalStateException()
    }

    override fun zza_6(obj: Any?) {
        (obj as yh0).zzm()
    }


    override fun configure(enabled: Boolean, context: Context?, target: fi0?) {

    }

    override fun reset() {

    }

    override fun getFile(key: cachekeys.CacheKey?): File? {
        return null;
    }

    override fun onLoad(
        key: cachekeys.CacheKey?,
        writer: cachewriters.CacheWriter?,
    ) {

    }

    companion object {

        // Mixes the bits of a hash code
        @JvmStatic
        fun smearHash(i: Int): Int {
            // Multiplies, rotates left by 15 and multiplies again, keeping only the low 32 bits
            // each time. An input of 0 maps to 0.
            return ((-862048943L * i).toInt().rotateLeft(15) * 461845907L).toInt()
        }

        @JvmStatic
        fun setOrganicValue(isOrganic: Boolean) {
            if (isOrganic) {
                defaultMmkv().putString("sp_organic_value", "organic")
            } else {
                defaultMmkv().putString("sp_organic_value", "non_organic")
            }
        }

        @JvmStatic
        fun defaultMmkv() : MMKV {
            // Throws NullPointerException if MMKV.defaultMMKV() returns null.
            return MMKV.defaultMMKV()!!
        }

        @JvmField
        val DEFAULT_KEY_FORMAT = KeyFormat(0)

        /**
         * Builds a [KeysetInfo] from the annotations, key entries and primary key of a [KeyEntrySet].
         */
        @JvmStatic
        fun buildKeysetInfo(keysetInfo: KeyEntrySet) : KeysetInfo {
            val usckBuilder = KeysetInfoBuilder()
            val annotations = keysetInfo.handler as KeysetAnnotations
            if (usckBuilder.entries == null) throw IllegalStateException("setAnnotations cannot be called after build()")
            usckBuilder.annotations = annotations
            val cacheItems = (keysetInfo.delegate as ConcurrentMap<*, *>).values
            for (values in cacheItems) {
                values as List<KeyEntry>
                for (entry in values) {
                    // Statuses 3, 4 and 5 map to enabled, disabled and destroyed. Any other value
                    // throws.
                    val state = when (entry.status - 2) {
                        1 -> KeyStatus.ENABLED
                        2 -> KeyStatus.DISABLED
                        3 -> KeyStatus.DESTROYED
                        else -> throw IllegalStateException("Unknown key status")
                    }
                    val id = entry.keyId
                    var typeName = entry.typeUrl
                    // The prefix is 34 characters long, so "type.googleapis.com/google.crypto.Foo"
                    // is stored as "Foo". Other type URLs are kept whole.
                    if (typeName.startsWith("type.googleapis.com/google.crypto.")) {
                        typeName = typeName.substring(34)
                    }
                    val algorithm = entry.outputPrefixType.name
                    // The builder is fresh, so these null checks throw only if build() has already
                    // run.
                    if (usckBuilder.entries == null) throw IllegalStateException("addEntry cannot be called after build()")
                    usckBuilder.entries!!.add(KeysetInfoEntry(state, id, typeName, algorithm))
                }
            }
            // Without a primary entry, no primary key id is set.
            val primary = keysetInfo.options as KeyEntry?
            if (primary != null) {
                val keyId = primary.keyId
                if (usckBuilder.entries == null) throw IllegalStateException("setPrimaryKeyId cannot be called after build()")
                usckBuilder.primaryKeyId = keyId
            }
            try {
                return usckBuilder.build()
            } catch (e: GeneralSecurityException) {
                throw IllegalStateException(e)
            }
        }

        @JvmField
        val BUTTON_ATTRS = intArrayOf(R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris)

        @JvmField
        val NO_OP_PROVIDER = wb0(1)

        @JvmField
        val INSTANCE = CryptoUtils()
        @JvmField
        val INSTANCE_SECONDARY = CryptoUtils()
        @JvmField
        val CONST_PROVIDER = ca0(1)
        @JvmField
        val INSTANCE_THIRD = CryptoUtils()

        // Returns the index of key, or the bitwise complement of its insertion point
        @JvmStatic
        fun binarySearchInts(n: Int, key: Int, array: IntArray): Int {
            // Only the first n elements are searched, and they must be sorted ascending. With
            // duplicates, any matching index may be returned. For [1, 3, 5] and key 4 the result
            // is 2.inv() = -3.
            var lo = 0
            var hi = n - 1
            while (lo <= hi) {
                // ushr keeps the midpoint correct even when lo + hi overflows Int.
                val mid = (lo + hi) ushr 1
                val midVal = array[mid]
                if (midVal < key) lo = mid + 1
                else if (midVal > key) hi = mid - 1
                else return mid
            }
            return lo.inv()
        }

        // Returns the index of key, or the bitwise complement of its insertion point
        @JvmStatic
        fun binarySearchLongs(array: LongArray, n: Int, key: Long): Int {
            // Same rules as binarySearchInts.
            var lo = 0
            var hi = n - 1
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                val midVal = array[mid]
                if (midVal < key) lo = mid + 1
                else if (midVal > key) hi = mid - 1
                else return mid
            }
            return lo.inv()
        }

        @JvmField
        val EMPTY_BYTES = byteArrayOf(0, 0, 0, 1)
        @JvmField
        val ORDER_LABELS = arrayOf("", "A", "B", "C")

        @JvmStatic
        fun buildAvcCodecString(profile: Int, constraints: Int, level: Int) : String {
            // Each value prints as two upper-case hex digits, so (100, 0, 40) gives "avc1.640028".
            return String.format("avc1.%02X%02X%02X", profile, constraints, level)
        }

        @JvmStatic
        fun buildHevcCodecString(
            profileSpace: Int,
            tierFlag: Boolean,
            spatialLayerCount: Int,
            i: Int,
            constraintBytes: IntArray,
            spatialLayerCount2: Int
        ) : String {
            // profileSpace must be 0..3, and 0 adds no letter. For example, (0, false, 1, 6, ...,
            // 93) gives "hvc1.1.6.L93".
            val builder = StringBuilder(
                String.format(
                    Locale.US,
                    "hvc1.%s%d.%X.%c%d",
                    ORDER_LABELS[profileSpace],
                    spatialLayerCount,
                    i,
                    if (tierFlag) 'H' else 'L',
                    spatialLayerCount2,
                )
            )

            // Trailing zero bytes are left out
            var j = 6
            // constraintBytes[5] is read first, so the array needs at least six entries. [0xB0, 0,
            // 0, 0, 0, 0] appends only ".B0".
            while (j > 0) {
                if (constraintBytes[j - 1] != 0) break
                j--
            }
            for (k in 0 until j) {
                builder.append(String.format(".%02X", constraintBytes[k]))
            }
            return builder.toString()
        }

        @JvmField
        val BLOCK_ALLOW = policy.AllowPolicy()
        @JvmField
        val BLOCK_DENY = policy.DenyPolicy()
        @JvmField
        val EMPTY_INTS = IntArray(0)
        @JvmField
        val EMPTY_LONGS = LongArray(0)
        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
    }
}
