/*
 * Stores one local IP address through the IP DAO and reads it back as a plain string. Neither
 * method sets a scheduler, so the DAO work runs on whichever thread subscribes.
 */
package com.dranetia.customerdisplay.data.local.repositories;

import android.util.Log;

import com.dranetia.customerdisplay.data.local.dao.ILocalIPDao;
import com.dranetia.customerdisplay.data.local.entities.LocalIPEntity;
import com.dranetia.customerdisplay.domain.repositories.IAuthLocalRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

public class AuthLocalRepositoryImpl implements IAuthLocalRepository {

    private static final String TAG = "AuthLocalRepositoryImpl";

    private final ILocalIPDao localIPDao;

    @Inject
    public AuthLocalRepositoryImpl(ILocalIPDao localIPDao) {
        this.localIPDao = localIPDao;
    }

    @Override
    public Completable saveLocalIPHandler(String networkIp) {
        // Deferred until subscription; blockingAwait makes the delete finish before the insert, so
        // the new address replaces old ones, and a failed delete throws here and skips the insert.
        return Completable.fromAction(() -> {
            LocalIPEntity ipEntity = new LocalIPEntity(networkIp);
            localIPDao.deleteAllIPs().blockingAwait();
            localIPDao.insertLocalIP(ipEntity).blockingAwait();
        });
    }

    @Override
    public Maybe<String> getLocalIPHandler() {
        // On a Maybe, onComplete fires only when no row was found; a found row goes on to map
        // instead.
        return localIPDao.getLocalIP()
                .doOnError(throwable -> Log.e(TAG, "Failed to get saved ip", throwable))
                .doOnComplete(() -> Log.i(TAG, "Searched database for ip address, but none found"))
                .map(LocalIPEntity::getIpAddress);
    }
}
