/*
 * Reactive store for a single local IP string; the read is a Maybe, so it can complete with no
 * value.
 */
package com.dranetia.customerdisplay.domain.repositories;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

public interface IAuthLocalRepository {

    Completable saveLocalIPHandler(String localIP);

    Maybe<String> getLocalIPHandler();
}
