/*
 * Gives this device's server id, creating one on first use. A stored id is returned as it is, and
 * an empty stored value is replaced with a new random UUID.
 */
package com.dranetia.customerdisplay.domain.usecases;

import android.util.Log;

import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.UUID;

public class GetServerId {
    ISharedPrefRepository sharedPrefRepository;

    public GetServerId(ISharedPrefRepository sharedPrefRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
    }

    public Single<String> invoke() {
        // There is no observeOn, so the id arrives on an IO thread.
        return sharedPrefRepository.getServerId().flatMap(serverId -> {
            if (serverId.isEmpty()) {
                UUID uuid = UUID.randomUUID();
                // The new id is emitted only after it has been saved, so the next call returns
                // that same id.
                return sharedPrefRepository.saveServerId(uuid.toString()).andThen(Single.just(uuid.toString()));
            }
            return Single.just(serverId);
        }).doOnSuccess(s -> Log.i("GetServerId", "Loading server id use-case (succeeded)"))
                .doOnError(throwable -> Log.e("GetServerId", "Loading server id use-case (failed)", throwable))
                .subscribeOn(Schedulers.io());
    }
}
