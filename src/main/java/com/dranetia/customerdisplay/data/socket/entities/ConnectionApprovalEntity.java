package com.dranetia.customerdisplay.data.socket.entities;

/**
 * The data of a connection response: this display's identity and whether the request with
 * connectionReqMessageId was approved.
 */
public class ConnectionApprovalEntity {
    private final String serverId;
    private final String serverIpAddress;
    private final String serverDeviceName;
    private final Boolean isApproved;
    private final String connectionReqMessageId;

    public ConnectionApprovalEntity(String serverId, String serverIpAddress, String serverDeviceName, Boolean isApproved, String connectionReqMessageId) {
        this.serverId = serverId;
        this.serverIpAddress = serverIpAddress;
        this.serverDeviceName = serverDeviceName;
        this.isApproved = isApproved;
        this.connectionReqMessageId = connectionReqMessageId;
    }
}
