/*
 * Sets up Hilt dependency injection for this activity over the view-binding base class. A listener
 * attached in the constructor fires once the activity has a context, inject() runs the component's
 * injection method behind a flag so repeat calls return early, and the component is obtained from
 * an ActivityComponentManager that lazyComponentManager creates on first access. Default view
 * model creation is handed to Hilt's activity factory.
 */
package com.zenvovia.owner.best.ui.activity;

import app.drama.chapter.SplashActivityComponent;
import app.drama.chapter.SplashContextListener;

import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.owner.best.ui.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_SplashActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_SplashActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new SplashContextListener(this));
    }

    public void inject() {
        // Repeat calls skip the body because the flag was set on the first pass.
        if (!this.injected) {
            this.injected = true;
            SplashActivityComponent component = (SplashActivityComponent) generatedComponent();
            SplashActivity activity = (SplashActivity) this;
            component.injectSplashActivity();
        }
    }

    public ActivityComponentManager componentManager() {
        return lazyComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        // Each call builds a fresh manager, so the single-instance rule lives in
        // lazyComponentManager, not here.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public final ActivityComponentManager lazyComponentManager() {
        // Locks only while the manager is still null; later calls read the volatile field
        // directly.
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
