/*
 * Builds a SavedSettings from DualPricing and Config and makes sure the repository holds it,
 * returning the settings in effect. The cachedSettings field short-circuits calls whose inputs
 * match the last known settings. Otherwise the stored settings are compared and replaced only if a
 * compared field differs; a default-built instance stands in when the repository emits nothing.
 * isSettingsChanged decides both comparisons, so a field it does not check never triggers a save.
 */
package com.dranetia.customerdisplay.domain.usecases;

import static com.dranetia.customerdisplay.common.constants.AppConfigConstants.DUAL_PRICING_DISABLED_STATUS_CODE;

import android.util.Log;

import com.dranetia.customerdisplay.domain.models.Config;
import com.dranetia.customerdisplay.domain.models.DualPricing;
import com.dranetia.customerdisplay.domain.models.SavedSettings;
import com.dranetia.customerdisplay.domain.repositories.ISavedSettingsRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public class SyncSettings {
    private static final String TAG = "SyncSettings";

    /**
     * This field is null until a sync succeeds. It is volatile because it is written inside the
     * io-thread pipeline and read by later invoke calls on other threads.
     */
    private volatile SavedSettings cachedSettings;

    private final ISavedSettingsRepository savedSettingsRepository;

    public SyncSettings(ISavedSettingsRepository savedSettingsRepository) {
        this.savedSettingsRepository = savedSettingsRepository;
    }

    public Single<SavedSettings> invoke(DualPricing dualPricing, Config config) {

        // This runs at call time on the caller's thread, not when the returned Single is
        // subscribed.
        SavedSettings newSettings = createSavedSettings(dualPricing, config);

        // The fast path skips the repository and returns the cached instance rather than
        // newSettings. It also emits on the subscribing thread, with no scheduler switch.
        if (cachedSettings != null && !isSettingsChanged(cachedSettings, newSettings)) {
            return Single.just(cachedSettings);
        }

        Log.i(TAG, "No cached settings available or settings have changed. Fetching from repository... (started)");
        return savedSettingsRepository.getSettings()
                .switchIfEmpty(Single.just(new SavedSettings.Builder().build()))
                .flatMap(storedSettings -> {
                    if (isSettingsChanged(storedSettings, newSettings)) {
                        // The cache is updated only after the save completes. A failed save
                        // therefore leaves it unchanged, and the next call tries again.
                        return savedSettingsRepository.saveSettings(newSettings)
                                .andThen(Single.just(newSettings))
                                .doOnSuccess(settings -> cachedSettings = settings);
                    } else {
                        // The stored settings match newSettings on every compared field, so they
                        // are adopted as the cache.
                        cachedSettings = storedSettings;
                        return Single.just(storedSettings);
                    }
                })
                .doOnError(throwable -> Log.e(TAG, "Error syncing settings", throwable))
                .doOnSuccess(settings -> Log.i(TAG, "Syncing settings (succeeded)"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The first six fields are compared with != and the last three with Objects.equals, which
     * treats two nulls as equal. For example, language "en" against "fr" returns true.
     */
    private boolean isSettingsChanged(SavedSettings currentlyAppliedSettings, SavedSettings newSettings) {
        return currentlyAppliedSettings.getDualPricingStatus() != newSettings.getDualPricingStatus() ||
                currentlyAppliedSettings.isDualPricingCardEnable() != newSettings.isDualPricingCardEnable() ||
                currentlyAppliedSettings.isDualPricingCashEnable() != newSettings.isDualPricingCashEnable() ||
                currentlyAppliedSettings.getDecimalPlaces() != newSettings.getDecimalPlaces() ||
                currentlyAppliedSettings.getDecimalSeparator() != newSettings.getDecimalSeparator() ||
                currentlyAppliedSettings.getThousandSeparator() != newSettings.getThousandSeparator() ||
                !Objects.equals(currentlyAppliedSettings.getLanguage(), newSettings.getLanguage()) ||
                !Objects.equals(currentlyAppliedSettings.getCustomerDisplayHeader(), newSettings.getCustomerDisplayHeader()) ||
                !Objects.equals(currentlyAppliedSettings.getCartHeader(), newSettings.getCartHeader());
    }

    private SavedSettings createSavedSettings(DualPricing dualPricing, Config config) {
        // When the dual pricing status equals the disabled code, the config's default cart header
        // is used. Any other status uses the dual pricing header.
        String cartHeader = (dualPricing.getDualPricingStatus() == DUAL_PRICING_DISABLED_STATUS_CODE)
                ? config.getDefaultCartHeader()
                : dualPricing.getDualPricingCartHeader();

        // Null becomes "", so the stored and compared header is never null.
        cartHeader = (cartHeader == null) ? "" : cartHeader;

        return new SavedSettings.Builder()
                .withDualPricingStatus(dualPricing.getDualPricingStatus())
                .withDualPricingCardEnable(dualPricing.isDualPricingCardEnable())
                .withDualPricingCashEnable(dualPricing.isDualPricingCashEnable())
                .withDecimalPlaces(config.getDecimalPlaces())
                .withDecimalSeparator(config.getDecimalSeparator())
                .withThousandSeparator(config.getThousandSeparator())
                .withLanguage(config.getLanguage())
                .withCustomerDisplayHeader(config.getCustomerDisplayHeader())
                .withCartHeader(cartHeader)
                .build();
    }
}
