/*
 * Base RuntimeException for fragment violations, which keeps the offending fragment alongside the
 * message.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

abstract class FragmentViolation(
    val fragment: Fragment,
    message: String?
) : RuntimeException(message)
