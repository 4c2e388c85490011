/*
 * Dagger factory that hands out the RoomDatabaseManager. Each get() call reads a Context from the
 * injected provider and passes it to the static provideRoomDatabase. That method calls
 * DatabaseModule.provideRoomDatabase and fails at once if it returns null. Nothing is cached here.
 */
package com.dranetia.customerdisplay.di;

import android.content.Context;

import com.dranetia.customerdisplay.data.local.RoomDatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRoomDatabaseFactory implements Factory<RoomDatabaseManager> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideRoomDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * No cache is kept, so each call to get() calls the module method again; any single-instance
   * behaviour has to come from elsewhere.
   */
  @Override
  public RoomDatabaseManager get() {
    return provideRoomDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideRoomDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideRoomDatabaseFactory(contextProvider);
  }

  /**
   * Static so that generated code can call it without a factory instance; a null result from the
   * module throws at this point rather than later.
   */
  public static RoomDatabaseManager provideRoomDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideRoomDatabase(context));
  }
}
