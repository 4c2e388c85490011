/*
 * Immutable customer value built through the nested Builder. The builder gathers the fields in any
 * order, and build() copies them into a new Customer. The constructor is private, so build() is
 * the only way to create one. Nothing is checked: unset strings stay null, the two Float loyalty
 * fields stay null, and the two double amounts stay 0.0.
 */
package com.dranetia.customerdisplay.domain.models;

/**
 * The customer on the current receipt, read-only once built. An untouched Builder gives the
 * empty customer that clears the info section.
 */
public class Customer {
    private final String customerId;
    private final String customerFirstName;
    private final String customerLastName;
    private final String phone;
    private final String email;
    /**
     * Boxed Float, so "no points sent" (null) can be told apart from zero points;
     * customerOutstanding and creditLimit are primitive doubles and cannot make that distinction.
     */
    private final Float loyaltyPoint;
    private final Float totalLoyaltyPoint;
    private final double customerOutstanding;
    private final String loyaltyStatus;
    private final double creditLimit;
    private final String customerCode;

    /**
     * Copies each builder field at call time, so setter calls made on the same builder after
     * build() do not change Customers already built.
     */
    private Customer(Builder builder) {
        this.customerId = builder.customerId;
        this.customerFirstName = builder.customerFirstName;
        this.customerLastName = builder.customerLastName;
        this.phone = builder.phone;
        this.email = builder.email;
        this.loyaltyPoint = builder.loyaltyPoint;
        this.totalLoyaltyPoint = builder.totalLoyaltyPoint;
        this.customerOutstanding = builder.customerOutstanding;
        this.loyaltyStatus = builder.loyaltyStatus;
        this.creditLimit = builder.creditLimit;
        this.customerCode = builder.customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    /**
     * May return null; unboxing it into a float without a check throws NullPointerException.
     */
    public Float getLoyaltyPoint() {
        return loyaltyPoint;
    }

    public Float getTotalLoyaltyPoint() {
        return totalLoyaltyPoint;
    }

    public double getCustomerOutstanding() {
        return customerOutstanding;
    }

    public String getLoyaltyStatus() {
        return loyaltyStatus;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    /**
     * Mutable and reusable: each setter overwrites one field and returns this, so calls chain. For
     * example, new Builder().setCustomerId(x).build() yields a Customer with that id, null names
     * and 0.0 for both amounts.
     */
    public static class Builder {
        private String customerId;
        private String customerFirstName;
        private String customerLastName;
        private String phone;
        private String email;
        private Float loyaltyPoint;
        private Float totalLoyaltyPoint;
        private double customerOutstanding;
        private String loyaltyStatus;
        private double creditLimit;
        private String customerCode;

        public Builder setCustomerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder setCustomerFirstName(String customerFirstName) {
            this.customerFirstName = customerFirstName;
            return this;
        }

        public Builder setCustomerLastName(String customerLastName) {
            this.customerLastName = customerLastName;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setLoyaltyPoint(Float loyaltyPoint) {
            this.loyaltyPoint = loyaltyPoint;
            return this;
        }

        public Builder setTotalLoyaltyPoint(Float totalLoyaltyPoint) {
            this.totalLoyaltyPoint = totalLoyaltyPoint;
            return this;
        }

        public Builder setCustomerOutstanding(double customerOutstanding) {
            this.customerOutstanding = customerOutstanding;
            return this;
        }

        public Builder setLoyaltyStatus(String loyaltyStatus) {
            this.loyaltyStatus = loyaltyStatus;
            return this;
        }

        public Builder setCreditLimit(double creditLimit) {
            this.creditLimit = creditLimit;
            return this;
        }

        public Builder setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
            return this;
        }

        /**
         * Each call returns a new Customer with the builder's current values, so one builder can
         * produce several customers that differ only in the fields changed between calls.
         */
        public Customer build() {
            return new Customer(this);
        }
    }
}
