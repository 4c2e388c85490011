/*
 * Registers InfoSectionFragmentViewModel with Hilt's ViewModel map. BindsModule, in
 * ViewModelComponent, binds the instance into the map under its class key. KeyModule, in
 * ActivityRetainedComponent, adds the same class key to the key set, marking the type as
 * injectable.
 */
package com.dranetia.customerdisplay.app.customer_display.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InfoSectionFragmentViewModel_HiltModules {
  /**
   * A private constructor stops instances; the class only groups the two modules.
   */
  private InfoSectionFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(InfoSectionFragmentViewModel.class)
    public abstract ViewModel binds(InfoSectionFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(InfoSectionFragmentViewModel.class)
    public static boolean provide() {

      // The value only marks the key as present.
      return true;
    }
  }
}
