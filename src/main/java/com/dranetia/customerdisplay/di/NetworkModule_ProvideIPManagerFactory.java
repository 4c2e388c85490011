/*
 * Wraps the provideIPManager binding as a Factory. get reads a Context from the held provider and
 * hands it to the module, which constructs a new IPManager. The factory stores no instance, so the
 * @Singleton scope decides reuse.
 */
package com.dranetia.customerdisplay.di;

import android.content.Context;

import com.dranetia.customerdisplay.common.helpers.IPManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideIPManagerFactory implements Factory<IPManager> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideIPManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IPManager get() {
    // The Context provider is queried on every call; this class caches nothing.
    return provideIPManager(contextProvider.get());
  }

  public static NetworkModule_ProvideIPManagerFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideIPManagerFactory(contextProvider);
  }

  public static IPManager provideIPManager(Context context) {
    // Throws if the module method returns null, so a null IPManager is never injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideIPManager(context));
  }
}
