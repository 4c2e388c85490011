/*
 * Gathers the network-discovery, multicast, network and configuration view models behind one
 * interface for the settings screen. The constructor only stores the injected DeviceInfoHelper.
 * initViewModels must run before the toggles or the forwarding getters, because they read fields
 * that stay null until then. NSD and multicast error LiveData are merged into one PublishSubject,
 * which the settings dialog subscribes to for toasts.
 */
package com.dranetia.customerdisplay.app.settings;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dranetia.customerdisplay.common.helpers.DeviceInfoHelper;
import com.dranetia.customerdisplay.common.viewModels.ConfigManagerViewModel;
import com.dranetia.customerdisplay.common.viewModels.MulticastViewModel;
import com.dranetia.customerdisplay.common.viewModels.NSDViewModel;
import com.dranetia.customerdisplay.common.viewModels.NetworkManagerViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

import javax.inject.Inject;

public class SettingsViewModel extends ViewModel {
    private static final String TAG = SettingsViewModel.class.getSimpleName();
    private final DeviceInfoHelper deviceInfoHelper;
    private NSDViewModel nsdViewModel;
    private MulticastViewModel multicastViewModel;
    private NetworkManagerViewModel networkManagerViewModel;
    private ConfigManagerViewModel configManagerViewModel;

    /**
     * A PublishSubject keeps no value, so a subscriber receives only errors emitted after it
     * subscribes.
     */
    private PublishSubject<String> errorSubject = PublishSubject.create();

    @Inject
    public SettingsViewModel(DeviceInfoHelper deviceInfoHelper) {
        this.deviceInfoHelper = deviceInfoHelper;
        nsdViewModel = null;
        multicastViewModel = null;
        networkManagerViewModel = null;
    }

    /**
     * Uses the given owner and factory for all four view models, so an activity owner yields
     * instances shared across that activity. Each call adds another pair of error observers, which
     * LiveData removes when lifecycleOwner is destroyed.
     */
    public void initViewModels(ViewModelStoreOwner viewModelStoreOwner, ViewModelProvider.Factory factory,
                               LifecycleOwner lifecycleOwner) {
        nsdViewModel = new ViewModelProvider(viewModelStoreOwner, factory).get(NSDViewModel.class);
        multicastViewModel = new ViewModelProvider(viewModelStoreOwner, factory).get(MulticastViewModel.class);
        networkManagerViewModel = new ViewModelProvider(viewModelStoreOwner, factory).get(NetworkManagerViewModel.class);
        configManagerViewModel = new ViewModelProvider(viewModelStoreOwner, factory).get(ConfigManagerViewModel.class);

        //observer nsd error message
        nsdViewModel.getNsdError().observe(lifecycleOwner, s -> {
            // Null error values are dropped, but empty strings still pass through.
            if (s != null) {
                errorSubject.onNext(s);
            }
        });

        //observer multicast error message
        multicastViewModel.getMulticastErrors().observe(lifecycleOwner, s -> {
            if (s != null) {
                errorSubject.onNext(s);
            }
        });
    }

    public void toggleDiscoverableMode(Boolean checked) {
        Log.d(TAG, "toggleDiscoverableMode: " + checked);
        Log.d(TAG, "toggleDiscoverableMode: " + nsdViewModel.getIsAdvertising().getValue());

        // Does nothing when the requested state already matches. A null current value never equals
        // checked, so checked true with isAdvertising null still calls startNSD. checked itself
        // must not be null, since it is dereferenced and unboxed.
        if (checked.equals(nsdViewModel.getIsAdvertising().getValue())) {
            return;
        }

        if (!checked) {
            nsdViewModel.stopNSD();
        } else {
            nsdViewModel.startNSD();
        }

        Log.d(TAG, "toggleDiscoverableMode: " + nsdViewModel.getIsAdvertising().getValue());
    }

    public void toggleTroubleshootMode(Boolean checked) {
        Log.d(TAG, "toggleTroubleshootMode: " + checked);
        Log.d(TAG, "toggleTroubleshootMode: " + multicastViewModel.getListeningForMulticast().getValue());

        // Same rule as toggleDiscoverableMode, applied to multicast listening: a matching state
        // returns early, and a null current value still triggers the start or stop.
        if (checked.equals(multicastViewModel.getListeningForMulticast().getValue())) {
            return;
        }

        if (!checked) {
            multicastViewModel.stopListeningForMulticast();
        } else {
            multicastViewModel.startListeningForMulticast();
        }

        Log.d(TAG, "toggleTroubleshootMode: " + multicastViewModel.getListeningForMulticast().getValue());
    }

    public MutableLiveData<Boolean> getIsDiscoverableEnabled() {
        return nsdViewModel.getIsAdvertising();
    }

    public MutableLiveData<Boolean> getIsTroubleshootEnabled() {
        return multicastViewModel.getListeningForMulticast();
    }

    public MutableLiveData<String> getLocalIpAddress() {
        return networkManagerViewModel.getLocalIpAddress();
    }

    /**
     * Reads from the injected helper, so unlike the other getters it works before initViewModels.
     */
    public String getDeviceModelName() {
        return deviceInfoHelper.getDeviceModelName();
    }

    public PublishSubject<String> getErrorSubject() {
        return errorSubject;
    }

    public MutableLiveData<Boolean> isDiscoverableModeLoading() {
        return nsdViewModel.getIsLoading();
    }

    public MutableLiveData<String> getDiscoverableTimeLeft() {
        return nsdViewModel.getTimeLeft();
    }

    public LiveData<String> getConnectedTerminalId() {
       return configManagerViewModel.getTerminalID();
    }

    public LiveData<Boolean> getIsWifiConnected() {
        return networkManagerViewModel.getWifiConnectionStatus();
    }

    public void clearErrors() {
        // Emits an empty string, which the settings dialog's subscriber ignores.
        errorSubject.onNext("");
    }


}
