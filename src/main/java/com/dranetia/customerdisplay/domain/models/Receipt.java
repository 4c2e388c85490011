/*
 * Immutable receipt value built through the nested Builder, which is its only way in because the
 * constructor is private. Callers set only the fields they have and then call build(). The
 * constructor copies all nineteen values across as they stand, with no checks or derived values.
 * Totals, counts and balance are taken exactly as given, and none is recomputed from the items.
 * For example, new Receipt.Builder().build() gives status 0, a null name, 0.0 for every amount and
 * a null item list and point.
 */
package com.dranetia.customerdisplay.domain.models;

import java.util.List;

/**
 * One receipt as the POS sent it, read-only once built. The status tells the display what to
 * show: 0 and 1 the live cart, 2 the payment summary. An untouched Builder gives the empty
 * receipt, with no item list.
 */
public class Receipt {
    /**
     * Read by the display to choose a view; any value other than 0, 1 or 2 is still stored, since
     * nothing here checks the range.
     */
    private final int receiptStatus;
    private final String receiptName;
    private final String createdBY;
    private final String mainInvoiceNumber;
    private final String dateTime;
    private final String billNote;
    private final String cashier;
    private final String orderType;
    private final double subTotal;
    private final double discount;
    private final double tax;
    /**
     * Not checked against subTotal, discount and tax; a receipt with subTotal 10.0, tax 1.0 and
     * receiptTotal 5.0 is accepted as given.
     */
    private final double receiptTotal;
    /**
     * A double, unlike numberOfQty, so fractional counts can be stored without rounding.
     */
    private final double numberOfItem;
    private final int numberOfQty;
    private final double receiptPaidValue;
    private final double balance;
    private final String tableName;
    /**
     * The reference is stored as given, so a caller who later changes the list they passed in also
     * changes this receipt's items.
     */
    private final List<ReceiptItem> receiptItemList;
    private final ReceiptPoint receiptPoint;

    /**
     * Copies field by field from the builder at the moment of build(); later changes to the
     * builder's scalar fields do not reach this receipt.
     */
    private Receipt(Builder builder) {
        this.receiptStatus = builder.receiptStatus;
        this.receiptName = builder.receiptName;
        this.createdBY = builder.createdBY;
        this.mainInvoiceNumber = builder.mainInvoiceNumber;
        this.dateTime = builder.dateTime;
        this.billNote = builder.billNote;
        this.cashier = builder.cashier;
        this.orderType = builder.orderType;
        this.subTotal = builder.subTotal;
        this.discount = builder.discount;
        this.tax = builder.tax;
        this.receiptTotal = builder.receiptTotal;
        this.numberOfItem = builder.numberOfItem;
        this.numberOfQty = builder.numberOfQty;
        this.receiptPaidValue = builder.receiptPaidValue;
        this.balance = builder.balance;
        this.tableName = builder.tableName;
        this.receiptItemList = builder.receiptItemList;
        this.receiptPoint = builder.receiptPoint;
    }

    public int getReceiptStatus() {
        return receiptStatus;
    }

    public String getReceiptName() {
        return receiptName;
    }

    public String getCreatedBY() {
        return createdBY;
    }

    public String getMainInvoiceNumber() {
        return mainInvoiceNumber;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getBillNote() {
        return billNote;
    }

    public String getCashier() {
        return cashier;
    }

    public String getOrderType() {
        return orderType;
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

    public double getNumberOfItem() {
        return numberOfItem;
    }

    public int getNumberOfQty() {
        return numberOfQty;
    }

    public double getReceiptPaidValue() {
        return receiptPaidValue;
    }

    public double getBalance() {
        return balance;
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * Returns the stored list itself, or null for a receipt built without one; callers must check
     * for null before iterating.
     */
    public List<ReceiptItem> getReceiptItemList() {
        return receiptItemList;
    }

    /**
     * Null unless setReceiptPoint was called on the builder.
     */
    public ReceiptPoint getReceiptPoint() {
        return receiptPoint;
    }


    /**
     * Each setter overwrites one field and returns this, so a receipt is built in one chained
     * expression; setting a field twice keeps the last value.
     */
    public static class Builder {
        private int receiptStatus;
        private String receiptName;
        private String createdBY;
        private String mainInvoiceNumber;
        private String dateTime;
        private String billNote;
        private String cashier;
        private String orderType;
        private double subTotal;
        private double discount;
        private double tax;
        private double receiptTotal;
        private double numberOfItem;
        private int numberOfQty;
        private double receiptPaidValue;
        private double balance;
        private String tableName;
        private List<ReceiptItem> receiptItemList;
        private ReceiptPoint receiptPoint;

        public Builder setReceiptStatus(int receiptStatus) {
            this.receiptStatus = receiptStatus;
            return this;
        }

        public Builder setReceiptName(String receiptName) {
            this.receiptName = receiptName;
            return this;
        }

        public Builder setCreatedBY(String createdBY) {
            this.createdBY = createdBY;
            return this;
        }

        public Builder setMainInvoiceNumber(String mainInvoiceNumber) {
            this.mainInvoiceNumber = mainInvoiceNumber;
            return this;
        }

        public Builder setDateTime(String dateTime) {
            this.dateTime = dateTime;
            return this;
        }

        public Builder setBillNote(String billNote) {
            this.billNote = billNote;
            return this;
        }

        public Builder setCashier(String cashier) {
            this.cashier = cashier;
            return this;
        }

        public Builder setOrderType(String orderType) {
            this.orderType = orderType;
            return this;
        }

        public Builder setSubTotal(double subTotal) {
            this.subTotal = subTotal;
            return this;
        }

        public Builder setDiscount(double discount) {
            this.discount = discount;
            return this;
        }

        public Builder setTax(double tax) {
            this.tax = tax;
            return this;
        }

        public Builder setReceiptTotal(double receiptTotal) {
            this.receiptTotal = receiptTotal;
            return this;
        }

        public Builder setNumberOfItem(double numberOfItem) {
            this.numberOfItem = numberOfItem;
            return this;
        }

        public Builder setNumberOfQty(int numberOfQty) {
            this.numberOfQty = numberOfQty;
            return this;
        }

        public Builder setReceiptPaidValue(double receiptPaidValue) {
            this.receiptPaidValue = receiptPaidValue;
            return this;
        }

        public Builder setBalance(double balance) {
            this.balance = balance;
            return this;
        }

        public Builder setTableName(String tableName) {
            this.tableName = tableName;
            return this;
        }

        /**
         * Keeps the reference rather than a copy; the same list object ends up inside every
         * Receipt built from this builder afterwards.
         */
        public Builder setReceiptItemList(List<ReceiptItem> receiptItemList) {
            this.receiptItemList = receiptItemList;
            return this;
        }

        public Builder setReceiptPoint(ReceiptPoint receiptPoint) {
            this.receiptPoint = receiptPoint;
            return this;
        }

        /**
         * Can be called repeatedly; each call makes a new Receipt from the builder's current
         * values.
         */
        public Receipt build() {
            return new Receipt(this);
        }
    }
}
