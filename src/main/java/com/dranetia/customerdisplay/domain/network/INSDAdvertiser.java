/*
 * Interface for advertising a named, typed service at an address and port through Android's
 * NsdManager, and for withdrawing that advertisement.
 */
package com.dranetia.customerdisplay.domain.network;

import android.net.nsd.NsdManager;

public interface INSDAdvertiser {
    void advertiseService(String serviceName, String serviceType, String address, String port, NsdManager.RegistrationListener registrationListener);
    void stopServiceAdvertisement();
}
