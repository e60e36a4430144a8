/*
 * Once the mobile ads SDK reports that initialization is complete, launches a coroutine that calls
 * adsdkInited on the application-wide view model. The InitializationStatus argument is not read.
 */
package app.ads

import androidx.lifecycle.viewModelScope

import app.home.refresh.adsdkInited

import com.zenvovia.owner.best.DramaApplication
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

import kotlinx.coroutines.launch

class AdMobInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(it: InitializationStatus) {
        // Static read kept for its class-initialization side effect.
        DramaApplication.appName
        val viewModel = DramaApplication.applicationModel
        // viewModelScope is cancelled when this view model is cleared, so the call runs only while
        // that view model is alive.
        viewModel.viewModelScope.launch {
            viewModel.adsdkInited()
        }
    }
}
