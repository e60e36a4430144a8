/*
 * Abstract grouping for retain-instance get and set violations; it adds no state.
 */
package app.fragment.violation

import androidx.fragment.app.Fragment

abstract class RetainInstanceViolation(
    fragment: Fragment,
    message: String?
) : FragmentViolation(fragment, message)
