package com.dranetia.customerdisplay.domain.models;

import java.io.Serializable;

/**
 * A POS's request to connect, as read from the JSON. Serializable because it travels to the
 * approval dialog in a Bundle.
 */
public class ConnectionReq implements Serializable {
    private String clientID;
    private String clientIpAddress;
    private String clientDeviceName;
    private String terminalID;
    private boolean isDarkMode;

    public String getClientID() {
        return clientID;
    }

    public String getClientIpAddress() {
        return clientIpAddress;
    }

    public String getClientDeviceName() {
        return clientDeviceName;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public boolean isDarkMode() {
        return isDarkMode;
    }
}
