/*
 * Hooks this activity into Hilt's activity component on top of the view-binding base class. The
 * constructor registers a context listener, inject() fetches the component from a manager built
 * lazily under a lock, and a flag keeps injection to one run per instance. The same manager serves
 * generatedComponent(), and the default ViewModel factory is wrapped by Hilt.
 */
package com.zenvovia.owner.best.ui.activity;

import app.drama.chapter.DramaDetailActivityComponent;
import app.drama.chapter.DramaDetailContextListener;

import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.owner.best.ui.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_DramaDetailActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that threads reading it without the lock see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_DramaDetailActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new DramaDetailContextListener(this));
    }

    public void inject() {
        if (!this.injected) {
            // Set before the component is fetched, so a repeated call does nothing, even one that
            // follows a failed injection.
            this.injected = true;
            DramaDetailActivityComponent component = (DramaDetailActivityComponent) generatedComponent();
            DramaDetailActivity activity = (DramaDetailActivity) this;
            component.injectDramaDetailActivity();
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
        // The outer test skips locking once the manager is built; the inner one stops two racing
        // threads from creating two managers.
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
