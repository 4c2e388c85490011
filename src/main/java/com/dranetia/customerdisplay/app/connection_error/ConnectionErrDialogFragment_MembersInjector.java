/*
 * Fills a ConnectionErrDialogFragment's networkManager field from a Provider. create or the
 * constructor keeps the provider, and injectMembers asks it for a NetworkManager on each call and
 * passes that to injectNetworkManager, which writes it straight into the fragment's field.
 */
package com.dranetia.customerdisplay.app.connection_error;

import com.dranetia.customerdisplay.common.helpers.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionErrDialogFragment_MembersInjector implements MembersInjector<ConnectionErrDialogFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  public ConnectionErrDialogFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ConnectionErrDialogFragment> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new ConnectionErrDialogFragment_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(ConnectionErrDialogFragment instance) {
    // Each injection calls get() again, so whether fragments share one NetworkManager depends on
    // how the provider is scoped.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectNetworkManager(ConnectionErrDialogFragment instance,
      NetworkManager networkManager) {
    // A direct field write, so networkManager must not be private and must be reachable from this
    // package.
    instance.networkManager = networkManager;
  }
}
