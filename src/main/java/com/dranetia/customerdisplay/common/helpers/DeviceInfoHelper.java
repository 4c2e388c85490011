package com.dranetia.customerdisplay.common.helpers;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Tells the name this device goes by on the network.
 */
public class DeviceInfoHelper {
    private final Context context;

    public DeviceInfoHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The name the user gave the device, or else its maker and model.
     */
    public String getDeviceModelName() {
        String deviceName = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        return deviceName != null ? deviceName : Build.MANUFACTURER + " " + Build.MODEL;
    }
}
