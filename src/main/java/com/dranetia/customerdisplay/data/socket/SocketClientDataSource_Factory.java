/*
 * Supplies SocketClientDataSource instances for Dagger: get() takes an IJsonUtil from the provider
 * and constructs a new data source on every call, with no caching in this class.
 */
package com.dranetia.customerdisplay.data.socket;

import com.dranetia.customerdisplay.domain.utils.IJsonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocketClientDataSource_Factory implements Factory<SocketClientDataSource> {
  private final Provider<IJsonUtil> jsonUtilProvider;

  public SocketClientDataSource_Factory(Provider<IJsonUtil> jsonUtilProvider) {
    this.jsonUtilProvider = jsonUtilProvider;
  }

  @Override
  public SocketClientDataSource get() {
    return newInstance(jsonUtilProvider.get());
  }

  public static SocketClientDataSource_Factory create(Provider<IJsonUtil> jsonUtilProvider) {
    return new SocketClientDataSource_Factory(jsonUtilProvider);
  }

  // Builds the data source directly from an IJsonUtil without going through a Provider.
  public static SocketClientDataSource newInstance(IJsonUtil jsonUtil) {
    return new SocketClientDataSource(jsonUtil);
  }
}
