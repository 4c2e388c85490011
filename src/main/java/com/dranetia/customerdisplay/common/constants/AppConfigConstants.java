/*
 * Holds fixed configuration values shared across the app: dual-pricing and receipt status codes,
 * timing delays, and default number and currency formatting strings.
 */
package com.dranetia.customerdisplay.common.constants;

public class AppConfigConstants {
    public static final int DUAL_PRICING_DISABLED_STATUS_CODE = 0;
    public static final int DUAL_PRICING_ENABLED_STATUS_CODE = 1;
    public static final String DEFAULT_CART_HEADER = "default_cart_header";
    public static final String APP_TYPE = "2";
    /**
     * Milliseconds, as SplashScreenViewModel passes it with TimeUnit.MILLISECONDS: 5000 gives a
     * five-second splash.
     */
    public static final int SPLASH_TIMEOUT = 5000;

    public static final int RECEIPT_STATUS_NEW = 0;
    public static final int RECEIPT_STATUS_SAVED = 1;
    public static final int RECEIPT_STATUS_CHARGED = 2;

    public static final String Astana = "1959";

    public static final int SUMMARY_DISPLAY_DELAY = 10000;

    public static final String DEFAULT_THOUSAND_SEPARATOR = ",";
    public static final String DEFAULT_DECIMAL_SEPARATOR = ".";
    public static final int DEFAULT_DECIMAL_PLACES = 2;
    public static final String DEFAULT_CURRENCY_SYMBOL = "$";
}
