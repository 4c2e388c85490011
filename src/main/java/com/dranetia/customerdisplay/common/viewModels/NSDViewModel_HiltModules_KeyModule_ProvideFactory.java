/*
 * Supplies NSDViewModel's entry in Hilt's view model key set as a Dagger Factory of Boolean,
 * delegating to KeyModule.provide, which always returns true.
 */
package com.dranetia.customerdisplay.common.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NSDViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NSDViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NSDViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the shared instance until create first reads it, per Java
  // class initialization.
  private static final class InstanceHolder {
    private static final NSDViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NSDViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
