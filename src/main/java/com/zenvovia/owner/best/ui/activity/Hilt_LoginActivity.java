/*
 * Supplies Hilt injection plumbing for this activity beneath the view-binding base class. A
 * context listener added in the constructor, a one-time inject() guarded by a flag, and a lazily
 * built ActivityComponentManager make up the path from activity to component; generatedComponent()
 * exposes that component and the ViewModel factory override hands default view model creation to
 * Hilt.
 */
package com.zenvovia.owner.best.ui.activity;

import app.drama.chapter.LoginActivityComponent;
import app.drama.chapter.LoginContextListener;

import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.owner.best.ui.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_LoginActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_LoginActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so it is in place before onCreate dispatches
        // context-available listeners.
        addOnContextAvailableListener(new LoginContextListener(this));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() goes through lazyComponentManager, so the first inject() also
            // creates the manager if nothing else has.
            LoginActivityComponent component = (LoginActivityComponent) generatedComponent();
            LoginActivity activity = (LoginActivity) this;
            component.injectLoginActivity();
        }
    }

    public ActivityComponentManager componentManager() {
        return lazyComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Final, so every caller gets the component from the same lazily created manager.
     */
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
