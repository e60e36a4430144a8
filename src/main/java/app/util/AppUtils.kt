/*
 * Collects static helpers for the app. Login token and user objects are cached in memory over JSON
 * copies in multi-process MMKV, and each getter fills the cache on first read. The helpers also
 * include little-endian 32-bit byte packing, which computeMac uses to build a Poly1305 tag from a
 * 32-byte key. The rest is small independent utilities: a bounded counter, a broadcast-receiver
 * check, object labels for debug text, a hash mixer and a 0-to-1-based index mapping.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Log
import app.auth2.TokenInfo
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.responsedata.UserResBean
import com.tencent.mmkv.MMKV
import json.JsonUtils

open class AppUtils() {

    /**
     * The Int argument is ignored; this builds the same instance as the no-argument constructor.
     */
    constructor(i: Int) : this()


    companion object {

        const val SP_PRIMARY_TOKEN = "SP_PRIMARY_TOKEN"
        const val SP_PRIMARY_USER = "SP_PRIMARY_USER"

        // Counter that decrementPendingCount never takes below zero.
        @JvmField
        var pendingCount = 0

        // In-memory copy of the stored token, set by storeToken and by getPrimaryToken after a
        // successful parse.
        @JvmField
        var primaryToken: TokenInfo? = null

        @JvmField
        var primaryUser: UserResBean? = null



        @JvmField
        var instance: AppUtils? = null

        @JvmField
        val shared: AppUtils = AppUtils()

        @JvmField
        val smartRefreshAttrs: IntArray = intArrayOf(
            R.attr.srlAccentColor,
            R.attr.srlClassicsSpinnerStyle,
            R.attr.srlDrawableArrow,
            R.attr.srlDrawableArrowSize,
            R.attr.srlDrawableMarginRight,
            R.attr.srlDrawableProgress,
            R.attr.srlDrawableProgressSize,
            R.attr.srlDrawableSize,
            R.attr.srlEnableLastTime,
            R.attr.srlFinishDuration,
            R.attr.srlPrimaryColor,
            R.attr.srlTextFailed,
            R.attr.srlTextFinish,
            R.attr.srlTextLoading,
            R.attr.srlTextPulling,
            R.attr.srlTextRefreshing,
            R.attr.srlTextRelease,
            R.attr.srlTextSecondary,
            R.attr.srlTextSizeTime,
            R.attr.srlTextSizeTitle,
            R.attr.srlTextTimeMarginTop,
            R.attr.srlTextUpdate
        )

        @JvmStatic
        fun decrementPendingCount() {
            if (pendingCount > 0) {
                pendingCount -= 1
            }
        }

        // Checks the memory cache first, then the stored JSON. An empty entry returns null. A
        // failed parse also returns null without caching, so the next call reads storage again.
        @JvmStatic
        fun getPrimaryToken(): TokenInfo? {
            val token = primaryToken
            if (token != null) return token
            val json = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getString(SP_PRIMARY_TOKEN, "")
            if (json.isNullOrEmpty()) return null
            val parsed: TokenInfo? = JsonUtils.fromJson(json, TokenInfo::class.java)
            if (parsed != null) {
                primaryToken = parsed
            }
            return parsed
        }

        // Only replaces the in-memory copy and writes nothing to MMKV. A later getPrimaryUser
        // returns this value, unless it is null, in which case the stored JSON is used.
        @JvmStatic
        fun setPrimaryUser(user: UserResBean?) {
            primaryUser = user
        }

        // Follows the same cache-then-storage lookup as getPrimaryToken, using the SP_PRIMARY_USER
        // key.
        @JvmStatic
        fun getPrimaryUser(): UserResBean? {
            val user = primaryUser
            if (user != null) return user
            val json = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getString(SP_PRIMARY_USER, "")
            if (json.isNullOrEmpty()) return null
            val parsed: UserResBean? = JsonUtils.fromJson(json, UserResBean::class.java)
            if (parsed != null) {
                primaryUser = parsed
            }
            return parsed
        }

        // True when at least one receiver in the package manager matches the intent.
        @JvmStatic
        fun hasBroadcastReceiver(context: Context, intent: Intent): Boolean {
            val resolved =
                context.packageManager.queryBroadcastReceivers(intent, 0)
            return resolved != null && resolved.size > 0
        }

        // Writes a short label such as "Foo{1b6d3586": the class name, then the identity hash in
        // hex. Anonymous classes have an empty simpleName, so the full name is cut after its last
        // dot, turning "a.b.Foo$1" into "Foo$1".
        @JvmStatic
        fun appendObjectInfo(obj: Any?, sb: StringBuilder) {
            if (obj == null) {
                sb.append("null")
                return
            }
            var cls = obj.javaClass.simpleName
            if (cls.length <= 0) {
                cls = obj.javaClass.name
                val matchStartIndex = cls.lastIndexOf('.')
                if (matchStartIndex > 0) {
                    cls = cls.substring(matchStartIndex + 1)
                }
            }
            sb.append(cls)
            sb.append('{')
            sb.append(Integer.toHexString(System.identityHashCode(obj)))
        }

        // Logged in means a user exists with a non-empty Facebook or Google id.
        @JvmStatic
        fun isLoggedIn(): Boolean {
            val user = getPrimaryUser()
            return if (user == null) false else user.facebookId.length > 0 || user.googleId.length > 0
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            if (Looper.myLooper() == Looper.getMainLooper()) return true
            return false
        }

        @JvmStatic
        fun logError(message: String?) {
            // Produces lines like "<AppLogWrapper>message" under tag TTVideoLog.
            Log.e("TTVideoLog", String.format("<%s>%s", "AppLogWrapper", message))
        }

        @JvmStatic
        fun isMediaStoreUri(fileReference: Uri?): Boolean = fileReference != null && "content" == fileReference.scheme && "media" == fileReference.authority

        @JvmStatic
        fun mixHash(hash: Int): Int {
            // Multiplying by a Long and narrowing with toInt keeps only the low 32 bits, the same
            // wraparound as Int multiplication. The value is then rotated left by 15 and
            // multiplied again.
            var i = (hash * -862048943L).toInt()
            return (Integer.rotateLeft(i, 15) * 461845907L).toInt()
        }

        // Reads four bytes from index i, little-endian and unsigned, so the result lies in
        // 0..4294967295. For example, bytes 01 02 00 00 give 513. Bytes i..i+3 must exist.
        @JvmStatic
        fun readLeInt(i: Int, byteArray: ByteArray): Long {
            val j = (byteArray[i].toLong() and 255L)
            val j2 = (byteArray[i + 1].toLong() and 255L)
            return (j or (j2 shl 8) or ((byteArray[i + 2].toLong() and 255L) shl 16) or ((byteArray[i + 3].toLong() and 255L) shl 24)) and 4294967295L
        }

        // Writes the low 32 bits of value little-endian into byteArray[i..i+3]; higher bits are
        // dropped.
        @JvmStatic
        fun writeLeInt(value: Long, byteArray: ByteArray, i: Int) {
            var j = value
            for (i2 in 0..3) {
                byteArray[i + i2] = (j and 255).toByte()
                j = j shr 8
            }
        }

        // Persists the token first, then updates the cache before notifying. Code reached from
        // sendUpdateUserInfo that calls getPrimaryToken therefore sees the new token.
        @JvmStatic
        fun storeToken(tokenInfo: TokenInfo?) {
            val json = JsonUtils.toJson(tokenInfo)
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).putString(SP_PRIMARY_TOKEN, json)
            primaryToken = tokenInfo
            DramaApplication.applicationModel.sendUpdateUserInfo()
        }

        // Poly1305 one-time authenticator over 26-bit limbs
        @JvmStatic
        fun computeMac(key: ByteArray, message: ByteArray): ByteArray {
            // Splits key bytes 0..15 into five 26-bit limbs of r. Offsets 0,3,6,9,12 with shifts
            // 0,2,4,6,8 start at bits 0,26,52,78 and 104. The second masks clamp r as Poly1305
            // requires. Key bytes 16..31 are read at the end, so the key needs 32 bytes.
            val r0 = readLeInt(0, key) shr 0 and 0x3ffffffL
            val r1 = readLeInt(3, key) shr 2 and 0x3ffffffL and 0x3ffff03L
            val r2 = readLeInt(6, key) shr 4 and 0x3ffffffL and 0x3ffc0ffL
            val r3 = readLeInt(9, key) shr 6 and 0x3ffffffL and 0x3f03fffL
            val r4 = readLeInt(12, key) shr 8 and 0x3ffffffL and 0xfffffL

            // The block holds up to 16 message bytes plus one marker byte and its zero padding.
            val block = ByteArray(17)

            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var pos = 0

            while (pos < message.size) {
                val end = minOf(16, message.size - pos)
                java.lang.System.arraycopy(message, pos, block, 0, end)
                // The marker sets the bit just past the data. A 20-byte message runs two passes:
                // 16 bytes with block[16] = 1, then 4 bytes with block[4] = 1 and the rest zero.
                block[end] = 1
                block.fill(0, end + 1, 17)

                // Because 2^130 is congruent to 5 modulo 2^130 - 5, product terms that land above
                // limb 4 are folded back in multiplied by 5.
                val r4x5 = r4 * 5L
                val r3x5 = r3 * 5L
                val r2x5 = r2 * 5L
                val r1x5 = r1 * 5L

                val b0 = h0 + (readLeInt(0, block) shr 0 and 0x3ffffffL)
                val b1 = h1 + (readLeInt(3, block) shr 2 and 0x3ffffffL)
                val b2 = h2 + (readLeInt(6, block) shr 4 and 0x3ffffffL)
                val b3 = h3 + (readLeInt(9, block) shr 6 and 0x3ffffffL)
                val b4 = h4 + ((readLeInt(12, block) shr 8 and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())

                // Computes (h + block) * r limb by limb, passing each limb's overflow above 26
                // bits into the next through shr 26.
                val d0 = r1x5 * b4 + (b3 * r2x5 + (b2 * r3x5 + (b1 * r4x5 + b0 * r0)))
                val d1 = r2x5 * b4 + (b3 * r3x5 + (b2 * r4x5 + (b0 * r1 + b1 * r0))) + (d0 shr 26)
                val d2 = r3x5 * b4 + (b3 * r4x5 + (b0 * r2 + b1 * r1 + b2 * r0)) + (d1 shr 26)
                val d3 = b4 * r4x5 + (b0 * r3 + b1 * r2 + b2 * r1 + b3 * r0) + (d2 shr 26)
                val e4 = b0 * r4 + b1 * r3 + b2 * r2 + b3 * r1 + b4 * r0 + (d3 shr 26)
                // Overflow out of limb 4 wraps into limb 0 times 5, keeping h near 130 bits
                // between passes.
                val c0 = (e4 shr 26) * 5L + (d0 and 0x3ffffffL)

                h1 = (d1 and 0x3ffffffL) + (c0 shr 26)
                pos += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h4 = e4 and 0x3ffffffL
                h0 = c0 and 0x3ffffffL
            }

            // A final carry pass leaves every limb of h below 2^26.
            val e2 = h2 + (h1 shr 26)
            val f2 = e2 and 0x3ffffffL
            val e3 = h3 + (e2 shr 26)
            val f3 = e3 and 0x3ffffffL
            val e4 = h4 + (e3 shr 26)
            val f4 = e4 and 0x3ffffffL
            val e0 = (e4 shr 26) * 5L + h0
            val f0 = e0 and 0x3ffffffL
            // g = h + 5 - 2^130, that is h minus the modulus. If g4 is negative, h is already
            // reduced and the mask of all ones keeps f. Otherwise the mask is zero and g is
            // chosen.
            val g0 = f0 + 5L
            val f1 = (h1 and 0x3ffffffL) + (e0 shr 26)
            val g1 = f1 + (g0 shr 26)
            val g2 = (g1 shr 26) + f2
            val g3 = f3 + (g2 shr 26)
            val g4 = f4 + (g3 shr 26) + -67108864L

            val mask = g4 shr 63
            val maskInv = mask.inv()

            val s1 = (f1 and mask) or (g1 and 0x3ffffffL and maskInv)
            val s2 = (f2 and mask) or (g2 and 0x3ffffffL and maskInv)
            val s3 = (f3 and mask) or (g3 and 0x3ffffffL and maskInv)

            // Repacks the limbs into four 32-bit words and adds key bytes 16..31, carrying between
            // words and dropping the final carry (mod 2^128). An empty message skips the loop, so
            // the tag equals those key bytes.
            val t0 = readLeInt(16, key) + (((f0 and mask) or (g0 and 0x3ffffffL and maskInv) or (s1 shl 26)) and 0xffffffffL)
            val t1 = readLeInt(20, key) + (((s1 shr 6) or (s2 shl 20)) and 0xffffffffL)
            val t2 = readLeInt(24, key) + (((s2 shr 12) or (s3 shl 14)) and 0xffffffffL)
            val t3 = readLeInt(28, key) + (((s3 shr 18) or (((f4 and mask) or (g4 and maskInv)) shl 8)) and 0xffffffffL)

            val output = ByteArray(16)
            writeLeInt(t0 and 0xffffffffL, output, 0)
            val c1 = t1 + (t0 shr 32)
            writeLeInt(c1 and 0xffffffffL, output, 4)
            val c2 = t2 + (c1 shr 32)
            writeLeInt(c2 and 0xffffffffL, output, 8)
            writeLeInt((t3 + (c2 shr 32)) and 0xffffffffL, output, 12)
            return output
        }

        @JvmStatic
        fun toOneBased(item: Int): Int {
            val options = intArrayOf(1, 2, 3)
            for (i in 0..2) {
                val temp = options[i]
                if (temp - 1 == item) {
                    return temp
                }
            }
            return 1
        }
    }
}
