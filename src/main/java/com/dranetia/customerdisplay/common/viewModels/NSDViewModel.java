package com.dranetia.customerdisplay.common.viewModels;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dranetia.customerdisplay.common.helpers.DeviceInfoHelper;
import com.dranetia.customerdisplay.common.helpers.IPManager;
import com.dranetia.customerdisplay.domain.network.INSDAdvertiser;
import com.dranetia.customerdisplay.domain.usecases.GetConnectionSettings;
import com.dranetia.customerdisplay.domain.usecases.GetServerId;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.Triple;

/**
 * ViewModel to manage Network Service Discovery (NSD) operations.
 * It handles advertising a device on the network, managing discoverable timers,
 * and fetching network details.
 */
public class NSDViewModel extends ViewModel {

    // Tag for logging
    private static final String TAG = NSDViewModel.class.getSimpleName();

    // Dependencies
    private final INSDAdvertiser nsdAdvertiser; // Manages NSD service advertisement
    private final DeviceInfoHelper deviceInfoHelper; // Provides device information
    private final IPManager ipManager; // Manages IP-related operations
    private final GetServerId getServerId; // Fetches server ID
    private final GetConnectionSettings getConnectionSettings; // Fetches connection settings

    // LiveData for tracking advertising state, time left, and errors
    private final MutableLiveData<Boolean> isAdvertising = new MutableLiveData<>(false); // Tracks if advertising is ON/OFF
    private final MutableLiveData<String> timeLeft = new MutableLiveData<>(); // Remaining time for discoverable mode
    private final MutableLiveData<String> nsdError = new MutableLiveData<>(); // Error messages
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false); // Progress indicator

    /**
     * Replaced on each successful registration, and cancelled by stopNSD.
     */
    private CountDownTimer discoverableTimer; // Timer for discoverable mode
    private CompositeDisposable compositeDisposable; // Manages RxJava subscriptions
    private NsdManager.RegistrationListener registrationListener; // Service registration listener

    // Time-out duration for discoverable mode (in milliseconds)
    private static final int DISCOVERABLE_TIME_OUT = 120000;

    /**
     * Constructor to initialize the ViewModel with its dependencies.
     */
    @Inject
    public NSDViewModel(INSDAdvertiser nsdAdvertiser, DeviceInfoHelper deviceInfoHelper,
                        IPManager ipManager, GetServerId getServerId,
                        GetConnectionSettings getConnectionSettings) {
        this.nsdAdvertiser = nsdAdvertiser;
        this.deviceInfoHelper = deviceInfoHelper;
        this.ipManager = ipManager;
        this.getServerId = getServerId;
        this.getConnectionSettings = getConnectionSettings;
        // A listener exists before the first startNSD. startNSD replaces it only when advertising
        // is off.
        this.registrationListener = createRegistrationListener(); // Initialize registration listener
    }

    /**
     * Called when the ViewModel is about to be destroyed.
     * Cleans up resources like the discoverable timer and subscriptions.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        stopNSD(); // Stop advertising if active
    }

    /**
     * Starts the Network Service Discovery process.
     * If the advertiser is already running, it stops first and then restarts the process.
     */
    public void startNSD() {
        // Reset by the registration callbacks or by stopNSD.
        isLoading.postValue(true); // Indicate loading state
        // getValue shows only values already delivered, so a postValue still pending is not
        // visible here.
        if (Boolean.TRUE.equals(isAdvertising.getValue())) {
            // stopNSD also clears the subscription set, so a fetch still in flight is dropped
            // before the new one is added.
            stopNSD(); // Stop existing advertisement
        } else {
            registrationListener = createRegistrationListener();
        }
        // Read once, before the asynchronous fetch, and captured by the subscriber.
        String deviceModel = deviceInfoHelper.getDeviceModelName();
        // Triple order is (server id, connection setting, IP), but advertiseService takes model,
        // IP, server id, setting. If any step of the chain errors, advertiseService is never
        // called, and the error is reported as a failed registration is.
        getCompositeDisposable().add(fetchServiceDetails()
                .subscribe(details -> nsdAdvertiser.advertiseService(
                                deviceModel, details.getThird(), details.getFirst(), details.getSecond(), registrationListener),
                        error -> {
                            Log.e(TAG, "Error starting NSD", error);
                            nsdError.postValue("Unexpected error occurred while starting discoverable mode.");
                            isLoading.postValue(false);
                        }));
    }

    /**
     * Stops the Network Service Discovery advertisement.
     * Cleans up the discoverable timer and resets the state.
     */
    public void stopNSD() {
        // If stopServiceAdvertisement throws IllegalArgumentException, the later steps are
        // skipped. The subscriptions, advertising flag, time left and loading flag then keep their
        // current values.
        try {
            isLoading.postValue(true);
            if (discoverableTimer != null) {
                // Cancelled first so a pending onFinish cannot run stopNSD a second time.
                discoverableTimer.cancel(); // Cancel timer
            }
            nsdAdvertiser.stopServiceAdvertisement(); // Stop advertising
            clearDisposables(); // Clear subscriptions
            isAdvertising.postValue(false); // Set advertising state to false
            timeLeft.postValue(""); // Clear time left
            isLoading.postValue(false);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Error stopping NSD", e); // Log error if any
        }
    }

    /**
     * Provides LiveData objects for observing states.
     */
    public MutableLiveData<Boolean> getIsAdvertising() {
        return isAdvertising;
    }

    public MutableLiveData<String> getTimeLeft() {
        return timeLeft;
    }

    public MutableLiveData<String> getNsdError() {
        return nsdError;
    }

    public MutableLiveData<Boolean> getIsLoading(){
        return isLoading;
    }

    /**
     * Fetches the server ID, the first connection setting, and the local IP address for advertising.
     */
    private Single<Triple<String, String, String>> fetchServiceDetails() {
        // The calls run one after another: settings are requested only after the server id
        // arrives, and the IP only after the settings. Nesting keeps serverId in scope for the
        // Triple. Only the first element of the connection settings is used.
        return getServerId.invoke() // Fetch server ID
                .flatMap(serverId -> getConnectionSettings.invoke() // Fetch connection settings
                        .flatMap(connectionDetails -> ipManager.getDeviceLocalIPAddress()
                                .map(ipAddress -> new Triple<>(serverId, connectionDetails.getFirst(), ipAddress))));
    }

    /**
     * Starts a timer for the discoverable mode duration.
     * The timer decrements every second until it reaches 0.
     */
    private void startDiscoverableTimer() {
        if (discoverableTimer != null) {
            discoverableTimer.cancel(); // Cancel any existing timer
        }
        // 120000 ms at one tick per 1000 ms gives about 120 ticks over two minutes.
        discoverableTimer = new CountDownTimer(DISCOVERABLE_TIME_OUT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 119000 ms left gives 119 s, which is 1 minute and 59 seconds, shown as
                // "01:59 minutes".
                long minutes = (millisUntilFinished / 1000) / 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                String formattedTime = String.format("%02d:%02d", minutes, seconds) + " minutes";
                timeLeft.postValue(formattedTime); // Update time left
            }

            @Override
            public void onFinish() {
                timeLeft.postValue("00:00 minutes");
                // Ends advertising when the two minutes run out. This also clears the
                // subscriptions and resets the flags.
                stopNSD(); // Stop advertising when the timer finishes
            }
        };
        discoverableTimer.start();
    }

    /**
     * Creates a RegistrationListener for NSD.
     * Handles success and failure callbacks for service registration.
     */
    private NsdManager.RegistrationListener createRegistrationListener() {
        return new NsdManager.RegistrationListener() {
            @Override
            public void onServiceRegistered(NsdServiceInfo serviceInfo) {
                Log.d(TAG, "Service registered: " + serviceInfo.getServiceName());
                // The countdown starts only once registration is confirmed, not when startNSD is
                // called.
                startDiscoverableTimer(); // Start discoverable timer
                isAdvertising.postValue(true); // Update advertising state
                isLoading.postValue(false);
            }

            @Override
            public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
                Log.e(TAG, "Service registration failed: " + errorCode);
                nsdError.postValue("Unexpected error occurred while starting discoverable mode."); // Report error
                isAdvertising.postValue(false);
                isLoading.postValue(false);
            }

            @Override
            public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
                Log.d(TAG, "Service unregistered: " + serviceInfo.getServiceName());
                isAdvertising.postValue(false); // Reset advertising state
                isLoading.postValue(false);
            }

            @Override
            public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
                Log.e(TAG, "Service unregistration failed: " + errorCode);
                nsdError.postValue("Unexpected error occurred while stopping discoverable mode."); // Report error
                // The service is still registered when unregistration fails, so the flag stays on.
                isAdvertising.postValue(true); // Keep advertising state
                isLoading.postValue(false);
            }
        };
    }

    /**
     * Lazily initializes and provides access to a CompositeDisposable for RxJava.
     *
     * @return The CompositeDisposable instance.
     */
    private CompositeDisposable getCompositeDisposable() {
        // A disposed CompositeDisposable disposes anything added to it at once, so a new one
        // replaces it.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    /**
     * Clears all active RxJava subscriptions.
     */
    private void clearDisposables() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // clear() keeps the container usable for later additions, unlike dispose().
            compositeDisposable.clear();
        }
    }
}
