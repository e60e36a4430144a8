/*
 * Violation for setting a fragment's user visible hint; the attempted value appears only in the
 * message.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

class UserVisibleHintViolation(
    fragment: Fragment,
    isVisibleToUser: Boolean
) : FragmentViolation(
    fragment,
    "Attempting to set user visible hint to $isVisibleToUser for fragment $fragment"
)
