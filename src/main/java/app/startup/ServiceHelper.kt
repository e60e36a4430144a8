/*
 * Builds the activity-retained component and, through it, one activity component for each
 * activity, so Hilt's activity entry points resolve here. The retained component fetches its
 * retained lifecycle once. Each call to its activity component builder gives a fresh builder,
 * which records the activity and wraps it in ActivityComponentImpl. Most of the listed activities'
 * inject methods do nothing. The two pay screens, and the main screen's home and profile
 * fragments, all receive the one GooglePlayViewModel factory that this helper holds.
 */
package app.startup

import dagger.hilt.internal.GeneratedComponent
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.home.HomeFeedFragment
import app.home.ProfileFragment
import androidx.lifecycle.LifecycleOwner
import app.home.refresh.GooglePlayViewModel
import app.drama.chapter.DramaDetailActivityComponent
import app.drama.chapter.DramaDetailLongActivityComponent
import app.drama.chapter.DramaHistoryActivityComponent
import app.drama.chapter.DramaLikeActivityComponent
import app.drama.chapter.LoginActivityComponent
import app.drama.chapter.MainActivityComponent
import app.drama.chapter.PayCoinActivityComponent
import app.drama.chapter.PayCoinDialogActivityComponent
import app.drama.chapter.SplashActivityComponent
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.PayCoinActivity
import com.zenvovia.owner.best.ui.activity.PayCoinDialogActivity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory

/**
 * Hilt's activity-retained and activity components under ServiceComponent, written by hand: each
 * activity's component interface is answered here.
 */
class ServiceHelper(private val singleton: ServiceComponent) : ActivityRetainedComponentBuilder {
    /** The assisted factory Hilt would generate for GooglePlayViewModel. */
    private val googlePlayViewModelFactory = object : GooglePlayViewModel.Factory {
        // Each call builds a new view model for the lifecycle owner it is given. The factory keeps
        // no state, so one instance serves every screen it is handed to.
        override fun create(lifecycleOwner: LifecycleOwner) = GooglePlayViewModel(lifecycleOwner)
    }

    /**
     * Every build returns a new retained component, but they all share the enclosing helper's view
     * model factory.
     */
    override fun build(): ActivityRetainedComponent = RetainedComponent()

    inner class RetainedComponent :
        GeneratedComponent,
        ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        // The lifecycle is taken once from Hilt's lifecycle factory through its Provider
        // interface. This component then returns that same object for as long as it lives.
        private val lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.create().let { it as javax.inject.Provider<*> }.get() as ActivityRetainedLifecycle

        override fun getActivityRetainedLifecycle() = lifecycle

        override fun activityComponentBuilder(): ActivityComponentBuilder =
            object : ActivityComponentBuilder {
                // This stays null until activity() is called. build() passes on whatever is
                // stored, so building first gives a component with no activity.
                private var activity: Activity? = null

                override fun activity(activity: Activity) = apply { this.activity = activity }

                override fun build(): ActivityComponent = ActivityComponentImpl(activity)
            }
    }

    /**
     * The activity is null when the builder's activity() was never called. Only injectMainActivity
     * reads it, and it needs the activity to be a FragmentActivity.
     */
    inner class ActivityComponentImpl(private val activity: Activity?) :
        GeneratedComponent,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        SplashActivityComponent,
        MainActivityComponent,
        DramaDetailActivityComponent,
        DramaDetailLongActivityComponent,
        DramaHistoryActivityComponent,
        DramaLikeActivityComponent,
        LoginActivityComponent,
        PayCoinActivityComponent,
        PayCoinDialogActivityComponent {
        /**
         * The factory is built with an empty key set and no view model component builder. As a
         * result, no view model class is marked as a Hilt one, and the activity's default factory
         * keeps creating view models.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(DramaApplication.instance, emptySet(), null)

        /**
         * Splash, both drama detail screens, history, like and login get nothing from this
         * component; their inject calls return at once.
         */
        override fun injectSplashActivity() {}

        /** Main's tab fragments carry @Inject fields without Hilt_ bases: they get them as they attach. */
        override fun injectMainActivity() {
            (activity as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                // This runs before each fragment attaches, so the factory is set before the
                // fragment's own onAttach or onCreate can read it. The false flag below means
                // fragments nested in other fragments are not reported.
                override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                    // Only these two fragment types get the factory; any other fragment passes
                    // through unchanged.
                    if (f is HomeFeedFragment) f.viewModelFactory = googlePlayViewModelFactory
                    if (f is ProfileFragment) f.viewModelFactory = googlePlayViewModelFactory
                }
            }, false)
        }

        override fun injectDramaDetailActivity() {}

        override fun injectDramaDetailLongActivity() {}

        override fun injectDramaHistoryActivity() {}

        override fun injectDramaLikeActivity() {}

        override fun injectLoginActivity() {}

        /**
         * The pay screens receive the activity directly, so they get the shared factory at once
         * rather than through a fragment callback.
         */
        override fun injectPayCoinActivity(activity: PayCoinActivity) {
            activity.viewModelFactory = googlePlayViewModelFactory
        }

        override fun injectPayCoinDialogActivity(activity: PayCoinDialogActivity) {
            activity.viewModelFactory = googlePlayViewModelFactory
        }
    }
}
