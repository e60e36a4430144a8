package app.startup

import com.zenvovia.owner.best.database.DramaDataBase
import com.zenvovia.owner.best.net.NetService
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager
import dagger.hilt.internal.GeneratedComponent

/**
 * The application's Hilt singleton component, written by hand in place of Hilt's generated one;
 * ServiceComponent supplies it.
 */
abstract class AdNetwork : GeneratedComponent, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    abstract fun createHelper(): ServiceHelper

    abstract fun database(): DramaDataBase

    abstract fun netService(): NetService

    /** Hilt's FragmentGetContextFix set: empty, so the fix stays on. */
    abstract fun emptyBooleanSet(): Set<Boolean>

    abstract fun release()

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = createHelper()
}
