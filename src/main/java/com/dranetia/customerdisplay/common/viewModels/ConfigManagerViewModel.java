/*
 * Holds the customer display's formatting and connection settings as LiveData for the UI, and
 * writes changes back through the settings use cases. On construction it subscribes to the
 * saved-settings repository and loads the connection settings triple: client id, dark mode status
 * and terminal id. Both loads run on the IO scheduler and apply their results on the main thread.
 * Writes go through SaveConnectionSettings, and the matching LiveData fields change only after the
 * save completes. The formatting helpers and getters read the current SavedSettings value. Every
 * subscription the class makes itself shares one CompositeDisposable, which is cleared in
 * onCleared.
 */
package com.dranetia.customerdisplay.common.viewModels;

import static com.dranetia.customerdisplay.common.constants.AppConfigConstants.DUAL_PRICING_ENABLED_STATUS_CODE;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dranetia.customerdisplay.domain.models.Config;
import com.dranetia.customerdisplay.domain.models.DualPricing;
import com.dranetia.customerdisplay.domain.models.SavedSettings;
import com.dranetia.customerdisplay.domain.repositories.ISavedSettingsRepository;
import com.dranetia.customerdisplay.domain.usecases.GetConnectionSettings;
import com.dranetia.customerdisplay.domain.usecases.SaveConnectionSettings;
import com.dranetia.customerdisplay.domain.usecases.SyncSettings;
import com.dranetia.customerdisplay.utils.NumberFormattingUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import javax.inject.Inject;

public class ConfigManagerViewModel extends ViewModel {
    private static final String TAG = ConfigManagerViewModel.class.getSimpleName();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Seeded with a default-built SavedSettings, so the requireNonNull getters below work before
     * the repository emits, or if it never does.
     */
    private final MutableLiveData<SavedSettings> settings = new MutableLiveData<>(new SavedSettings.Builder().build());
    private final MutableLiveData<Integer> darkModeStatus = new MutableLiveData<>();
    private final MutableLiveData<String> connectedClientId = new MutableLiveData<>();
    private MutableLiveData<String> terminalID = new MutableLiveData<>();
    private final SyncSettings syncSettings;
    private final SaveConnectionSettings saveConnectionSettings;
    private final GetConnectionSettings getConnectionSettings;

    @Inject public ConfigManagerViewModel(
            SyncSettings syncSettings,
            ISavedSettingsRepository savedSettingsRepository,
            SaveConnectionSettings saveConnectionSettings,
            GetConnectionSettings getConnectionSettings) {

        this.syncSettings = syncSettings;
        this.saveConnectionSettings = saveConnectionSettings;
        this.getConnectionSettings = getConnectionSettings;

        // Initialize settings
        initializeSavedSettings(savedSettingsRepository);

        // Load connection settings
        initializeConnectionSettings();
    }

    private void initializeSavedSettings(ISavedSettingsRepository savedSettingsRepository) {
        // Every emission from the repository replaces settings. An error is only logged, so the
        // previous value stays, which may be the default seed. observeOn(main) is required because
        // updateLiveDataFromSettings uses setValue.
        compositeDisposable.add(savedSettingsRepository.getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::updateLiveDataFromSettings,
                        e -> Log.e(TAG, "Error getting saved settings: " + e.getMessage())
                ));
    }

    /**
     * This method is public, so callers can reload the settings. Each call adds one more
     * subscription to the composite.
     */
    public void initializeConnectionSettings() {
        compositeDisposable.add(getConnectionSettings.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        triple -> {
                            // Triple order is client id, dark mode, terminal id. This matches the
                            // argument order of saveConnectionSettings.invoke.
                            connectedClientId.setValue(triple.getFirst());
                            darkModeStatus.setValue(triple.getSecond());
                            terminalID.setValue(triple.getThird());
                        },
                        e -> Log.e(TAG, "Error getting connection settings: " + e.getMessage())
                ));
    }

    /**
     * Reads the stored triple and replaces only its dark mode part before saving. For example,
     * stored ("c1", 0, "T9") with updateDarkMode(2) saves ("c1", 2, "T9"). The LiveData changes
     * only if the save succeeds; on error it keeps its old value.
     */
    public void updateDarkMode(int darkModeStatus) {
        compositeDisposable.add(getConnectionSettings.invoke()
                .flatMapCompletable(currentSettings ->
                        saveConnectionSettings.invoke(
                                currentSettings.getFirst(),
                                darkModeStatus,
                                currentSettings.getThird())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            Log.d(TAG, "Dark mode status updated to: " + darkModeStatus);
                            // This line reads the old value, so it must stay before the setValue
                            // on the next line.
                            Log.d(TAG, "Dark mode status updated from: " + this.darkModeStatus.getValue());
                            this.darkModeStatus.setValue(darkModeStatus);
                        },
                        e -> Log.e(TAG, "Error saving dark mode: " + e.getMessage())
                ));
    }

    /**
     * Saves all three values together. The three LiveData fields are set only after the save
     * completes, so observers never see unsaved values.
     */
    public void updateConnectionSettings(String connectedClientId, int darkModeStatus, String terminalID) {
        compositeDisposable.add(saveConnectionSettings.invoke(connectedClientId, darkModeStatus, terminalID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            Log.d(TAG, "Connection settings updated");
                            this.connectedClientId.setValue(connectedClientId);
                            this.darkModeStatus.setValue(darkModeStatus);
                            this.terminalID.setValue(terminalID);
                        },
                        e -> Log.e(TAG, "Error saving connection settings: " + e.getMessage())
                ));
    }


    /**
     * Returns a cold Completable, so nothing syncs until the caller subscribes. The caller owns
     * that subscription, and it is not added to compositeDisposable. doOnSuccess sits upstream of
     * observeOn, so settings is replaced on the thread where the sync result is emitted, and
     * setValue needs that to be the main thread.
     */
    public Completable onConfigChanged(DualPricing dualPricing, Config config) {
        return syncSettings.invoke(dualPricing, config)
                .doOnSuccess(this::updateLiveDataFromSettings)
                .ignoreElement()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * setValue only accepts calls on the main thread, so every path into this method is arranged
     * to arrive there.
     */
    private void updateLiveDataFromSettings(SavedSettings savedSettings) {
        settings.setValue(savedSettings);
    }

    /**
     * Uses the current decimal places and separators. It makes the same call as
     * formatNumberWithDecimalAndThousandSeparator, so both return the same text.
     */
    public String formatCurrency(double value) {
        return NumberFormattingUtil.getDecimalPlaceString(getDecimalPlaces(), value, getThousandSeparator(), getDecimalSeparator());
    }

    /**
     * Parses text back to a double using the same decimal places and separators that the format
     * methods use.
     */
    public double formatNumericStringToDouble(String value) {
        return NumberFormattingUtil.convertLocaleDouble(value, getDecimalPlaces(), getThousandSeparator(), getDecimalSeparator());
    }

    public String formatNumberWithDecimalAndThousandSeparator(double value) {
        return NumberFormattingUtil.getDecimalPlaceString(getDecimalPlaces(), value, getThousandSeparator(), getDecimalSeparator());
    }

    /**
     * Throws NullPointerException if settings holds null. The separator is converted to a String
     * through String.valueOf.
     */
    public String getDecimalSeparator() {
        return String.valueOf(Objects.requireNonNull(settings.getValue()).getDecimalSeparator());
    }

    public Integer getDecimalPlaces() {
        return Objects.requireNonNull(settings.getValue()).getDecimalPlaces();
    }

    public String getThousandSeparator() {
        return String.valueOf(Objects.requireNonNull(settings.getValue()).getThousandSeparator());
    }

    public String getLanguage() {
        return Objects.requireNonNull(settings.getValue()).getLanguage();
    }

    public String getCustomerDisplayHeader() {
        return Objects.requireNonNull(settings.getValue()).getCustomerDisplayHeader();
    }

    public String getCartHeader() {
        return Objects.requireNonNull(settings.getValue()).getCartHeader();
    }

    public Boolean isDualPricingEnabled() {
        // True only when the stored status equals DUAL_PRICING_ENABLED_STATUS_CODE. The card and
        // cash flags below are read on their own and do not depend on this status.
        return Objects.requireNonNull(settings.getValue()).getDualPricingStatus() == DUAL_PRICING_ENABLED_STATUS_CODE;
    }

    public Boolean isDualPricingCardEnabled() {
        return Objects.requireNonNull(settings.getValue()).isDualPricingCardEnable();
    }

    public Boolean isDualPricingCashEnabled() {
        return Objects.requireNonNull(settings.getValue()).isDualPricingCashEnable();
    }

    /**
     * Exposed as read-only LiveData. Writes go only through this class.
     */
    public LiveData<SavedSettings> getSettings() {
        return settings;
    }

    public LiveData<Integer> getDarkModeStatus() {
        return darkModeStatus;
    }

    public LiveData<String> getConnectedClientId() {
        return connectedClientId;
    }

    public LiveData<String> getTerminalID() {
        return terminalID;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the constructor loads and any pending update subscriptions. clear() leaves the
        // composite usable afterwards.
        compositeDisposable.clear();
    }
}
