/*
 * Reactive key-value store for display settings: the brand name, remote URLs for the logo, QR code
 * and background, the connection values, and a server id. Writes and clears return Completable,
 * and reads return Single.
 */
package com.dranetia.customerdisplay.domain.repositories;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface ISharedPrefRepository {

    Completable saveBrandName(String brandName);

    Single<String> getBrandName();

    Completable saveBrandLogoUrl(String brandLogoUrl);

    Single<String> getBrandLogoUrl();

    Completable saveQrCodeUrl(String qrCodeUrl);

    Single<String> getQrCodeRemoteUrl();

    Completable saveBackgroundImageUrl(String backgroundImageUrl);

    Single<String> getBackgroundImageUrl();

    Completable clearBrandLogoUrl();

    Completable clearBackgroundImageUrl();

    Completable clearQrCodeUrl();

    Completable saveConnectedClientID(String clientID);

    Single<String> getConnectedClientID();

    Completable saveDarkModeStatus(int darkModeStatus);

    Single<Integer> getDarkModeStatus();

    Completable saveTerminalID(String terminalID);

    Single<String> getTerminalID();

    Completable saveServerId(String id);

    /**
     * GetServerId treats an empty string from this read as having no id yet, and it then generates
     * and stores a new one.
     */
    Single<String> getServerId();
}
