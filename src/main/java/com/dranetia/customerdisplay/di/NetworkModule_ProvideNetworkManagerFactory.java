/*
 * Wraps the provideNetworkManager binding as a Factory. get reads a Context from its provider and
 * hands it to the module, which constructs a new NetworkManager. The factory stores nothing but
 * the provider, so reuse relies on the module's @Singleton scope.
 */
package com.dranetia.customerdisplay.di;

import android.content.Context;

import com.dranetia.customerdisplay.common.helpers.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    // Every call goes through the provider and the module method; this class does no caching.
    return provideNetworkManager(contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkManagerFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkManagerFactory(contextProvider);
  }

  public static NetworkManager provideNetworkManager(Context context) {
    // A null from the module causes a throw here, so a null NetworkManager never gets injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideNetworkManager(context));
  }
}
