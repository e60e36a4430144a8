// Stand-in for the ByteDance video engine's preload listener (a player, not rebuilt): told of a
// preload's result code and message.
package com.ss.ttvideoengine.strategy.preload

fun interface PreloadListener {
    fun onResult(code: Int, message: String?)
}
