// Stand-in for the argument checks that the Firebase Auth copies call under this name: Play
// services' Preconditions (the served play-services-basement) does the checking.
package precondition

import com.google.android.gms.common.internal.Preconditions

object Checks {
    @JvmStatic fun checkNotEmpty(value: String?): String = Preconditions.checkNotEmpty(value)

    @JvmStatic fun checkNotEmptyWithMessage(message: String, value: String?): String = Preconditions.checkNotEmpty(value, message)

    @JvmStatic fun <T> checkNotNull(value: T?): T = Preconditions.checkNotNull(value)
}
