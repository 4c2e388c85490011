/*
 * Registers ConfigManagerViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule places the instance into the Hilt ViewModel map keyed by its class. KeyModule adds
 * that class to the key set.
 */
package com.dranetia.customerdisplay.common.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigManagerViewModel_HiltModules {
  // This class is only a holder for the modules, so the private constructor blocks instantiation.
  private ConfigManagerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(ConfigManagerViewModel.class)
    public abstract ViewModel binds(ConfigManagerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(ConfigManagerViewModel.class)
    public static boolean provide() {
      // The true value marks the class as an entry in the key set.
      return true;
    }
  }
}
