// Stand-in for Play services' string helper under the name that the first commit's Firebase Auth
// copies use: an empty value read from a response is none (the served play-services-basement's
// Strings.emptyToNull).
package util

import com.google.android.gms.common.util.Strings

object StringDecoder {
    @JvmStatic
    fun decode(value: String?): String? = Strings.emptyToNull(value)
}
