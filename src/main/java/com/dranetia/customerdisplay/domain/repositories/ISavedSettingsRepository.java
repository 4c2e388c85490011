/*
 * Reactive store for a single SavedSettings object: save it, delete it, or read it as a Maybe that
 * can complete without a value.
 */
package com.dranetia.customerdisplay.domain.repositories;

import com.dranetia.customerdisplay.domain.models.SavedSettings;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

public interface ISavedSettingsRepository {

    Completable saveSettings(SavedSettings settings);

    Completable deleteSettings();

    Maybe<SavedSettings> getSettings();
}
