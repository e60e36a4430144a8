// Stand-in for the ByteDance video engine internals (a player, not rebuilt; the player kit's
// stand-in plays instead) that the first commit's merged callbacks name.
package com.ss.ttvideoengine

interface TTVideoEngineInterface

class SubDesInfoModelProvider

class TTVideoEngineImpl : TTVideoEngineInterface {
    companion object {
        fun j(engine: TTVideoEngineImpl, provider: SubDesInfoModelProvider) {}
    }
}
