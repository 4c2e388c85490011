package com.dranetia.customerdisplay.common.viewModels;

import com.dranetia.customerdisplay.data.socket.SocketClientDataSource;
import com.dranetia.customerdisplay.domain.usecases.GetConnectionSettings;
import com.dranetia.customerdisplay.domain.usecases.GetServerId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TcpViewModel_Factory implements Factory<TcpViewModel> {
  private final Provider<SocketClientDataSource> socketClientDataSourceProvider;

  private final Provider<GetServerId> getServerIdProvider;

  private final Provider<GetConnectionSettings> getConnectionSettingsProvider;

  public TcpViewModel_Factory(Provider<SocketClientDataSource> socketClientDataSourceProvider,
      Provider<GetServerId> getServerIdProvider,
      Provider<GetConnectionSettings> getConnectionSettingsProvider) {
    this.socketClientDataSourceProvider = socketClientDataSourceProvider;
    this.getServerIdProvider = getServerIdProvider;
    this.getConnectionSettingsProvider = getConnectionSettingsProvider;
  }

  @Override
  public TcpViewModel get() {
    return newInstance(socketClientDataSourceProvider.get(), getServerIdProvider.get(), getConnectionSettingsProvider.get());
  }

  public static TcpViewModel_Factory create(
      Provider<SocketClientDataSource> socketClientDataSourceProvider,
      Provider<GetServerId> getServerIdProvider,
      Provider<GetConnectionSettings> getConnectionSettingsProvider) {
    return new TcpViewModel_Factory(socketClientDataSourceProvider, getServerIdProvider, getConnectionSettingsProvider);
  }

  public static TcpViewModel newInstance(SocketClientDataSource socketClientDataSource,
      GetServerId getServerId, GetConnectionSettings getConnectionSettings) {
    return new TcpViewModel(socketClientDataSource, getServerId, getConnectionSettings);
  }
}
