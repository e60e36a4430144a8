// Stand-in for the ByteDance video engine's preload tasks (a player, not rebuilt).
package com.ss.ttvideoengine.strategy.preload

interface PreloadTaskFactory
