package com.dranetia.customerdisplay.data.socket.entities;

import com.dranetia.customerdisplay.domain.models.Customer;
import com.dranetia.customerdisplay.domain.models.ReceiptItem;
import com.dranetia.customerdisplay.domain.models.ReceiptPoint;
import com.dranetia.customerdisplay.domain.models.Terminal;

import java.util.List;

/**
 * The data of an UPDATE_CUSTOMER_DISPLAY message as read from the JSON: the receipt, config and
 * dual-pricing fields side by side, plus the customer and the terminal. DisplayUpdatesMapper
 * splits it into the domain models.
 */
public class DisplayUpdatesEntity {
    /**
     * Passed on unchanged as the Receipt status; a message without it reads as 0, which the
     * display treats the same as status 1.
     */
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
    /**
     * Declared as a double while numberOfQty is an int, matching the Receipt builder's setters, so
     * both values pass across without a cast.
     */
    private double numberOfItem;
    private int numberOfQty;
    private double receiptPaidValue;
    private double balance;
    private String tableName;
    /**
     * Null when the message carries no item list, not an empty list; code that loops over it has
     * to check first.
     */
    private List<ReceiptItem> receiptItemList;
    private ReceiptPoint receiptPoint;
    private char decimalSeparator;
    private int decimalPlaces;
    private char thousandSeparator;
    private String language;
    private String customerDisplayHeader;
    private String customerDisplayBg;
    private String customerDisplayLogo;
    private String defaultCartHeader;
    private String customerDisplayQR;
    /**
     * An int, kept apart from the two boolean enable flags below; the class itself never links the
     * status to the flags.
     */
    private int dualPricingStatus;
    private boolean dualPricingCardEnable;
    private boolean dualPricingCashEnable;
    /**
     * The dual-pricing totals sit beside subTotal, discount, tax and receiptTotal, so one message
     * can carry both price sets.
     */
    private double dualPricingSubTotal;
    private double dualPricingDiscount;
    private double dualPricingTax;
    private double dualPricingReceiptTotal;
    private String dualPricingCartHeader;
    /**
     * Null if the message has no customer, which differs from the empty Customer an untouched
     * Customer.Builder gives.
     */
    private Customer customer;
    private Terminal terminal;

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
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * later reader of this entity.
     */
    public List<ReceiptItem> getReceiptItemList() {
        return receiptItemList;
    }

    public ReceiptPoint getReceiptPoint() {
        return receiptPoint;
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

    public Customer getCustomer() {
        return customer;
    }

    public Terminal getTerminal() {
        return terminal;
    }
}
