package app.home.refresh

import androidx.lifecycle.ViewModel

/**
 * Holds no state or logic; it only extends ViewModel.
 */
class PlaceholderViewModel : ViewModel()
