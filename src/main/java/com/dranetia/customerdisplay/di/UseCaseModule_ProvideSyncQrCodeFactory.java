/*
 * Dagger factory that supplies SyncQrCode. get() takes an ISharedPrefRepository and an
 * IImageRepository from their providers and hands them with the module to the module's
 * provideSyncQrCode, and a null result is rejected.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.repositories.IImageRepository;
import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;
import com.dranetia.customerdisplay.domain.usecases.SyncQrCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSyncQrCodeFactory implements Factory<SyncQrCode> {
  private final UseCaseModule module;

  private final Provider<ISharedPrefRepository> sharedPrefRepositoryProvider;

  private final Provider<IImageRepository> imageRepositoryProvider;

  public UseCaseModule_ProvideSyncQrCodeFactory(
      UseCaseModule module,
      Provider<ISharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<IImageRepository> imageRepositoryProvider) {
    this.module = module;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public SyncQrCode get() {
    // Each get() asks both providers again before calling the module method, so the dependencies
    // are whatever the providers yield at that call.
    return provideSyncQrCode(module, sharedPrefRepositoryProvider.get(), imageRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSyncQrCodeFactory create(
      UseCaseModule module,
      Provider<ISharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<IImageRepository> imageRepositoryProvider) {
    // create() only stores the module and providers; no provider is queried until get() runs.
    return new UseCaseModule_ProvideSyncQrCodeFactory(module, sharedPrefRepositoryProvider, imageRepositoryProvider);
  }

  public static SyncQrCode provideSyncQrCode(UseCaseModule instance,
      ISharedPrefRepository sharedPrefRepository, IImageRepository imageRepository) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException instead of handing null to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncQrCode(sharedPrefRepository, imageRepository));
  }
}
