/*
 * Advertises this device on the local network through Android's NsdManager as a DNS-SD service
 * with a fixed name, type and port, with the device details carried as TXT attributes.
 * advertiseService builds the service record and registers it with the caller's listener. It keeps
 * that listener so stopServiceAdvertisement can later unregister the same registration. Calling
 * stop before any advertise call throws, because no listener is stored yet.
 */
package com.dranetia.customerdisplay.network.nsd;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import com.dranetia.customerdisplay.domain.network.INSDAdvertiser;

import java.util.HashMap;
import java.util.Map;

public class NSDAdvertiserImpl implements INSDAdvertiser {
    private static final String SERVICE_NAME = "CustomerDisplayService";
    private static final String SERVICE_TYPE = "_customerDisplay._tcp.";
    private static final int SERVICE_PORT = 49200; // Make sure this matches your actual server port
    private static final String CHANNEL_ID = "NSDServiceChannel";

    private NsdManager nsdManager;
    private NsdManager.RegistrationListener registrationListener;

    public NSDAdvertiserImpl(Context context) {
        // The manager is fetched once from the context, and both methods go through this instance.
        nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    }

    @Override
    public void advertiseService(String deviceName, String ipAddress, String serverId, String connectedClientID,
                                 NsdManager.RegistrationListener registrationListener) {
        NsdServiceInfo serviceInfo = new NsdServiceInfo();
        serviceInfo.setServiceName(SERVICE_NAME);
        serviceInfo.setServiceType(SERVICE_TYPE);
        serviceInfo.setPort(SERVICE_PORT);

        // Add TXT records (attributes)
        Map<String, String> txtRecords = new HashMap<>();
        txtRecords.put("deviceName", deviceName);
        txtRecords.put("ipAddress", ipAddress);
        txtRecords.put("serverId", serverId);
        txtRecords.put("connectedClientID", connectedClientID);

        // Each map entry becomes one TXT attribute. The map also gives a single printable form for
        // the log line below, in HashMap order rather than insertion order.
        for (Map.Entry<String, String> entry : txtRecords.entrySet()) {
            serviceInfo.setAttribute(entry.getKey(), entry.getValue());
        }

        // Stored so that stopServiceAdvertisement unregisters with the very listener used here. It
        // is stored even if the registration below throws.
        this.registrationListener = registrationListener;

        try {
            nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener);
            Log.d("NSDAdvertiserImpl", "Network discovery service started");
            Log.d("NSDAdvertiserImpl", "Service name: " + SERVICE_NAME);
            Log.d("NSDAdvertiserImpl", "Service type: " + SERVICE_TYPE);
            Log.d("NSDAdvertiserImpl", "Service port: " + SERVICE_PORT);
            Log.d("NSDAdvertiserImpl", "Service TXT records: " + txtRecords);
        } catch (IllegalArgumentException e) {
            Log.e("NSDAdvertiserImpl", "Service already registered");
        }
    }

    @Override
    public void stopServiceAdvertisement() {
        if (registrationListener != null && nsdManager != null) {
            nsdManager.unregisterService(registrationListener);
            Log.d("NSDAdvertiserImpl", "Network discovery service stopped");
        } else
            throw new IllegalArgumentException("Service not registered");
    }
}
