/*
 * Violation for adding a fragment through a <fragment> tag; the message names both fragment and
 * container, and container may be null.
 */
package app.fragment.violation

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentContainerViolation(
    fragment: Fragment,
    val container: ViewGroup?
) : FragmentViolation(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $container"
)
