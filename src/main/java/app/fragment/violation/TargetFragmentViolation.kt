/*
 * Target violation raised when a fragment's target fragment is read.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

class TargetFragmentViolation(
    fragment: Fragment
) : TargetViolation(
    fragment,
    "Attempting to get target fragment from fragment $fragment"
)
