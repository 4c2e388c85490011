/*
 * Mutable holder for a receipt's loyalty-point data, with plain getters and setters and no
 * constructor logic.
 */
package com.dranetia.customerdisplay.domain.models;

public class ReceiptPoint {
    private String mainInvoiceNumber;
    private String date;
    private String customerId;
    /**
     * The numeric fields are boxed Float and start as null. Their float getters unbox them, so
     * calling getReceiptAmount, getAddedPoint, getEarnPoint or getRedeemPoint before the matching
     * setter throws NullPointerException.
     */
    private Float receiptAmount;
    private Float addedPoint;
    private String loyaltyLevel;
    private Float earnPoint;
    private Float redeemPoint;

    public String getMainInvoiceNumber() {
        return mainInvoiceNumber;
    }

    public void setMainInvoiceNumber(String mainInvoiceNumber) {
        this.mainInvoiceNumber = mainInvoiceNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public float getReceiptAmount() {
        return receiptAmount;
    }

    /**
     * The float parameter is autoboxed when stored, so once a setter runs, its getter returns that
     * value. For example, setEarnPoint(2.5f) followed by getEarnPoint() gives 2.5.
     */
    public void setReceiptAmount(float receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public float getAddedPoint() {
        return addedPoint;
    }

    public void setAddedPoint(float addedPoint) {
        this.addedPoint = addedPoint;
    }

    public String getLoyaltyLevel() {
        return loyaltyLevel;
    }

    public void setLoyaltyLevel(String loyaltyLevel) {
        this.loyaltyLevel = loyaltyLevel;
    }

    public float getEarnPoint() {
        return earnPoint;
    }

    public void setEarnPoint(float earnPoint) {
        this.earnPoint = earnPoint;
    }

    public float getRedeemPoint() {
        return redeemPoint;
    }

    public void setRedeemPoint(float redeemPoint) {
        this.redeemPoint = redeemPoint;
    }
}
