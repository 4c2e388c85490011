/*
 * Builds NetworkManagerViewModel objects for Dagger from a NetworkManager provider and an
 * IPManager provider. get resolves both and passes them to newInstance, create wraps a pair of
 * providers in a new factory, and newInstance calls the constructor directly.
 */
package com.dranetia.customerdisplay.common.viewModels;

import com.dranetia.customerdisplay.common.helpers.IPManager;
import com.dranetia.customerdisplay.common.helpers.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkManagerViewModel_Factory implements Factory<NetworkManagerViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<IPManager> ipManagerProvider;

  public NetworkManagerViewModel_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<IPManager> ipManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.ipManagerProvider = ipManagerProvider;
  }

  // Resolving the providers here means the new view model's constructor runs immediately. It
  // registers its network listener with the resolved NetworkManager and starts its first Wi-Fi and
  // IP check.
  @Override
  public NetworkManagerViewModel get() {
    return newInstance(networkManagerProvider.get(), ipManagerProvider.get());
  }

  public static NetworkManagerViewModel_Factory create(
      Provider<NetworkManager> networkManagerProvider, Provider<IPManager> ipManagerProvider) {
    return new NetworkManagerViewModel_Factory(networkManagerProvider, ipManagerProvider);
  }

  // Shared construction path used by get, and usable directly with already resolved dependencies.
  public static NetworkManagerViewModel newInstance(NetworkManager networkManager,
      IPManager ipManager) {
    return new NetworkManagerViewModel(networkManager, ipManager);
  }
}
