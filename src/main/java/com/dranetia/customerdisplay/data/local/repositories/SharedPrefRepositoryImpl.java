/*
 * Wraps SharedPreferencesManager so that each stored value, namely the brand name, the three
 * remote image URLs, the server, connected client and terminal IDs, and the dark mode status, can
 * be written, read or, for the URLs, removed as an RxJava Completable or Single. String getters
 * pass an empty string as the default and the dark mode getter passes -1, so callers test for
 * those values rather than for an error. Every save and get logs failures under the tag
 * SharedPrefRepository before passing them on; the three clear methods have no logging step, so
 * their failures reach the subscriber unlogged.
 */
package com.dranetia.customerdisplay.data.local.repositories;

import static com.dranetia.customerdisplay.common.constants.SharedPrefLabelConstants.BACKGROUND_IMAGE_REMOTE_URL;
import static com.dranetia.customerdisplay.common.constants.SharedPrefLabelConstants.BRAND_LOGO_REMOTE_URL;
import static com.dranetia.customerdisplay.common.constants.SharedPrefLabelConstants.BRAND_NAME;
import static com.dranetia.customerdisplay.common.constants.SharedPrefLabelConstants.CONNECTED_CLIENT_ID;
import static com.dranetia.customerdisplay.common.constants.SharedPrefLabelConstants.DARK_MODE_STATUS;
import static com.dranetia.customerdisplay.common.constants.SharedPrefLabelConstants.QR_CODE_REMOTE_URL;
import static com.dranetia.customerdisplay.common.constants.SharedPrefLabelConstants.SERVER_ID;
import static com.dranetia.customerdisplay.common.constants.SharedPrefLabelConstants.TERMINAL_ID;

import android.util.Log;

import com.dranetia.customerdisplay.data.local.SharedPreferencesManager;
import com.dranetia.customerdisplay.domain.repositories.ISharedPrefRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * Every operation is deferred until subscription and runs on the subscribing thread, because no
 * scheduler is set here. The keys are the SharedPrefLabelConstants.
 */
public class SharedPrefRepositoryImpl implements ISharedPrefRepository {

    /**
     * Set once by the constructor and used by every method; all reads and writes go through it.
     */
    private SharedPreferencesManager sharedPreferencesManager;

    @Inject
    public SharedPrefRepositoryImpl(SharedPreferencesManager sharedPreferencesManager) {
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    @Override
    public Completable saveBrandName(String brandName) {
        // Nothing is written until a subscriber subscribes, so discarding the returned Completable
        // leaves the stored name unchanged.
        return Completable.fromAction(() ->
                        sharedPreferencesManager.putString(BRAND_NAME, brandName))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving brand name", throwable));
    }

    @Override
    public Single<String> getBrandName() {
        // Emits the stored name or the empty-string default; if the manager returned null,
        // fromCallable would signal a NullPointerException instead of emitting.
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getString(BRAND_NAME, ""))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting brand name", throwable));
    }

    @Override
    public Completable saveBrandLogoUrl(String remoteUrl) {
        return Completable.fromAction(() ->
                        sharedPreferencesManager.putString(BRAND_LOGO_REMOTE_URL, remoteUrl))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving brand logo remote URL", throwable));
    }

    @Override
    public Completable clearBrandLogoUrl() {
        // Removes the key rather than writing an empty string; getBrandLogoUrl then yields its
        // empty-string default again.
        return Completable.fromAction(() ->
                sharedPreferencesManager.remove(BRAND_LOGO_REMOTE_URL));
    }

    @Override
    public Single<String> getBrandLogoUrl() {
        // An empty result cannot tell a cleared key from an empty string saved by
        // saveBrandLogoUrl.
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getString(BRAND_LOGO_REMOTE_URL, ""))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting brand logo remote URL", throwable));
    }

    @Override
    public Completable saveBackgroundImageUrl(String remoteUrl) {
        // Overwrites any earlier background URL under the same key; clearBackgroundImageUrl
        // removes it again.
        return Completable.fromAction(() ->
                        sharedPreferencesManager.putString(BACKGROUND_IMAGE_REMOTE_URL, remoteUrl))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving background image remote URL", throwable));
    }

    @Override
    public Single<String> getBackgroundImageUrl() {
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getString(BACKGROUND_IMAGE_REMOTE_URL, ""))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting background image remote URL", throwable));
    }

    @Override
    public Completable clearBackgroundImageUrl() {
        // Like clearBrandLogoUrl, removes the key so the getter falls back to its default.
        return Completable.fromAction(() ->
                sharedPreferencesManager.remove(BACKGROUND_IMAGE_REMOTE_URL));
    }

    @Override
    public Completable saveQrCodeUrl(String remoteUrl) {
        // Shares the QR_CODE_REMOTE_URL key with clearQrCodeUrl and getQrCodeRemoteUrl; changing
        // the key in one of them alone would split them apart.
        return Completable.fromAction(() ->
                        sharedPreferencesManager.putString(QR_CODE_REMOTE_URL, remoteUrl))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving QR code remote URL", throwable));
    }

    @Override
    public Completable clearQrCodeUrl() {
        return Completable.fromAction(() ->
                sharedPreferencesManager.remove(QR_CODE_REMOTE_URL));
    }

    @Override
    public Single<String> getQrCodeRemoteUrl() {
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getString(QR_CODE_REMOTE_URL, ""))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting QR code remote URL", throwable));
    }

    @Override
    public Single<String> getServerId() {
        // Server ID has no clear method here; an unset ID reads as the empty-string default, and
        // saving an empty string gives the same result.
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getString(SERVER_ID, ""))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting server ID", throwable));
    }

    @Override
    public Completable saveServerId(String serverId) {
        return Completable.fromAction(() ->
                        sharedPreferencesManager.putString(SERVER_ID, serverId))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving server ID", throwable));
    }

    @Override
    public Completable saveConnectedClientID(String connectedClientId) {
        // Overwrites the previously connected client's ID; only one is kept under
        // CONNECTED_CLIENT_ID.
        return Completable.fromAction(() ->
                        sharedPreferencesManager.putString(CONNECTED_CLIENT_ID, connectedClientId))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving connected client ID", throwable));
    }

    @Override
    public Single<String> getConnectedClientID() {
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getString(CONNECTED_CLIENT_ID, ""))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting connected client ID", throwable));
    }

    /**
     * The DARK_MODE_STATUS key holds an int, not a boolean. Writing a boolean under the same key would
     * break getInt.
     */
    @Override
    public Completable saveDarkModeStatus(int darkModeStatus) {
        return Completable.fromAction(() ->
                sharedPreferencesManager.putInt(DARK_MODE_STATUS, darkModeStatus))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving dark mode preference", throwable));
    }

    @Override
    public Single<Integer> getDarkModeStatus() {
        // -1 comes back when the key is absent, so -1 marks no saved preference unless -1 itself
        // was saved.
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getInt(DARK_MODE_STATUS, -1))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting dark mode preference", throwable));
    }

    @Override
    public Completable saveTerminalID(String terminalID) {
        // Replaces any earlier terminal ID; this class has no clear method for it, so blanking it
        // means saving an empty string.
        return Completable.fromAction(() ->
                        sharedPreferencesManager.putString(TERMINAL_ID, terminalID))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error saving terminal ID", throwable));
    }

    @Override
    public Single<String> getTerminalID() {
        // Emits the empty-string default when no terminal ID is stored, the same convention as
        // getServerId and getConnectedClientID.
        return Single.fromCallable(() ->
                        sharedPreferencesManager.getString(TERMINAL_ID, ""))
                .doOnError(throwable -> Log.e("SharedPrefRepository", "Error getting terminal ID", throwable));
    }
}
