/*
 * Supplies NetworkManagerViewModel's entry in Hilt's view model key set as a Dagger Factory of
 * Boolean. It delegates to KeyModule.provide, which always returns true, so the value only marks
 * presence.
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
public final class NetworkManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NetworkManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NetworkManagerViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the single shared factory is created on the first create call and reused
  // afterwards.
  private static final class InstanceHolder {
    private static final NetworkManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
