/*
 * Creates ConfigManagerViewModel instances for Dagger. Each get call pulls one value from each of
 * its four providers. The constructor stores the providers and resolves nothing, so dependencies
 * are fetched only when get runs. Whether each get receives new or shared dependencies depends on
 * how the providers are scoped. create wraps providers into a factory, and newInstance builds the
 * ViewModel directly from dependencies that are already resolved.
 */
package com.dranetia.customerdisplay.common.viewModels;

import com.dranetia.customerdisplay.domain.repositories.ISavedSettingsRepository;
import com.dranetia.customerdisplay.domain.usecases.GetConnectionSettings;
import com.dranetia.customerdisplay.domain.usecases.SaveConnectionSettings;
import com.dranetia.customerdisplay.domain.usecases.SyncSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigManagerViewModel_Factory implements Factory<ConfigManagerViewModel> {
  // A provider is resolved once per get call, not when the factory is built.
  private final Provider<SyncSettings> syncSettingsProvider;

  private final Provider<ISavedSettingsRepository> savedSettingsRepositoryProvider;

  private final Provider<SaveConnectionSettings> saveConnectionSettingsProvider;

  private final Provider<GetConnectionSettings> getConnectionSettingsProvider;

  public ConfigManagerViewModel_Factory(Provider<SyncSettings> syncSettingsProvider,
      Provider<ISavedSettingsRepository> savedSettingsRepositoryProvider,
      Provider<SaveConnectionSettings> saveConnectionSettingsProvider,
      Provider<GetConnectionSettings> getConnectionSettingsProvider) {
    this.syncSettingsProvider = syncSettingsProvider;
    this.savedSettingsRepositoryProvider = savedSettingsRepositoryProvider;
    this.saveConnectionSettingsProvider = saveConnectionSettingsProvider;
    this.getConnectionSettingsProvider = getConnectionSettingsProvider;
  }

  @Override
  public ConfigManagerViewModel get() {
    // The arguments must follow the constructor's parameter order: sync, saved-settings
    // repository, save, then get connection settings.
    return newInstance(syncSettingsProvider.get(), savedSettingsRepositoryProvider.get(), saveConnectionSettingsProvider.get(), getConnectionSettingsProvider.get());
  }

  public static ConfigManagerViewModel_Factory create(Provider<SyncSettings> syncSettingsProvider,
      Provider<ISavedSettingsRepository> savedSettingsRepositoryProvider,
      Provider<SaveConnectionSettings> saveConnectionSettingsProvider,
      Provider<GetConnectionSettings> getConnectionSettingsProvider) {
    return new ConfigManagerViewModel_Factory(syncSettingsProvider, savedSettingsRepositoryProvider, saveConnectionSettingsProvider, getConnectionSettingsProvider);
  }

  // Skips the providers and forwards already-resolved dependencies straight to the constructor.
  public static ConfigManagerViewModel newInstance(SyncSettings syncSettings,
      ISavedSettingsRepository savedSettingsRepository,
      SaveConnectionSettings saveConnectionSettings,
      GetConnectionSettings getConnectionSettings) {
    return new ConfigManagerViewModel(syncSettings, savedSettingsRepository, saveConnectionSettings, getConnectionSettings);
  }
}
