/*
 * Declares the Room database over the local IP and saved-settings entities and hands out one
 * process-wide instance, whose accessors return the two DAOs.
 */
package com.dranetia.customerdisplay.data.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dranetia.customerdisplay.data.local.dao.ILocalIPDao;
import com.dranetia.customerdisplay.data.local.dao.ISavedSettingsDao;
import com.dranetia.customerdisplay.data.local.entities.LocalIPEntity;
import com.dranetia.customerdisplay.data.local.entities.SavedSettingsEntity;

@Database(
        entities = {
                LocalIPEntity.class,
                SavedSettingsEntity.class
        },
        version = 4,
        exportSchema = true
)
public abstract class RoomDatabaseManager extends RoomDatabase {
    public abstract ILocalIPDao localIPDao();
    public abstract ISavedSettingsDao savedSettingsDao();

    private static volatile RoomDatabaseManager INSTANCE;

    public static RoomDatabaseManager getDatabase(
            final Context context
    ) {
        // Double-checked locking. The volatile field lets most calls skip the lock, and the second
        // check stops two threads that both saw null from building two databases.
        if (INSTANCE == null) {
            synchronized (RoomDatabaseManager.class) {
                if (INSTANCE == null) {
                    // The application context keeps an Activity out of the singleton. With
                    // destructive fallback, a version change without a migration recreates the
                    // tables and loses stored data.
                    INSTANCE = Room.databaseBuilder(
                                    context.getApplicationContext(),
                                    RoomDatabaseManager.class,
                                    "dranetia_customer_display_database"
                            ).fallbackToDestructiveMigration()
                            .build();
                }
            }
        }

        return INSTANCE;
    }
}
