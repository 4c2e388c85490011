/*
 * Registers CartViewModel with Hilt's ViewModel support in the activity-retained component.
 * BindsModule puts the injected CartViewModel into the ViewModel map keyed by its class, and
 * KeyModule adds the same class key to the key set that marks it as a Hilt view model.
 */
package com.dranetia.customerdisplay.app.customer_display.cart;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CartViewModel_HiltModules {
  /**
   * The private constructor means the class is never instantiated; only its nested modules are
   * used.
   */
  private CartViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(CartViewModel.class)
    @NonNull
    public abstract ViewModel binds(@NonNull CartViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(CartViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
