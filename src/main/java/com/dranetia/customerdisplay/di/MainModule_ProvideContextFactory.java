/*
 * Dagger factory for the Context binding. It takes a Context from the injected provider, passes it
 * through MainModule.provideContext, and rejects a null result via Preconditions.
 */
package com.dranetia.customerdisplay.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public MainModule_ProvideContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reads the provider again and runs the module method again; the factory keeps no
   * result.
   */
  @Override
  public Context get() {
    return provideContext(contextProvider.get());
  }

  public static MainModule_ProvideContextFactory create(
      Provider<Context> contextProvider) {
    return new MainModule_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    return Preconditions.checkNotNullFromProvides(MainModule.provideContext(context));
  }
}
