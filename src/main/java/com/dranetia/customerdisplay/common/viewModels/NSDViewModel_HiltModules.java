package com.dranetia.customerdisplay.common.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This class contains Hilt module information for NSDViewModel.
 * It binds the NSDViewModel to the Dagger dependency injection framework.
 *
 * Why this is needed:
 * - Hilt is a dependency injection library that manages creating and injecting objects.
 * - This file helps Hilt know how to manage NSDViewModel and provide the necessary objects when required.
 */
public final class NSDViewModel_HiltModules {

  /**
   * Private constructor to prevent instantiation of this class.
   *
   * Why this is needed:
   * - This class only provides module information to Hilt and does not need to be instantiated directly.
   */
  private NSDViewModel_HiltModules() {}

  /**
   * A module that provides a specific key for NSDViewModel.
   *
   * Why this is needed:
   * - Hilt uses this key to identify and manage NSDViewModel within its dependency graph.
   * - The key ensures that when the ViewModel is needed, Hilt knows exactly which object to provide.
   */
  @Module
  public static final class KeyModule {

    /**
     * Private constructor to prevent instantiation of this class.
     *
     * Why this is needed:
     * - This class only exists to provide module metadata for Hilt.
     * - Keeping the constructor private ensures it is not used incorrectly.
     * @noinspection Java9ReflectionClassVisibility
     */
    @SuppressWarnings("KotlinInternalInJava")
    private KeyModule() {}

    /**
     * The value true carries no meaning. The map entry keyed by NSDViewModel is what marks the
     * class as a ViewModel that Hilt may create, and its key must match the one on
     * BindsModule.binds.
     */
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(NSDViewModel.class)
    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      return true;
    }
  }

  /**
   * A module that binds NSDViewModel to Dagger's ViewModel mapping.
   *
   * Why this is needed:
   * - This binds the ViewModel to the dependency injection system, allowing it to be injected wherever required.
   */
  @Module
  public abstract static class BindsModule {

    /**
     * Private constructor to prevent instantiation of this class.
     *
     * Why this is needed:
     * - This class only exists to provide module metadata for Hilt.
     * - Keeping the constructor private ensures it is not used incorrectly.
     * @noinspection Java9ReflectionClassVisibility
     */
    @SuppressWarnings("KotlinInternalInJava")
    private BindsModule() {}

    /**
     * Puts NSDViewModel into the ViewModel map under the same class key as KeyModule. LazyClassKey
     * keys by class name, so the class need not be loaded to build the map.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(NSDViewModel.class)
    public abstract ViewModel binds(NSDViewModel viewModel);
  }
}
