/*
 * Attaches this activity to Hilt's activity component over the view-binding base class.
 * Construction sets up the lock and the injection flag and registers a context listener; inject()
 * casts the generated component to this screen's component type and calls its injection method
 * once. The component comes from a manager created on first use and shared with
 * generatedComponent().
 */
package com.zenvovia.owner.best.ui.activity;

import app.drama.chapter.DramaHistoryActivityComponent;
import app.drama.chapter.DramaHistoryContextListener;

import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.owner.best.ui.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_DramaHistoryActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager; it is final so every thread locks on the
     * same object.
     */
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_DramaHistoryActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new DramaHistoryContextListener(this));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the generated component is not of this
            // screen's component type.
            DramaHistoryActivityComponent component = (DramaHistoryActivityComponent) generatedComponent();
            DramaHistoryActivity activity = (DramaHistoryActivity) this;
            component.injectDramaHistoryActivity();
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
     * Final so subclasses cannot skip the double-checked creation; once set, the field is returned
     * without locking.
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
