/*
 * Immutable display and number-format settings built through a nested Builder. Unlike the cart
 * model, this Builder starts from defaults: '.' as the decimal separator, ',' as the thousands
 * separator, DEFAULT_DECIMAL_PLACES places and empty strings for the text and image fields. A
 * field left untouched therefore never comes back null. build() copies the builder's values into a
 * new Config through the private constructor.
 */
package com.dranetia.customerdisplay.domain.models;

import static com.dranetia.customerdisplay.common.constants.AppConfigConstants.DEFAULT_DECIMAL_PLACES;

public class Config {
    private final char decimalSeparator;
    private final int decimalPlaces;
    private final char thousandSeparator;
    private final String language;
    private final String customerDisplayHeader;
    private final String customerDisplayBg;
    private final String customerDisplayLogo;
    private final String defaultCartHeader;
    private final String customerDisplayQR;

    /**
     * Reachable only through Builder.build(). Values are read once here, so changing the builder
     * afterwards leaves this Config as it was.
     */
    private Config(Builder builder) {
        this.decimalSeparator = builder.decimalSeparator;
        this.decimalPlaces = builder.decimalPlaces;
        this.thousandSeparator = builder.thousandSeparator;
        this.language = builder.language;
        this.customerDisplayHeader = builder.customerDisplayHeader;
        this.customerDisplayBg = builder.customerDisplayBg;
        this.customerDisplayLogo = builder.customerDisplayLogo;
        this.defaultCartHeader = builder.defaultCartHeader;
        this.customerDisplayQR = builder.customerDisplayQR;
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

    public String getCustomerDisplayBg() {
        return customerDisplayBg;
    }

    public String getCustomerDisplayLogo() {
        return customerDisplayLogo;
    }

    public String getDefaultCartHeader() {
        return defaultCartHeader;
    }

    public String getCustomerDisplayQR() {
        return customerDisplayQR;
    }

    public static class Builder {
        /**
         * The two separators are set independently, and nothing here stops them from being set to
         * the same character.
         */
        private char decimalSeparator = '.';

        /**
         * Falls back to the shared DEFAULT_DECIMAL_PLACES constant. withDecimalPlaces accepts any
         * int, including a negative one, without checks.
         */
        private int decimalPlaces = DEFAULT_DECIMAL_PLACES;

        private char thousandSeparator = ',';

        /**
         * Strings default to empty rather than null, but a with method passed null stores null.
         * Callers that rely on non-null values must not pass null.
         */
        private String language = "";

        private String customerDisplayHeader = "";

        private String customerDisplayBg = "";

        private String customerDisplayLogo = "";

        private String defaultCartHeader = "";

        private String customerDisplayQR = "";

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

        public Builder withCustomerDisplayBg(String customerDisplayBg) {
            this.customerDisplayBg = customerDisplayBg;
            return this;
        }

        public Builder withCustomerDisplayLogo(String customerDisplayLogo) {
            this.customerDisplayLogo = customerDisplayLogo;
            return this;
        }

        public Builder withDefaultCartHeader(String defaultCartHeader) {
            this.defaultCartHeader = defaultCartHeader;
            return this;
        }

        public Builder withCustomerDisplayQR(String customerDisplayQR) {
            this.customerDisplayQR = customerDisplayQR;
            return this;
        }

        /**
         * Each call makes a new Config from the builder's current values, so one builder can
         * produce several configs with different overrides.
         */
        public Config build() {
            return new Config(this);
        }
    }
}
