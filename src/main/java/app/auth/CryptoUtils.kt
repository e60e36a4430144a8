/*
 * Holds unrelated static helpers: an integer bit mixer, a flag stored in the default MMKV store,
 * binary searches over sorted int and long arrays, and builders for AVC and HEVC codec strings.
 * The HEVC builder reads ORDER_LABELS to pick the profile-space prefix. The other helpers share no
 * state and can be called in any order.
 */
package app.auth

import com.tencent.mmkv.MMKV
import java.util.Locale

class CryptoUtils {
    companion object {

        // Mixes the bits of a hash code
        @JvmStatic
        fun smearHash(i: Int): Int {
            // The multiplications run in Long and are cut back to Int by toInt(), so overflow
            // wraps rather than throwing; the rotate moves the high bits down before the second
            // multiply.
            return ((-862048943L * i).toInt().rotateLeft(15) * 461845907L).toInt()
        }

        @JvmStatic
        fun setOrganicValue(isOrganic: Boolean) {
            // Either way the key "sp_organic_value" is overwritten, so only the last call is kept.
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

        /**
         * These are three separate objects; the class keeps no instance state, so they differ only
         * by identity.
         */
        @JvmField
        val INSTANCE = CryptoUtils()
        @JvmField
        val INSTANCE_SECONDARY = CryptoUtils()
        @JvmField
        val INSTANCE_THIRD = CryptoUtils()

        // Returns the index of key, or the bitwise complement of its insertion point
        @JvmStatic
        fun binarySearchInts(n: Int, key: Int, array: IntArray): Int {
            // Only the first n elements are searched, and they must be sorted ascending. For
            // example, with [2, 5, 9], n = 3 and key 7, lo ends at 2, so the result is 2.inv() =
            // -3. A negative result therefore always means the key was not found.
            var lo = 0
            var hi = n - 1
            while (lo <= hi) {
                // ushr keeps the midpoint non-negative even if lo + hi overflows Int.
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
            // This works the same way as binarySearchInts, on the first n elements of a sorted
            // LongArray.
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
            // Each value prints as two uppercase hex digits; profile 100, constraints 0 and level
            // 40 give "avc1.640028".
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
            // profileSpace must be 0 to 3 to index ORDER_LABELS. For example, 0, false, 1, 6,
            // [0xB0, 0, 0, 0, 0, 0] and 93 give "hvc1.1.6.L93.B0".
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
            // constraintBytes must hold at least 6 entries. If all six are zero, j reaches 0 and
            // no byte suffix is added.
            while (j > 0) {
                if (constraintBytes[j - 1] != 0) break
                j--
            }
            for (k in 0 until j) {
                builder.append(String.format(".%02X", constraintBytes[k]))
            }
            return builder.toString()
        }

        /**
         * Zero-length arrays can be shared, since they have no elements to change.
         */
        @JvmField
        val EMPTY_INTS = IntArray(0)
        @JvmField
        val EMPTY_LONGS = LongArray(0)
        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
    }
}
