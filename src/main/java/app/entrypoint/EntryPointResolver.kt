package app.entrypoint

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.EntryPoints

/**
 * Resolves entry points from the [Application] behind a context.
 */

object EntryPointResolver {
    /**
     * Returns the entry point of the requested type,
     * looked up from the application reached through [context].
     */
    fun <T> getEntryPoint( // 返回 T 类型，方便外面直接使用
        context: Context,
        entryPoint: Class<T> // 传 Java 类型
    ): T {
        var app = context.applicationContext
        if (app !is Application) {
            //有些路径会拿到 非 Application 的 Context，逐层解开 ContextWrapper
            var base = app
            // Stops at the first Application, or at a context that is not a wrapper and so cannot
            // be unwrapped further.
            while (base !is Application && base is ContextWrapper) {
                 base = base.baseContext
            }
            // The error message shows the starting application context, not the last unwrapped
            // base.
            app =
                (base as? Application) ?: error(
                    "Could not find an Application in the given context: $app"
                )
        }
        // An unchecked cast; a result of the wrong type fails only where the caller uses it.
        return EntryPoints.get(app, entryPoint) as T
    }
}
