/*
 * Follows the default network and passes each connectivity change to registered
 * NetworkStateListener objects; it also answers one-off questions about internet access and Wi-Fi
 * transport. The system callback is registered once in the constructor. Listeners join and leave
 * through register and unregister, and each receives true or false on every availability, loss or
 * capability change.
 */
package com.dranetia.customerdisplay.common.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.dranetia.customerdisplay.common.interfaces.NetworkStateListener;

import io.reactivex.rxjava3.core.Single;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkManager {
    private static final String TAG = "NetworkManager";

    private final WeakReference<Context> contextRef;

    private final ConnectivityManager connectivityManager;
    /**
     * A concurrent key set lets listeners be added or removed from other threads, or from inside a
     * callback, while notifyNetworkStateChange iterates, without ConcurrentModificationException;
     * adding a listener twice keeps one entry.
     */
    private final Set<NetworkStateListener> listeners = ConcurrentHashMap.newKeySet();

    public NetworkManager(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);

        // With no Handler given, these callbacks run on a ConnectivityManager thread, so listener
        // code runs off the main thread.
        this.connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                notifyNetworkStateChange(true);
            }

            @Override
            public void onLost(Network network) {
                notifyNetworkStateChange(false);
            }

            // This can fire repeatedly for the same network, so listeners may receive several true
            // values in a row with no real change in state.
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                // Check whether the network still has internet access
                if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    Log.i(TAG, "Network capabilities changed, and it still has internet access");
                    notifyNetworkStateChange(true);
                } else {
                    Log.w(TAG, "Network capabilities changed, and it no longer has internet access");
                    notifyNetworkStateChange(false);
                }
            }
        });
    }

    /**
     * Checks the current active network at once: with no active network the capabilities are null
     * and the result is false.
     */
    public boolean isConnected() {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public void registerNetworkListener(NetworkStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterNetworkListener(NetworkStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyNetworkStateChange(boolean isConnected) {
        for (NetworkStateListener listener : listeners) {
            listener.onNetworkStateChanged(isConnected);
        }
    }

    /**
     * Checks the transport rather than internet access when subscribed: a Wi-Fi network without
     * internet still yields true, and a cellular one with internet yields false.
     */
    public Single<Boolean> checkWifiConnection() {
        return Single.fromCallable(() -> {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        });
    }
}
