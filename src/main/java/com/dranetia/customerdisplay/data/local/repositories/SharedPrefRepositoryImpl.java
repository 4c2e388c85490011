package com.dranetia.customerdisplay.data.local.repositories;

import android.util.Log;

import com.dranetia.customerdisplay.data.local.SharedPreferencesManager;
import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * Every operation is deferred until subscription and runs on the subscribing thread, because no
 * scheduler is set here. Each key string must be the same in its save, get and clear methods.
 * Renaming one of them orphans values that were already stored.
 */
public class SharedPrefRepositoryImpl implements ISharedPrefRepository {

    private SharedPreferencesManager sharedPreferencesManager;

    @Inject
    public SharedPrefRepositoryImpl(SharedPreferencesManager sharedPreferencesManager) {
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    @Override
    public Completable saveBrandName(String brandName) {
        return Completable.fromAction(() ->
                        sharedPreferencesManager.putString("brandName", brandName))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving brand name", throwable));
    }

    @Override
    public Single<String> getBrandName() {
        // An unset key reads back as an empty string, so callers cannot tell a missing value from
        // a saved empty one.
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getString("brandName", ""))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting brand name", throwable));
    }

    @Override
    public Completable saveBrandLogoUrl(String remoteUrl) {
        return Completable.fromAction(() ->
                        sharedPreferencesManager.putString("brandLogoRemoteUrl", remoteUrl))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving brand logo remote URL", throwable));
    }

    /**
     * Unlike the save methods, this has no error logging; failures reach the subscriber unlogged.
     */
    @Override
    public Completable clearBrandLogoUrl() {
        return Completable.fromAction(() ->
                sharedPreferencesManager.remove("brandLogoRemoteUrl"));
    }

    @Override
    public Single<String> getBrandLogoUrl() {
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getString("brandLogoRemoteUrl", ""))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting brand logo remote URL", throwable));
    }

    @Override
    public Completable saveBackgroundImageUrl(String remoteUrl) {
        return Completable.fromAction(() ->
                        sharedPreferencesManager.putString("backgroundImageRemoteUrl", remoteUrl))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving background image remote URL", throwable));
    }

    @Override
    public Single<String> getBackgroundImageUrl() {
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getString("backgroundImageRemoteUrl", ""))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting background image remote URL", throwable));
    }

    @Override
    public Completable clearBackgroundImageUrl() {
        // Removes only this key; the other image and QR values are left untouched.
        return Completable.fromAction(() ->
                sharedPreferencesManager.remove("backgroundImageRemoteUrl"));
    }

    @Override
    public Completable saveQrCodeUrl(String remoteUrl) {
        return Completable.fromAction(() ->
                        sharedPreferencesManager.putString("qrCodeRemoteUrl", remoteUrl))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving QR code remote URL", throwable));
    }

    @Override
    public Completable clearQrCodeUrl() {
        return Completable.fromAction(() ->
                sharedPreferencesManager.remove("qrCodeRemoteUrl"));
    }

    /**
     * The method name differs from the key, but the key matches saveQrCodeUrl and clearQrCodeUrl.
     */
    @Override
    public Single<String> getQrCodeRemoteUrl() {
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getString("qrCodeRemoteUrl", ""))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting QR code remote URL", throwable));
    }

    @Override
    public Single<String> getServerId() {
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getString("serverId", ""))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting server ID", throwable));
    }

    /**
     * Overwrites any earlier server ID; no check is made for null or empty input.
     */
    @Override
    public Completable saveServerId(String serverId) {
        return Completable.fromAction(() ->
                        sharedPreferencesManager.putString("serverId", serverId))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving server ID", throwable));
    }

    @Override
    public Completable saveConnectedClientID(String connectedClientId) {
        return Completable.fromAction(() ->
                        sharedPreferencesManager.putString("connectedClientId", connectedClientId))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving connected client ID", throwable));
    }

    @Override
    public Single<String> getConnectedClientID() {
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getString("connectedClientId", ""))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting connected client ID", throwable));
    }

    /**
     * The key "isDarkMode" holds an int, not a boolean. Writing a boolean under the same key would
     * break getInt.
     */
    @Override
    public Completable saveDarkModeStatus(int darkModeStatus) {
        return Completable.fromAction(() ->
                sharedPreferencesManager.putInt("isDarkMode", darkModeStatus))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving dark mode preference", throwable));
    }

    @Override
    public Single<Integer> getDarkModeStatus() {
        // -1 means the value was never saved. This holds only as long as callers never store -1
        // themselves.
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getInt("isDarkMode", -1))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting dark mode preference", throwable));
    }

    /**
     * The key's exact capitalisation, "terminalID", must match getTerminalID.
     */
    @Override
    public Completable saveTerminalID(String terminalID) {
        return Completable.fromAction(() ->
                        sharedPreferencesManager.putString("terminalID", terminalID))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving terminal ID", throwable));
    }

    @Override
    public Single<String> getTerminalID() {
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getString("terminalID", ""))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting terminal ID", throwable));
    }
}
