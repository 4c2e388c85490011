/*
 * Plain holder for one saved set of display settings: number formatting (decimal and thousand
 * separators, decimal places), language, two header texts and the dual-pricing status with its
 * card and cash flags. Every field but id is set once through the constructor and only read
 * afterwards; id has a setter so a stored row's key can be filled in after construction.
 */
package com.dranetia.customerdisplay.data.local.entities;

public class SavedSettingsEntity {

    /**
     * Not set by the constructor, so it stays 0 until setId is called.
     */
    private int id;

    private char decimalSeparator;

    private int decimalPlaces;

    private char thousandSeparator;

    private String language;

    private String customerDisplayHeader;

    private String cartHeader;

    private int dualPricingStatus;

    private boolean dualPricingCardEnable;

    private boolean dualPricingCashEnable;

    /**
     * No value is checked here, so a negative decimalPlaces or null strings pass through
     * unchanged.
     */
    public SavedSettingsEntity(char decimalSeparator, int decimalPlaces, char thousandSeparator, String language, String customerDisplayHeader, String cartHeader, int dualPricingStatus, boolean dualPricingCardEnable, boolean dualPricingCashEnable) {
        this.decimalSeparator = decimalSeparator;
        this.decimalPlaces = decimalPlaces;
        this.thousandSeparator = thousandSeparator;
        this.language = language;
        this.customerDisplayHeader = customerDisplayHeader;
        this.cartHeader = cartHeader;
        this.dualPricingStatus = dualPricingStatus;
        this.dualPricingCardEnable = dualPricingCardEnable;
        this.dualPricingCashEnable = dualPricingCashEnable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public char getDecimalSeparator() {
        return decimalSeparator;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public char getThousandSeparator() {
        return thousandSeparator;
    }

    public String getLanguage() {
        return language;
    }

    public String getCustomerDisplayHeader() {
        return customerDisplayHeader;
    }

    public String getCartHeader() {
        return cartHeader;
    }

    public int getDualPricingStatus() {
        return dualPricingStatus;
    }

    public boolean isDualPricingCardEnable() {
        return dualPricingCardEnable;
    }

    public boolean isDualPricingCashEnable() {
        return dualPricingCashEnable;
    }
}
