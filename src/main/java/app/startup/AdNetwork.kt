package app.startup

import com.zenvovia.owner.best.database.DramaDataBase
import com.zenvovia.owner.best.net.NetService
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent

/**
 * The application's Hilt singleton component, written by hand in place of Hilt's generated one;
 * ServiceComponent supplies it.
 */
abstract class AdNetwork : GeneratedComponent, di.DramaApi, di.ApiService, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    abstract fun createHelper(): ServiceHelper

    abstract override fun database(): DramaDataBase

    abstract override fun netService(): NetService

    /** Hilt's FragmentGetContextFix set: empty, so the fix stays on. */
    abstract fun emptyBooleanSet(): Set<Boolean>

    abstract fun release()

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = createHelper()
}
