/*
 * Turns each HomeEvent from the UI into either a new MainState or a one-off ViewEffect. Scroll and
 * selection events replace state.value with a fresh MainState that copies the field they don't
 * change. The other events emit effects on _events inside viewModelScope, because emit suspends.
 * uiState and eventFlow are the read-only views that observers collect.
 */
package com.zenvovia.owner.best.ui.viewmodel

import com.zenvovia.owner.best.DramaApplication
import di.ApiService
import app.entrypoint.EntryPointResolver
import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.refresh.HomeEvent
import app.home.refresh.MainState
import app.home.refresh.ViewEffect
import com.blankj.utilcode.util.Utils
import com.zenvovia.owner.best.database.DramaDataBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MainViewModel(database: DramaDataBase = EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database()) : ViewModel() {
    // 事件通道
    private val _events = MutableSharedFlow<ViewEffect>()
    private val state = MutableStateFlow(MainState())
    val uiState: StateFlow<MainState> = state.asStateFlow()
    val eventFlow: SharedFlow<ViewEffect> = _events.asSharedFlow()

    // 定义事件分发方法
    fun sendEvent(event: HomeEvent) {
        when (event) {
            is HomeEvent.ScrollEvent -> {
                val cur = state.value
                // hiddenRefresh returns 1 whenever the real screen height reads above zero. For a
                // 2400 px display this gives 1, so showRefresh becomes false; it is true only when
                // the height could not be read.
                state.value = MainState(hiddenRefresh(Utils.getApp()) <= 0, cur.curTag)
            }
            is HomeEvent.SelectedEvent -> {
                val cur = state.value
                // Keeps showRefresh and records the newly selected tag.
                state.value = MainState(cur.showRefresh, event.tag)
            }
            is HomeEvent.NoneEvent -> {
                viewModelScope.launch {
                    // Carries the tag that is current at emission time.
                    _events.emit(ViewEffect.Refresh(state.value.curTag))
                }
            }
            is HomeEvent.MenuClickEvent -> {
                viewModelScope.launch {
                    _events.emit(ViewEffect.NavigationEffect(event.info))
                }
            }
            is HomeEvent.CloseMenuEvent -> {
                viewModelScope.launch {
                    _events.emit(ViewEffect.CloseMenuEffect(reason = event.reason))
                }
            }
            is HomeEvent.SelectedMainTagEvent -> {
                viewModelScope.launch {
                    _events.emit(ViewEffect.MainTagChooseEffect(event.tag))
                }
            }
            is HomeEvent.TabChooseEvent -> {
                viewModelScope.launch {
                    // Waits one second before emitting. If the view model is cleared during the
                    // wait, viewModelScope cancels the coroutine and no effect is sent.
                    delay(1000L)
                    _events.emit(ViewEffect.TabChooseShowAgainEffect(event.tabName))
                }
            }
        }
    }

    private fun hiddenRefresh(context: Context): Int {
        val dispatcher: Int
        // 屏幕真实高度，获取失败时为 -1
        var bottomPos = -1
        // Cast to a nullable type, so a missing service leaves bottomPos at -1 and the result at
        // 0.
        val display = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (display != null) {
            val size = Point()
            // getRealSize reports the full display size, including system decoration areas.
            display.defaultDisplay.getRealSize(size)
            bottomPos = size.y
        }
        if (bottomPos > 0) {
            dispatcher = 1
        } else {
            dispatcher= 0
        }
        return dispatcher
    }
}
