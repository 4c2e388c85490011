package com.dranetia.customerdisplay.common.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This class contains the Dagger modules for NetworkManagerViewModel.
 * It is used to tell Hilt how to provide the ViewModel when needed.
 */
public final class NetworkManagerViewModel_HiltModules {

  /**
   * Private constructor to prevent this class from being instantiated.
   * Hilt uses this to set up how NetworkManagerViewModel is provided, but does not need an instance of this class.
   */
  private NetworkManagerViewModel_HiltModules() {

  }

  /**
   * This module is used to provide a key for NetworkManagerViewModel.
   * Hilt uses this key to uniquely identify the ViewModel.
   */
  @Module
  public static final class KeyModule {

    /**
     * Private constructor to prevent direct instantiation of this module.
     */
    @SuppressWarnings("KotlinInternalInJava")
    private KeyModule() {

    }

    /**
     * Provides a lazy-loaded key for NetworkManagerViewModel.
     * This is required for Hilt to manage the ViewModel properly.
     */
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(NetworkManagerViewModel.class)
    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      // The value true carries no meaning. The entry keyed by NetworkManagerViewModel lets Hilt
      // recognise it as a ViewModel it may create, and the key must match the one on
      // BindsModule.binds.
      return true;
    }
  }

  /**
   * This module binds NetworkManagerViewModel into the ViewModel map used by Hilt.
   */
  @Module
  public abstract static class BindsModule {

    /**
     * Private constructor to prevent direct instantiation of this binding module.
     */
    @SuppressWarnings("KotlinInternalInJava")
    private BindsModule() {

    }

    /**
     * Binds the NetworkManagerViewModel into the ViewModel map.
     * This ensures that the ViewModel can be managed by Hilt and injected wherever it's needed.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(NetworkManagerViewModel.class)
    public abstract ViewModel binds(NetworkManagerViewModel viewModel);
  }
}
