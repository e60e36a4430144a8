// Stand-in for the argument checks that the Firebase Auth copies call under this name: Play
// services' Preconditions (the served play-services-basement) does the checking.
package checks

import com.google.android.gms.common.internal.Preconditions as Checks

object Preconditions {
    @JvmStatic fun checkNotEmpty(value: String?): String = Checks.checkNotEmpty(value)

    @JvmStatic fun <T> checkNotNull(value: T?): T = Checks.checkNotNull(value)
}
