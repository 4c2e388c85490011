/*
 * Immutable dual-pricing state built through a nested Builder: a status code, card and cash enable
 * flags, a set of totals and a cart header. The Builder defaults to
 * DUAL_PRICING_DISABLED_STATUS_CODE, both flags false, zero totals and an empty header, so new
 * Builder().build() describes dual pricing switched off. build() copies the builder's fields into
 * a new instance through the private constructor.
 */
package com.dranetia.customerdisplay.domain.models;

import static com.dranetia.customerdisplay.common.constants.AppConfigConstants.DUAL_PRICING_DISABLED_STATUS_CODE;

public class DualPricing {
    /**
     * The status is a plain int taken as given. It is not checked against the two enable flags, so
     * a status and flags that disagree can be stored together.
     */
    private final int dualPricingStatus;
    private final boolean dualPricingCardEnable;
    private final boolean dualPricingCashEnable;
    /**
     * These four totals mirror the dual-pricing fields of CartData. This class only stores them
     * and computes none of them.
     */
    private final double dualPricingSubTotal;
    private final double dualPricingDiscount;
    private final double dualPricingTax;
    private final double dualPricingReceiptTotal;
    private final String dualPricingCartHeader;

    private DualPricing(Builder builder) {
        this.dualPricingStatus = builder.dualPricingStatus;
        this.dualPricingCardEnable = builder.dualPricingCardEnable;
        this.dualPricingCashEnable = builder.dualPricingCashEnable;
        this.dualPricingSubTotal = builder.dualPricingSubTotal;
        this.dualPricingDiscount = builder.dualPricingDiscount;
        this.dualPricingTax = builder.dualPricingTax;
        this.dualPricingReceiptTotal = builder.dualPricingReceiptTotal;
        this.dualPricingCartHeader = builder.dualPricingCartHeader;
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

    public double getDualPricingSubTotal() {
        return dualPricingSubTotal;
    }

    public double getDualPricingDiscount() {
        return dualPricingDiscount;
    }

    public double getDualPricingTax() {
        return dualPricingTax;
    }

    public double getDualPricingReceiptTotal() {
        return dualPricingReceiptTotal;
    }

    public String getDualPricingCartHeader() {
        return dualPricingCartHeader;
    }

    public static class Builder {
        /**
         * Because the builder starts from the disabled code, a caller that never calls
         * withDualPricingStatus gets that code rather than an unset int.
         */
        private int dualPricingStatus = DUAL_PRICING_DISABLED_STATUS_CODE;
        private boolean dualPricingCardEnable = false;
        private boolean dualPricingCashEnable = false;
        private double dualPricingSubTotal = 0.0;
        private double dualPricingDiscount = 0.0;
        private double dualPricingTax = 0.0;
        private double dualPricingReceiptTotal = 0.0;
        /**
         * The header is empty rather than null by default, but withDualPricingCartHeader(null)
         * still stores null.
         */
        private String dualPricingCartHeader = "";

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

        public Builder withDualPricingSubTotal(double dualPricingSubTotal) {
            this.dualPricingSubTotal = dualPricingSubTotal;
            return this;
        }

        public Builder withDualPricingDiscount(double dualPricingDiscount) {
            this.dualPricingDiscount = dualPricingDiscount;
            return this;
        }

        public Builder withDualPricingTax(double dualPricingTax) {
            this.dualPricingTax = dualPricingTax;
            return this;
        }

        public Builder withDualPricingReceiptTotal(double dualPricingReceiptTotal) {
            this.dualPricingReceiptTotal = dualPricingReceiptTotal;
            return this;
        }

        public Builder withDualPricingCartHeader(String dualPricingCartHeader) {
            this.dualPricingCartHeader = dualPricingCartHeader;
            return this;
        }

        /**
         * No total is derived from the others. For example,
         * withDualPricingSubTotal(10.0).withDualPricingDiscount(2.0).build() leaves the receipt
         * total at its 0.0 default.
         */
        public DualPricing build() {
            return new DualPricing(this);
        }
    }
}
