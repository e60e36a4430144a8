// Stand-in for the argument checks that the Firebase Auth copies call under this name: Play
// services' Preconditions (the served play-services-basement) does the checking.
package validation

import com.google.android.gms.common.internal.Preconditions as Preconditions

object Checks {
    @JvmStatic fun checkNotEmpty(value: String?): String = Preconditions.checkNotEmpty(value)

    @JvmStatic fun <T> checkNotNull(value: T?): T = Preconditions.checkNotNull(value)
}
