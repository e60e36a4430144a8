/*
 * Adapts a GooglePlayViewModel factory to ViewModelProvider. It builds from the stored lifecycle
 * owner whatever class is requested and casts the result unchecked.
 */
package app.home.refresh

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProviderViewModelFactory(
    private val factory: GooglePlayViewModel.Factory,
    private val extras: androidx.lifecycle.LifecycleOwner,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        @Suppress("UNCHECKED_CAST")
        factory.create(extras) as T
}
