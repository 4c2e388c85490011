/*
 * Factory for the IJsonUtil binding. It has no inputs and no fields, so create() returns one
 * shared factory instance instead of allocating a new one.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.utils.IJsonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideJsonUtilFactory implements Factory<IJsonUtil> {
  @Override
  public IJsonUtil get() {
    return provideJsonUtil();
  }

  public static MainModule_ProvideJsonUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IJsonUtil provideJsonUtil() {
    return Preconditions.checkNotNullFromProvides(MainModule.provideJsonUtil());
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvideJsonUtilFactory INSTANCE = new MainModule_ProvideJsonUtilFactory();
  }
}
