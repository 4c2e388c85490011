/*
 * Reads the device's Wi-Fi IPv4 address when subscribed and emits it as a dotted string. It logs
 * and signals an error when the context has been collected or no WifiManager is available.
 */
package com.dranetia.customerdisplay.common.helpers;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import io.reactivex.rxjava3.core.Single;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class IPManager {
    private static final String TAG = "IPManager";

    /**
     * Held weakly so this helper does not keep its context alive; once the context is gone the
     * Single fails instead of returning an address.
     */
    private final WeakReference<Context> contextRef;

    public IPManager(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public Single<String> getDeviceLocalIPAddress() {
        return Single.fromCallable(() -> {
                    Context context = contextRef.get();
                    if (context == null) {
                        throw new IllegalStateException("Failed to retrieve IP address");
                    }

                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    if (null != wifiManager) {
                        int ip = wifiManager.getConnectionInfo().getIpAddress();

                        // Locale.ROOT keeps plain ASCII digits whatever the device locale is.
                        return String.format(Locale.ROOT, "%d.%d.%d.%d",
                                (ip & 0xff),
                                (ip >> 8 & 0xff),
                                (ip >> 16 & 0xff),
                                (ip >> 24 & 0xff));
                    }

                    throw new IllegalStateException("Failed to retrieve IP address");
                })
                .doOnError(throwable -> Log.e(TAG, "Failed to retrieve IP address", throwable));
    }
}
