/*
 * Dagger factory that supplies SyncSettings. It reads an ISavedSettingsRepository from its
 * provider on each get() and passes it with the module to the module's provideSyncSettings.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.domain.repositories.ISavedSettingsRepository;
import com.dranetia.customerdisplay.domain.usecases.SyncSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSyncSettingsFactory implements Factory<SyncSettings> {
  private final UseCaseModule module;

  private final Provider<ISavedSettingsRepository> savedSettingsRepositoryProvider;

  public UseCaseModule_ProvideSyncSettingsFactory(UseCaseModule module,
      Provider<ISavedSettingsRepository> savedSettingsRepositoryProvider) {
    this.module = module;
    this.savedSettingsRepositoryProvider = savedSettingsRepositoryProvider;
  }

  @Override
  public SyncSettings get() {
    return provideSyncSettings(module, savedSettingsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSyncSettingsFactory create(UseCaseModule module,
      Provider<ISavedSettingsRepository> savedSettingsRepositoryProvider) {
    return new UseCaseModule_ProvideSyncSettingsFactory(module, savedSettingsRepositoryProvider);
  }

  public static SyncSettings provideSyncSettings(UseCaseModule instance,
      ISavedSettingsRepository savedSettingsRepository) {
    // A null SyncSettings from the module method causes a NullPointerException here rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncSettings(savedSettingsRepository));
  }
}
