/*
 * Immutable record of a POS client: the constructor sets all three final fields once, and the id
 * and IP address can be read back.
 */
package com.dranetia.customerdisplay.domain.models;

/**
 * The POS client that a connection response is addressed to.
 */
public class ClientInfo {
    private final String clientID;
    private final String clientIpAddress;
    private final String clientDeviceName;

    public ClientInfo(String clientID, String clientIpAddress, String clientDeviceName) {
        this.clientID = clientID;
        this.clientIpAddress = clientIpAddress;
        this.clientDeviceName = clientDeviceName;
    }

    public String getClientID() {
        return clientID;
    }

    public String getClientIpAddress() {
        return clientIpAddress;
    }
}
