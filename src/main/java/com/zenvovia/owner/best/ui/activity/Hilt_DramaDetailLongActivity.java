/*
 * Gives this activity its Hilt activity component while keeping the view-binding base class. A
 * listener added in the constructor runs once the activity has a context; inject() then asks the
 * lazily created ActivityComponentManager for the component and calls its injection method once.
 * generatedComponent() and inject() share that manager, and the ViewModel factory override adds
 * Hilt's wiring.
 */
package com.zenvovia.owner.best.ui.activity;

import app.drama.chapter.DramaDetailLongActivityComponent;
import app.drama.chapter.DramaDetailLongContextListener;

import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.owner.best.ui.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_DramaDetailLongActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_DramaDetailLongActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // ComponentActivity dispatches context-available listeners during its onCreate, ahead of
        // any code a subclass places after super.onCreate.
        addOnContextAvailableListener(new DramaDetailLongContextListener(this));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            DramaDetailLongActivityComponent component = (DramaDetailLongActivityComponent) generatedComponent();
            DramaDetailLongActivity activity = (DramaDetailLongActivity) this;
            component.injectDramaDetailLongActivity();
        }
    }

    public ActivityComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * Left overridable, unlike lazyComponentManager, so a subclass can supply a different manager;
     * it is called at most once per instance through the lazy path.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public final ActivityComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory, androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-built view models come from Hilt's factory; any other class falls through to the
        // superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
