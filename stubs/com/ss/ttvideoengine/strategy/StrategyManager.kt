// Stand-in for the ByteDance video engine's preload strategy (a player, not rebuilt): it preloads
// nothing.
package com.ss.ttvideoengine.strategy

import com.ss.ttvideoengine.TTVideoEngineInterface
import com.ss.ttvideoengine.strategy.preload.PreloadTaskFactory

class StrategyManager {
    companion object {
        fun b(manager: StrategyManager, factory: PreloadTaskFactory) {}

        fun l(manager: StrategyManager, engine: TTVideoEngineInterface) {}

        fun d(manager: StrategyManager, code: Int, message: String?) {}
    }
}
