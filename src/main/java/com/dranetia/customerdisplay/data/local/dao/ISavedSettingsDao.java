/*
 * Declares Room access to the saved_settings table as a one-row settings store: inserts replace by
 * primary key, reads return at most one row, and delete clears it.
 */
package com.dranetia.customerdisplay.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dranetia.customerdisplay.data.local.entities.SavedSettingsEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

@Dao
public interface ISavedSettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertSavedSettings(SavedSettingsEntity savedSettingsEntity);

    /**
     * Takes whichever row SQLite returns first; with no rows the Maybe completes empty.
     */
    @Query("SELECT * FROM saved_settings LIMIT 1")
    Maybe<SavedSettingsEntity> getSavedSettings();

    @Query("DELETE FROM saved_settings")
    Completable deleteSavedSettings();

}
