package com.dranetia.customerdisplay.common.viewModels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dranetia.customerdisplay.common.helpers.IPManager;
import com.dranetia.customerdisplay.common.helpers.NetworkManager;
import com.dranetia.customerdisplay.common.interfaces.NetworkStateListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * ViewModel to manage network-related operations and expose states such as
 * Wi-Fi connection, internet connection, and the local device IP.
 */
public class NetworkManagerViewModel extends ViewModel {

    // Network manager to handle low-level network operations
    private final NetworkManager networkManager;
    private final IPManager ipManager;


    // LiveData objects to observe Wi-Fi and internet connectivity status, and the local device IP
    private final MutableLiveData<Boolean> wifiConnectionStatus = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> internetConnectionStatus = new MutableLiveData<>(false);
    /**
     * Null until a Wi-Fi check yields an address, and set back to null whenever the check or
     * lookup fails.
     */
    private final MutableLiveData<String> localIpAddress = new MutableLiveData<>(null);

    // Listener for network state changes
    private final NetworkStateListener networkStateListener;

    // Disposable for managing RxJava subscriptions
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Constructor initializes the ViewModel with dependencies and starts monitoring
     * network state changes.
     *
     * @param networkManager Manager to handle network operations.
     * @param ipManager Manager to handle IP-related operations.
     */
    @Inject
    public NetworkManagerViewModel(NetworkManager networkManager, IPManager ipManager) {
        this.networkManager = networkManager;
        this.ipManager = ipManager;

        // Initialize the network listener to handle state changes
        this.networkStateListener = this::onInternetConnectionChanged;

        // Start initial network state checks
        initializeNetworkStatus();

        // Register the network state listener
        networkManager.registerNetworkListener(networkStateListener);
    }

    /**
     * Initializes the current Wi-Fi and device IP status.
     */
    private void initializeNetworkStatus() {
        // Set initial internet connection status
        internetConnectionStatus.postValue(networkManager.isConnected());

        // Check Wi-Fi connection and fetch the local IP address if connected
        compositeDisposable.add(
                networkManager.checkWifiConnection()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> wifiConnectionStatus.postValue(false))
                        .flatMap(isConnected -> {
                            // Posts only on a change to avoid redundant updates. getValue sees the
                            // last delivered value, not a post still pending.
                            if (!isConnected.equals(wifiConnectionStatus.getValue())) {
                                wifiConnectionStatus.postValue(isConnected);
                            }
                            return isConnected ? ipManager.getDeviceLocalIPAddress() : Single.just(null);
                        })
                        .subscribe(localIpAddress::postValue, throwable -> localIpAddress.postValue(null))
        );
    }

    /**
     * Callback for internet connection state changes.
     *
     * @param isConnected True if connected to the internet, false otherwise.
     */
    private void onInternetConnectionChanged(boolean isConnected) {
        // Every change re-runs the Wi-Fi check and IP lookup, so the address follows network
        // switches.
        internetConnectionStatus.postValue(isConnected);
        initializeNetworkStatus();
    }

    // Provides LiveData to observe Wi-Fi connection status.
    public MutableLiveData<Boolean> getWifiConnectionStatus() {
        return wifiConnectionStatus;
    }

    // Provides LiveData to observe internet connection status.
    public MutableLiveData<Boolean> getInternetConnectionStatus() {
        return internetConnectionStatus;
    }

    // Provides LiveData to observe the local IP address.
    public MutableLiveData<String> getLocalIpAddress() {
        return localIpAddress;
    }

    /**
     * Cleans up resources when the ViewModel is about to be destroyed.
     * Unregisters listeners and clears any pending RxJava subscriptions.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        // Uses the stored listener reference. A fresh this::onInternetConnectionChanged would be a
        // different object and would not match the registered one.
        networkManager.unregisterNetworkListener(networkStateListener);
        // Disposes pending checks so none posts to this ViewModel after it is cleared.
        compositeDisposable.clear();
    }
}
