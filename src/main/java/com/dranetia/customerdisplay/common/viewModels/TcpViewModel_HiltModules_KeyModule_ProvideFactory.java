/*
 * Supplies TcpViewModel's key-set flag. get and provide delegate to KeyModule.provide, which
 * returns true, and create returns one shared instance held in a lazily loaded holder class.
 */
package com.dranetia.customerdisplay.common.viewModels;

import dagger.internal.Factory;

public final class TcpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TcpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TcpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TcpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TcpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
