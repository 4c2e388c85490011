/*
 * Supplies KeyModule's key-set value as a Dagger Factory: create returns one lazily built shared
 * instance, and get and provide both forward to KeyModule.provide, so every call yields true.
 */
package com.dranetia.customerdisplay.app.customer_display;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerDisplayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerDisplayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerDisplayViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building INSTANCE until create first touches it, relying on class
  // initialization, which the JVM runs once.
  private static final class InstanceHolder {
    private static final CustomerDisplayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerDisplayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
