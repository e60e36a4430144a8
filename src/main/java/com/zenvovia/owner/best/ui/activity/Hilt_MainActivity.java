/*
 * Brings this activity under Hilt's activity component while it keeps the typed view binding of
 * its base class. The constructor registers a context listener; inject() checks and sets a flag,
 * then fetches the component via generatedComponent(), which creates the ActivityComponentManager
 * on first use under double-checked locking. The ViewModel factory override wraps the inherited
 * default factory with Hilt's.
 */
package com.zenvovia.owner.best.ui.activity;

import app.drama.chapter.MainActivityComponent;
import app.drama.chapter.MainContextListener;

import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.owner.best.ui.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_MainActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    /**
     * A separate lock object, so creating the manager does not lock the activity instance itself.
     */
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_MainActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new MainContextListener(this));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            MainActivityComponent component = (MainActivityComponent) generatedComponent();
            MainActivity activity = (MainActivity) this;
            // Skipped on any later call because the flag is already true.
            component.injectMainActivity();
        }
    }

    public ActivityComponentManager componentManager() {
        return lazyComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public final ActivityComponentManager lazyComponentManager() {
        // Fast path: no locking once the manager has been published.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
