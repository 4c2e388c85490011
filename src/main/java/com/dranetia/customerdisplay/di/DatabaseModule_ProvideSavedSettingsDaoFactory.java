/*
 * Wraps the provideSavedSettingsDao binding as a Factory. Each get call fetches the database from
 * its provider and asks the module for the saved-settings DAO. The class keeps no state beyond
 * that provider, so caching of the DAO depends on the scope applied around the factory.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.data.local.RoomDatabaseManager;
import com.dranetia.customerdisplay.data.local.dao.ISavedSettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSavedSettingsDaoFactory implements Factory<ISavedSettingsDao> {
  private final Provider<RoomDatabaseManager> roomDatabaseManagerProvider;

  public DatabaseModule_ProvideSavedSettingsDaoFactory(
      Provider<RoomDatabaseManager> roomDatabaseManagerProvider) {
    this.roomDatabaseManagerProvider = roomDatabaseManagerProvider;
  }

  @Override
  public ISavedSettingsDao get() {
    // The database provider is queried on every call, so this factory never caches the DAO itself.
    return provideSavedSettingsDao(roomDatabaseManagerProvider.get());
  }

  public static DatabaseModule_ProvideSavedSettingsDaoFactory create(
      Provider<RoomDatabaseManager> roomDatabaseManagerProvider) {
    return new DatabaseModule_ProvideSavedSettingsDaoFactory(roomDatabaseManagerProvider);
  }

  public static ISavedSettingsDao provideSavedSettingsDao(RoomDatabaseManager database) {
    // A null from the module method makes checkNotNullFromProvides throw, so no null DAO reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideSavedSettingsDao(database));
  }
}
