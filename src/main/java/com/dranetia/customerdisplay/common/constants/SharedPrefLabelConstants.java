/*
 * Key strings for stored settings: server, client and terminal identifiers, the brand name, remote
 * URLs for the logo, background and QR code, and a dark-mode flag; several key values differ in
 * spelling from their constant names, such as terminalID and isDarkMode.
 */
package com.dranetia.customerdisplay.common.constants;

public class SharedPrefLabelConstants {
    public static final String SERVER_ID = "serverId";
    public static final String CONNECTED_CLIENT_ID = "connectedClientId";
    public static final String TERMINAL_ID = "terminalID";

    public static final String BRAND_NAME = "brandName";
    public static final String BRAND_LOGO_REMOTE_URL = "brandLogoRemoteUrl";
    public static final String BACKGROUND_IMAGE_REMOTE_URL = "backgroundImageRemoteUrl";
    public static final String DARK_MODE_STATUS = "isDarkMode";
    public static final String QR_CODE_REMOTE_URL = "qrCodeRemoteUrl";
}
