/*
 * Hooks the ConnectionApprovalFragment dialog into Hilt when it attaches. First the host context
 * is wrapped once, then the fields are injected once from a fragment component whose manager is
 * built lazily under a lock. The wrapped context and that manager are the state the other members
 * share. getContext and the layout inflater hand out wrappers that carry this fragment.
 */
package com.dranetia.customerdisplay.app.connection_approval;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the form Hilt generates for ConnectionApprovalFragment (this build has no Hilt Gradle plugin):
 * the fragment component comes from the host activity's, ConnectionApprovalFragment is injected on attach, its
 * context and inflater are wrapped for Hilt, and view models come from Hilt's factory.
 */
public abstract class Hilt_ConnectionApprovalFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created the first time it is needed after attach and never rebuilt, so a reattached fragment
   * keeps its first wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; inject treats the instance as
   * a ConnectionApprovalFragment.
   */
  Hilt_ConnectionApprovalFragment() {
    super();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first so that super.getContext is set when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached instead of wrapping a missing context.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a fresh wrapper around the inflater that super returns, on every call.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second test, under the lock, stops two threads that both saw
    // null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so repeated onAttach calls inject only once; the cast throws if the
      // component lacks this injector.
      injected = true;
      ((ConnectionApprovalFragment_GeneratedInjector) this.generatedComponent()).injectConnectionApprovalFragment(UnsafeCasts.<ConnectionApprovalFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's default factory is passed to Hilt's factory as the delegate for view models that
    // Hilt does not handle.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
