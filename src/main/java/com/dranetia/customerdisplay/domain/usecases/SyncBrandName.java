/*
 * Writes the brand name to shared preferences only when it differs from the name GetBrandName
 * currently returns. The result is a Completable that runs on the io scheduler and completes on
 * the Android main thread, and it logs failures with their throwable.
 */
package com.dranetia.customerdisplay.domain.usecases;

import android.util.Log;

import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SyncBrandName {
    static private final String TAG = "SyncBrandName";

    ISharedPrefRepository sharedPrefRepository;
    GetBrandName getBrandName;

    public SyncBrandName(ISharedPrefRepository sharedPrefRepository,
                         GetBrandName getBrandName) {
        this.sharedPrefRepository = sharedPrefRepository;
        this.getBrandName = getBrandName;
    }

    public Completable invoke(String nameToSync) {
        return getBrandName.invoke()
                .flatMapCompletable(cacheBrandName -> {
                    // Equal names complete without touching storage. An error from GetBrandName or
                    // from the save is logged and passed on to the subscriber.
                    if(cacheBrandName.equals(nameToSync)) {
                        return Completable.complete();
                    } else {
                        return sharedPrefRepository.saveBrandName(nameToSync);
                    }
                })
                .doOnError(throwable -> Log.e(TAG, "Syncing brand name use-case (failed)", throwable))
                .doOnComplete(() -> Log.i(TAG, "Syncing brand name use-case (succeeded)"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
