/*
 * Dagger factory that supplies SyncBrandName. get() pulls an ISharedPrefRepository and a
 * GetBrandName from their providers, then passes them with the module to the module's
 * provideSyncBrandName and rejects a null result.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;
import com.dranetia.customerdisplay.domain.usecases.GetBrandName;
import com.dranetia.customerdisplay.domain.usecases.SyncBrandName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSyncBrandNameFactory implements Factory<SyncBrandName> {
  private final UseCaseModule module;

  private final Provider<ISharedPrefRepository> sharedPrefRepositoryProvider;

  private final Provider<GetBrandName> getBrandNameProvider;

  public UseCaseModule_ProvideSyncBrandNameFactory(
      UseCaseModule module,
      Provider<ISharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<GetBrandName> getBrandNameProvider) {
    this.module = module;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    this.getBrandNameProvider = getBrandNameProvider;
  }

  @Override
  public SyncBrandName get() {
    // Both providers are queried on every get() call, before the module method runs, so the use
    // case receives whatever each provider returns at that moment.
    return provideSyncBrandName(module, sharedPrefRepositoryProvider.get(), getBrandNameProvider.get());
  }

  public static UseCaseModule_ProvideSyncBrandNameFactory create(
      UseCaseModule module,
      Provider<ISharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<GetBrandName> getBrandNameProvider) {
    return new UseCaseModule_ProvideSyncBrandNameFactory(module, sharedPrefRepositoryProvider, getBrandNameProvider);
  }

  public static SyncBrandName provideSyncBrandName(UseCaseModule instance,
      ISharedPrefRepository sharedPrefRepository, GetBrandName getBrandName) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null SyncBrandName never reaches the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncBrandName(sharedPrefRepository, getBrandName));
  }
}
