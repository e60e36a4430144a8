/*
 * Lets this activity receive its dependencies from Hilt on top of the view-binding base class. Its
 * constructor registers a context listener; inject() casts the generated component to the screen's
 * component type and hands this activity to its injection method, once per instance because of a
 * flag. The component is produced by an ActivityComponentManager created lazily under a lock, and
 * view models default to Hilt's factory.
 */
package com.zenvovia.owner.best.ui.activity;

import app.drama.chapter.PayCoinActivityComponent;
import app.drama.chapter.PayCoinContextListener;

import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.owner.best.ui.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_PayCoinActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_PayCoinActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new PayCoinContextListener(this));
    }

    public void inject() {
        if (!this.injected) {
            // Set first, so a later call does nothing even if the injection below threw.
            this.injected = true;
            ((PayCoinActivityComponent) generatedComponent()).injectPayCoinActivity((PayCoinActivity) this);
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

    /**
     * The second null test under the lock stops a thread that waited on it from replacing a
     * manager another thread has just created.
     */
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
