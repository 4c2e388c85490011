/*
 * Supplies storage objects to the dependency graph. The Room database and the SharedPreferences
 * manager are built from the Context that MainModule binds to the application context. Each DAO is
 * then read from the database binding, so the DAOs come from whichever database instance the graph
 * holds.
 */
package com.dranetia.customerdisplay.di;

import android.content.Context;

import com.dranetia.customerdisplay.data.local.RoomDatabaseManager;
import com.dranetia.customerdisplay.data.local.SharedPreferencesManager;
import com.dranetia.customerdisplay.data.local.dao.ILocalIPDao;
import com.dranetia.customerdisplay.data.local.dao.ISavedSettingsDao;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module providing database-related dependencies.
 * Provides Room database, DAOs, and SharedPreferences manager.
 */
@dagger.Module
public abstract class DatabaseModule {

    @Provides
    @Singleton
    public static RoomDatabaseManager provideRoomDatabase(Context context) {
        return RoomDatabaseManager.getDatabase(context);
    }

    /**
     * Depends on the database binding, so requesting a DAO first causes the database to be
     * provided.
     */
    @Provides
    @Singleton
    public static ILocalIPDao provideLocalIPDao(RoomDatabaseManager database) {
        return database.localIPDao();
    }

    @Provides
    @Singleton
    public static ISavedSettingsDao provideSavedSettingsDao(RoomDatabaseManager database) {
        return database.savedSettingsDao();
    }

    /**
     * Built from the same application Context as the database, through
     * SharedPreferencesManager.getInstance.
     */
    @Provides
    @Singleton
    public static SharedPreferencesManager provideSharedPreferencesManager(Context context) {
        return SharedPreferencesManager.getInstance(context);
    }
}
