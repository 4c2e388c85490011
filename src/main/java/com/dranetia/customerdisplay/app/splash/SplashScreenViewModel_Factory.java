/*
 * Supplies SplashScreenViewModel instances to Dagger. Because the view model takes no
 * dependencies, the factory holds no state and create() hands back one shared instance held in
 * InstanceHolder.
 */
package com.dranetia.customerdisplay.app.splash;

import dagger.internal.Factory;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  @Override
  public SplashScreenViewModel get() {
    return newInstance();
  }

  public static SplashScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashScreenViewModel newInstance() {
    return new SplashScreenViewModel();
  }

  /**
   * The holder class is initialized on the first create() call, which builds the single instance
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final SplashScreenViewModel_Factory INSTANCE = new SplashScreenViewModel_Factory();
  }
}
