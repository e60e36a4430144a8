/*
 * Target violation raised when a fragment's target request code is read.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

class TargetRequestCodeViolation(
    fragment: Fragment
) : TargetViolation(
    fragment,
    "Attempting to get target request code from fragment $fragment"
)
