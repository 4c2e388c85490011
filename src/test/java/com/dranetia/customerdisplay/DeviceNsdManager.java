package com.dranetia.customerdisplay;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.HandlerThread;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNsdManager;

/**
 * The tablet's NsdManager: Robolectric's, but answering a registration on its own looper thread,
 * as a device's NsdManager does, rather than on the caller's.
 */
@Implements(NsdManager.class)
public class DeviceNsdManager extends ShadowNsdManager {
    private Handler handler;

    @Implementation
    @Override
    protected void registerService(NsdServiceInfo serviceInfo, int protocolType, NsdManager.RegistrationListener listener) {
        synchronized (this) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread("NsdManager");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
        }
        registerService(serviceInfo, protocolType, handler::post, listener);
    }
}
