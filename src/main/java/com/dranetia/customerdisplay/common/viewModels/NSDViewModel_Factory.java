/*
 * Builds NSDViewModel objects for Dagger. It keeps one Provider for each of the five constructor
 * dependencies. Each call to get asks every provider for a value and hands the results, in
 * constructor order, to newInstance. The static create method wraps a set of providers in a new
 * factory. newInstance skips providers entirely and calls the constructor with objects the caller
 * already holds.
 */
package com.dranetia.customerdisplay.common.viewModels;

import com.dranetia.customerdisplay.common.helpers.DeviceInfoHelper;
import com.dranetia.customerdisplay.common.helpers.IPManager;
import com.dranetia.customerdisplay.domain.network.INSDAdvertiser;
import com.dranetia.customerdisplay.domain.usecases.GetConnectionSettings;
import com.dranetia.customerdisplay.domain.usecases.GetServerId;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NSDViewModel_Factory implements Factory<NSDViewModel> {
  // Providers are stored rather than their values, so no dependency is resolved until get runs.
  private final Provider<INSDAdvertiser> nsdAdvertiserProvider;

  private final Provider<DeviceInfoHelper> deviceInfoHelperProvider;

  private final Provider<IPManager> ipManagerProvider;

  private final Provider<GetServerId> getServerIdProvider;

  private final Provider<GetConnectionSettings> getConnectionSettingsProvider;

  public NSDViewModel_Factory(Provider<INSDAdvertiser> nsdAdvertiserProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider, Provider<IPManager> ipManagerProvider,
      Provider<GetServerId> getServerIdProvider,
      Provider<GetConnectionSettings> getConnectionSettingsProvider) {
    this.nsdAdvertiserProvider = nsdAdvertiserProvider;
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
    this.ipManagerProvider = ipManagerProvider;
    this.getServerIdProvider = getServerIdProvider;
    this.getConnectionSettingsProvider = getConnectionSettingsProvider;
  }

  @Override
  public NSDViewModel get() {
    // All five providers are resolved at the moment of this call, and a new NSDViewModel is built
    // each time because newInstance always invokes the constructor. That constructor also creates
    // the view model's first registration listener.
    return newInstance(nsdAdvertiserProvider.get(), deviceInfoHelperProvider.get(), ipManagerProvider.get(), getServerIdProvider.get(), getConnectionSettingsProvider.get());
  }

  // Static equivalent of the public constructor; the returned factory resolves nothing until its
  // get is called.
  public static NSDViewModel_Factory create(Provider<INSDAdvertiser> nsdAdvertiserProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider, Provider<IPManager> ipManagerProvider,
      Provider<GetServerId> getServerIdProvider,
      Provider<GetConnectionSettings> getConnectionSettingsProvider) {
    return new NSDViewModel_Factory(nsdAdvertiserProvider, deviceInfoHelperProvider, ipManagerProvider, getServerIdProvider, getConnectionSettingsProvider);
  }

  // Direct construction path for callers that already hold resolved dependencies; get funnels
  // through here so both paths build the view model the same way.
  public static NSDViewModel newInstance(INSDAdvertiser nsdAdvertiser,
      DeviceInfoHelper deviceInfoHelper, IPManager ipManager, GetServerId getServerId,
      GetConnectionSettings getConnectionSettings) {
    return new NSDViewModel(nsdAdvertiser, deviceInfoHelper, ipManager, getServerId, getConnectionSettings);
  }
}
