/*
 * Immutable snapshot of persisted settings: number format, language, headers, and the dual-pricing
 * status and flags. It is assembled through a nested Builder whose build() copies each field into
 * a new instance. Unlike the Config and DualPricing builders, this Builder sets no defaults, so
 * anything left unset takes Java's zero values.
 */
package com.dranetia.customerdisplay.domain.models;

public class SavedSettings {
    private final char decimalSeparator;
    private final int decimalPlaces;
    private final char thousandSeparator;
    private final String language;
    private final String customerDisplayHeader;
    private final String cartHeader;
    /**
     * Carries only the dual-pricing status and flags, not the totals that DualPricing and CartData
     * hold.
     */
    private final int dualPricingStatus;
    private final boolean dualPricingCardEnable;
    private final boolean dualPricingCashEnable;

    /**
     * Private, so instances come only from Builder.build(). Every field is read from the passed
     * builder once, at construction.
     */
    private SavedSettings(Builder builder) {
        this.decimalSeparator = builder.decimalSeparator;
        this.decimalPlaces = builder.decimalPlaces;
        this.thousandSeparator = builder.thousandSeparator;
        this.language = builder.language;
        this.customerDisplayHeader = builder.customerDisplayHeader;
        this.cartHeader = builder.cartHeader;
        this.dualPricingStatus = builder.dualPricingStatus;
        this.dualPricingCardEnable = builder.dualPricingCardEnable;
        this.dualPricingCashEnable = builder.dualPricingCashEnable;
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

    public static class Builder {
        /**
         * With no initializers, an unset separator is the null character, decimalPlaces and
         * dualPricingStatus are 0, strings are null and both flags are false. For example, new
         * Builder().withLanguage("en").build() has a null cartHeader.
         */
        private char decimalSeparator;
        private int decimalPlaces ;
        private char thousandSeparator ;
        private String language ;
        private String customerDisplayHeader;
        private String cartHeader ;
        /**
         * An unset status here is 0, not DUAL_PRICING_DISABLED_STATUS_CODE as in DualPricing's
         * builder, so code building SavedSettings should set the status explicitly.
         */
        private int dualPricingStatus;
        private boolean dualPricingCardEnable;
        private boolean dualPricingCashEnable;

        public Builder withDecimalSeparator(char decimalSeparator) {
            this.decimalSeparator = decimalSeparator;
            return this;
        }

        public Builder withDecimalPlaces(int decimalPlaces) {
            this.decimalPlaces = decimalPlaces;
            return this;
        }

        public Builder withThousandSeparator(char thousandSeparator) {
            this.thousandSeparator = thousandSeparator;
            return this;
        }

        public Builder withLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder withCustomerDisplayHeader(String customerDisplayHeader) {
            this.customerDisplayHeader = customerDisplayHeader;
            return this;
        }

        public Builder withCartHeader(String cartHeader) {
            this.cartHeader = cartHeader;
            return this;
        }

        public Builder withDualPricingStatus(int dualPricingStatus) {
            this.dualPricingStatus = dualPricingStatus;
            return this;
        }

        public Builder withDualPricingCardEnable(boolean dualPricingCardEnable) {
            this.dualPricingCardEnable = dualPricingCardEnable;
            return this;
        }

        public Builder withDualPricingCashEnable(boolean dualPricingCashEnable) {
            this.dualPricingCashEnable = dualPricingCashEnable;
            return this;
        }

        /**
         * Performs no validation. For example, a decimalPlaces of -1 or two equal separators pass
         * straight into the built object.
         */
        public SavedSettings build() {
            return new SavedSettings(this);
        }
    }
}
