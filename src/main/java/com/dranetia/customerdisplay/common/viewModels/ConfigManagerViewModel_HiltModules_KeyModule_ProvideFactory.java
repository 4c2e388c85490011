/*
 * Exposes KeyModule's boolean as a Dagger Factory. The factory holds no state, so create always
 * returns one shared instance.
 */
package com.dranetia.customerdisplay.common.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfigManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfigManagerViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first create call, which builds INSTANCE lazily and
  // only once.
  private static final class InstanceHolder {
    private static final ConfigManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
