/*
 * Describes one tab: display name, id, the fragment class to create and its optional arguments.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

data class FragmentTab(
    val name: String,
    val id: String,
    val fragmentClass: Class<out Fragment>,
    val bundle: Bundle? = null
) {
    /**
     * Labels the output TabInfo rather than the class name.
     */
    override fun toString(): String {
        return "TabInfo(name=$name, id=$id, fragmentClass=$fragmentClass, bundle=$bundle)"
    }
}
