/*
 * Registers TcpViewModel in Hilt's view-model map. KeyModule adds its class key to the key set,
 * and BindsModule binds the injected instance as a ViewModel under the same lazy class key.
 */
package com.dranetia.customerdisplay.common.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TcpViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two nested modules.
   */
  private TcpViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(TcpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(TcpViewModel.class)
    public abstract ViewModel binds(TcpViewModel vm);
  }
}
