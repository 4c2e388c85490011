/*
 * Callback contract through which a listener is told that network connectivity changed.
 */
package com.dranetia.customerdisplay.common.interfaces;

public interface NetworkStateListener {
    void onNetworkStateChanged(Boolean isConnected);
}
