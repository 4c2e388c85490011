/*
 * Adapts the provideLocalIPDao binding into a Factory the graph can call. get pulls a
 * RoomDatabaseManager from its provider and passes it to the module method. The factory stores no
 * result, so any reuse of the DAO comes from the scoping wrapped around it, not from this class.
 */
package com.dranetia.customerdisplay.di;

import com.dranetia.customerdisplay.data.local.RoomDatabaseManager;
import com.dranetia.customerdisplay.data.local.dao.ILocalIPDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideLocalIPDaoFactory implements Factory<ILocalIPDao> {
  private final Provider<RoomDatabaseManager> roomDatabaseManagerProvider;

  public DatabaseModule_ProvideLocalIPDaoFactory(
      Provider<RoomDatabaseManager> roomDatabaseManagerProvider) {
    this.roomDatabaseManagerProvider = roomDatabaseManagerProvider;
  }

  @Override
  public ILocalIPDao get() {
    // The provider is asked again on every call; nothing is cached here.
    return provideLocalIPDao(roomDatabaseManagerProvider.get());
  }

  public static DatabaseModule_ProvideLocalIPDaoFactory create(
      Provider<RoomDatabaseManager> roomDatabaseManagerProvider) {
    return new DatabaseModule_ProvideLocalIPDaoFactory(roomDatabaseManagerProvider);
  }

  public static ILocalIPDao provideLocalIPDao(RoomDatabaseManager database) {
    // checkNotNullFromProvides throws if the module method returns null, so a null DAO fails here
    // and is never injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideLocalIPDao(database));
  }
}
