/*
 * Supplies SavedSettingsRepositoryImpl to Dagger from a Provider of the settings DAO; create wraps
 * the provider, and newInstance builds the repository from a DAO already in hand.
 */
package com.dranetia.customerdisplay.data.local.repositories;

import com.dranetia.customerdisplay.data.local.dao.ISavedSettingsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSettingsRepositoryImpl_Factory implements Factory<SavedSettingsRepositoryImpl> {
  private final Provider<ISavedSettingsDao> savedSettingsDaoProvider;

  public SavedSettingsRepositoryImpl_Factory(
      Provider<ISavedSettingsDao> savedSettingsDaoProvider) {
    this.savedSettingsDaoProvider = savedSettingsDaoProvider;
  }

  @Override
  public SavedSettingsRepositoryImpl get() {
    // Resolves the DAO from the provider at each call, so every get returns a separate repository.
    return newInstance(savedSettingsDaoProvider.get());
  }

  public static SavedSettingsRepositoryImpl_Factory create(
      Provider<ISavedSettingsDao> savedSettingsDaoProvider) {
    return new SavedSettingsRepositoryImpl_Factory(savedSettingsDaoProvider);
  }

  public static SavedSettingsRepositoryImpl newInstance(ISavedSettingsDao savedSettingsDao) {
    return new SavedSettingsRepositoryImpl(savedSettingsDao);
  }
}
