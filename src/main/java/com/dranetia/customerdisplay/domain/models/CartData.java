/*
 * Immutable snapshot of a cart for display, built once through the nested Builder. Each with
 * method sets one field and returns the same builder for chaining, and build() copies every field
 * into a new CartData. It carries the regular totals and a parallel set of dual-pricing totals,
 * plus item and quantity counts. No defaults or checks are applied, so unset fields stay null, 0
 * or 0.0.
 */
package com.dranetia.customerdisplay.domain.models;

import java.util.List;

public class CartData {

    private final String cartListHeader;
    /**
     * The list is kept by reference exactly as passed to the builder, so later changes the caller
     * makes to that list show through getReceiptItems.
     */
    private final List<ReceiptItem> receiptItems;
    private final String orderType;
    private final String tableName;
    private final double subTotal;
    private final double discount;
    private final double tax;
    private final double receiptTotal;
    /**
     * numberOfItem and numberOfQty are set separately and are never computed from or checked
     * against receiptItems.
     */
    private final int numberOfItem;
    private final int numberOfQty;
    /**
     * Dual-pricing totals are stored alongside the regular ones, but nothing here derives one set
     * from the other, so the builder's caller must fill both.
     */
    private final double dualPricingSubTotal;
    private final double dualPricingDiscount;
    private final double dualPricingTax;
    private final double dualPricingReceiptTotal;

    /**
     * Private, so instances come only from Builder.build(). The builder's fields are read at this
     * moment, so later builder calls do not change a CartData that is already built.
     */
    private CartData(Builder builder) {
        this.cartListHeader = builder.cartListHeader;
        this.receiptItems = builder.receiptItems;
        this.orderType = builder.orderType;
        this.tableName = builder.tableName;
        this.subTotal = builder.subTotal;
        this.discount = builder.discount;
        this.tax = builder.tax;
        this.receiptTotal = builder.receiptTotal;
        this.numberOfItem = builder.numberOfItem;
        this.numberOfQty = builder.numberOfQty;
        this.dualPricingSubTotal = builder.dualPricingSubTotal;
        this.dualPricingDiscount = builder.dualPricingDiscount;
        this.dualPricingTax = builder.dualPricingTax;
        this.dualPricingReceiptTotal = builder.dualPricingReceiptTotal;
    }

    public String getCartListHeader() {
        return cartListHeader;
    }

    public List<ReceiptItem> getReceiptItems() {
        return receiptItems;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getTableName() {
        return tableName;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public double getDiscount() {
        return discount;
    }

    public double getTax() {
        return tax;
    }

    public double getReceiptTotal() {
        return receiptTotal;
    }

    public int getNumberOfItem() {
        return numberOfItem;
    }

    public int getNumberOfQty() {
        return numberOfQty;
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

    /**
     * One builder can call build() several times. Each call yields a separate CartData holding the
     * builder's current values, including the same list reference.
     */
    public static class Builder {
        private String cartListHeader;
        private List<ReceiptItem> receiptItems;
        private String orderType;
        private String tableName;
        private double subTotal;
        private double discount;
        private double tax;
        private double receiptTotal;
        private int numberOfItem;
        private int numberOfQty;
        private double dualPricingSubTotal;
        private double dualPricingDiscount;
        private double dualPricingTax;
        private double dualPricingReceiptTotal;

        public Builder withCartListHeader(String cartListHeader) {
            this.cartListHeader = cartListHeader;
            return this;
        }

        public Builder withReceiptItems(List<ReceiptItem> receiptItems) {
            this.receiptItems = receiptItems;
            return this;
        }

        public Builder withOrderType(String orderType) {
            this.orderType = orderType;
            return this;
        }

        public Builder withTableName(String tableName) {
            this.tableName = tableName;
            return this;
        }

        public Builder withSubTotal(double subTotal) {
            this.subTotal = subTotal;
            return this;
        }

        public Builder withDiscount(double discount) {
            this.discount = discount;
            return this;
        }

        public Builder withTax(double tax) {
            this.tax = tax;
            return this;
        }

        public Builder withReceiptTotal(double receiptTotal) {
            this.receiptTotal = receiptTotal;
            return this;
        }

        public Builder withNumberOfItem(int numberOfItem) {
            this.numberOfItem = numberOfItem;
            return this;
        }

        public Builder withNumberOfQty(int numberOfQty) {
            this.numberOfQty = numberOfQty;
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

        /**
         * Performs no validation. For example, new Builder().build() yields a CartData whose
         * strings and list are null and whose totals and counts are all zero.
         */
        public CartData build() {
            return new CartData(this);
        }
    }
}
