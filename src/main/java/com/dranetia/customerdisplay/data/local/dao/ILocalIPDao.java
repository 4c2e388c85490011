/*
 * Declares Room access to the local_ip table as a one-row store: inserts replace by primary key,
 * reads return at most one row, and deletes clear every row.
 */
package com.dranetia.customerdisplay.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dranetia.customerdisplay.data.local.entities.LocalIPEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

@Dao
public interface ILocalIPDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertLocalIP(LocalIPEntity localIPEntity);

    /**
     * Without ORDER BY, which row comes back is not fixed if several rows exist.
     */
    @Query("SELECT * FROM local_ip LIMIT 1")
    Maybe<LocalIPEntity> getLocalIP();

    @Query("DELETE FROM local_ip")
    Completable deleteAllIPs();

}
