/*
 * Connects this activity to Hilt dependency injection while inheriting view binding from
 * BaseBindingActivity. A listener registered at construction runs when the context appears;
 * inject() reads the injected flag, sets it, and triggers the component's injection method.
 * Components come from a single ActivityComponentManager per instance, created lazily, and default
 * view models are served through Hilt's activity factory.
 */
package com.zenvovia.owner.best.ui.activity;

import app.drama.chapter.DramaLikeActivityComponent;
import app.drama.chapter.DramaLikeContextListener;

import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.owner.best.ui.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_DramaLikeActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Not volatile and read without a lock; after the first inject() call it turns every later
     * call on that thread into a no-op.
     */
    public boolean injected;

    public Hilt_DramaLikeActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new DramaLikeContextListener(this));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            DramaLikeActivityComponent component = (DramaLikeActivityComponent) generatedComponent();
            DramaLikeActivity activity = (DramaLikeActivity) this;
            component.injectDramaLikeActivity();
        }
    }

    public ActivityComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * Builds the manager around this activity; lazyComponentManager is its only caller in this
     * class.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public final ActivityComponentManager lazyComponentManager() {
        // Null until the first call; concurrent first callers serialize on componentManagerLock
        // and only one of them creates the manager.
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
