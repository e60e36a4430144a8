/*
 * Provides Hilt wiring for this activity while inheriting view binding from BaseBindingActivity.
 * The constructor prepares a lock and a false injected flag, then registers a context listener;
 * inject() passes this activity to the component's injection method the first time it runs.
 * generatedComponent() and inject() both rely on one ActivityComponentManager, built on first
 * demand.
 */
package com.zenvovia.owner.best.ui.activity;

import app.drama.chapter.PayCoinDialogContextListener;
import app.drama.chapter.PayCoinDialogActivityComponent;

import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.owner.best.ui.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_PayCoinDialogActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * False until the first inject(); flipping it before injection makes that method run its body
     * once.
     */
    public boolean injected;

    public Hilt_PayCoinDialogActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new PayCoinDialogContextListener(this));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PayCoinDialogActivityComponent) generatedComponent()).injectPayCoinDialogActivity((PayCoinDialogActivity) this);
        }
    }

    public ActivityComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * A new manager bound to this activity on every call; going through lazyComponentManager is
     * what keeps it to one.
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
        // The superclass default factory is passed as the delegate for view models Hilt does not
        // create.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
