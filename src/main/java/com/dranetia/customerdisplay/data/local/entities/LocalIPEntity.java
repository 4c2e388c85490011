package com.dranetia.customerdisplay.data.local.entities;

/**
 * Row of the local_ip table. The id starts at 0, which the insert stores as a new key.
 */
public class LocalIPEntity {

    private int id;

    private String ipAddress;

    public LocalIPEntity(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIpAddress() {
        return ipAddress;
    }
}
