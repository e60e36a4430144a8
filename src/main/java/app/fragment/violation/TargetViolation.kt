/*
 * Abstract grouping for target-fragment and target-request-code violations; it adds no state.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

abstract class TargetViolation(
    fragment: Fragment,
    message: String?
) : FragmentViolation(fragment, message)
