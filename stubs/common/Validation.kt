// Stand-in for the argument check that the Firebase Auth copies call under this name: Play
// services' Preconditions (the served play-services-basement) does the checking.
package common

import com.google.android.gms.common.internal.Preconditions

object Validation {
    @JvmStatic fun requireNonEmpty(message: String, value: String?): String = Preconditions.checkNotEmpty(value, message)
}
