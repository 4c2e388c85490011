/*
 * Persists one settings record through the settings DAO, converting between the domain
 * SavedSettings and the stored entity with SavedSettingsMapper. Saving is delete-then-insert, and
 * every chain subscribes and delivers its result on the io scheduler.
 */
package com.dranetia.customerdisplay.data.local.repositories;

import android.util.Log;

import com.dranetia.customerdisplay.data.local.dao.ISavedSettingsDao;
import com.dranetia.customerdisplay.data.mappers.SavedSettingsMapper;
import com.dranetia.customerdisplay.domain.models.SavedSettings;
import com.dranetia.customerdisplay.domain.repositories.ISavedSettingsRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class SavedSettingsRepositoryImpl implements ISavedSettingsRepository {

    private static final String TAG = "SavedSettingsRepositoryImpl";

    private final ISavedSettingsDao savedSettingsDao;

    @Inject
    public SavedSettingsRepositoryImpl(ISavedSettingsDao savedSettingsDao) {
        this.savedSettingsDao = savedSettingsDao;
    }

    @Override
    public Completable saveSettings(SavedSettings savedSettings) {
        // The mapper and insertSavedSettings run as soon as saveSettings is called, not at
        // subscription, so a mapper exception is thrown from saveSettings itself; the returned
        // insert only starts after the delete completes, and a delete failure skips it and is
        // logged twice, once here and once in deleteSettings.
        return deleteSettings()
            .andThen(savedSettingsDao.insertSavedSettings(
                SavedSettingsMapper.toEntity(savedSettings)))
            .doOnError(throwable -> Log.e(TAG, "Error saving settings", throwable))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io());
    }

    @Override
    public Completable deleteSettings() {
        return savedSettingsDao.deleteSavedSettings()
            .doOnError(throwable -> Log.e(TAG, "Error deleting settings", throwable))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io());
    }

    @Override
    public Maybe<SavedSettings> getSettings() {
        // Each stored entity is mapped to the domain model; an empty result stays an empty Maybe.
        return savedSettingsDao.getSavedSettings()
            .map(SavedSettingsMapper::toDomain)
            .doOnError(throwable -> Log.e(TAG, "Error getting settings", throwable))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io());
    }
}
