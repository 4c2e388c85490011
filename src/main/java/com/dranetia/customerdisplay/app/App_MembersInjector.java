/*
 * Fills App's two @Inject fields from providers. injectMembers calls get() on each Provider once
 * per call, in field order, and passes the values to static setters that write the package-visible
 * fields directly.
 */
package com.dranetia.customerdisplay.app;

import com.dranetia.customerdisplay.common.helpers.NetworkManager;
import com.dranetia.customerdisplay.domain.usecases.GetConnectionSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<GetConnectionSettings> getConnectionSettingsProvider;

  public App_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<GetConnectionSettings> getConnectionSettingsProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.getConnectionSettingsProvider = getConnectionSettingsProvider;
  }

  /**
   * Factory that returns the same result as calling the constructor.
   */
  public static MembersInjector<App> create(Provider<NetworkManager> networkManagerProvider,
      Provider<GetConnectionSettings> getConnectionSettingsProvider) {
    return new App_MembersInjector(networkManagerProvider, getConnectionSettingsProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each call asks its provider again, so whether App gets a shared or a fresh instance depends
    // on that binding's scope.
    injectNetworkManager(instance, networkManagerProvider.get());
    injectGetConnectionSettings(instance, getConnectionSettingsProvider.get());
  }

  public static void injectNetworkManager(App instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectGetConnectionSettings(App instance,
      GetConnectionSettings getConnectionSettings) {
    instance.getConnectionSettings = getConnectionSettings;
  }
}
