/*
 * Receipt line made of two parts. The first is a fixed part, set through the Builder and final
 * after build(). The second is a mutable display part, whose four fields are filled in afterwards
 * through setters. The constructor copies only the fixed fields, so a new item starts with
 * totalItemPrice and dualTotalItemPrice at 0.0 and both display strings null. Every reader of
 * those values depends on the setters having run first. Lists are stored as references, not
 * copies. Modifier has no constructor or setters of its own, so its values are filled from outside
 * normal calls.
 */
package com.dranetia.customerdisplay.domain.models;

import java.util.List;

/**
 * One line of a receipt. The fields sent by the POS are fixed once built; the display fields
 * below them are set afterwards.
 */
public class ReceiptItem {
    private final String itemName;
    private final double itemQty;
    private final double itemPrice;
    private final String creditNote;
    private final int itemOrder;
    private final double creditNoteQty;
    private final double creditNoteValue;
    private final String crnId;
    /**
     * An int alongside itemOrder; both are stored as given, and nothing here checks whether they
     * agree.
     */
    private final int originalLineNo;
    private final String kotNote;
    private final String itemRemark;
    private final String uniqueId;
    private final List<Modifier> modifierList;
    /**
     * Elements are plain Object because no tax type is declared; callers have to cast or inspect
     * each entry themselves.
     */
    private final List<Object> itemTaxList;
    /**
     * Parallel to itemPrice for the dual-pricing case; it stays 0.0 when the builder never sets
     * it.
     */
    private final double dualItemPrice;
    private final List<ComboGroup> comboGroupList;

    /**
     * Filled in for display by ApplyModifiers and ApplyComboList; they are not part of the
     * receipt as sent.
     */
    private double totalItemPrice;
    /**
     * Starts at 0.0, which cannot be told apart from a real zero total until setDualTotalItemPrice
     * runs.
     */
    private double dualTotalItemPrice;
    private String modifierListString;
    private List<String> comboGroupStringList;

    /**
     * Copies sixteen builder fields; the four display fields are left at their defaults, so a
     * freshly built item always shows 0.0 totals and null strings.
     */
    private ReceiptItem(Builder builder) {
        this.itemName = builder.itemName;
        this.itemQty = builder.itemQty;
        this.itemPrice = builder.itemPrice;
        this.creditNote = builder.creditNote;
        this.itemOrder = builder.itemOrder;
        this.creditNoteQty = builder.creditNoteQty;
        this.creditNoteValue = builder.creditNoteValue;
        this.crnId = builder.crnId;
        this.originalLineNo = builder.originalLineNo;
        this.kotNote = builder.kotNote;
        this.itemRemark = builder.itemRemark;
        this.uniqueId = builder.uniqueId;
        this.modifierList = builder.modifierList;
        this.itemTaxList = builder.itemTaxList;
        this.dualItemPrice = builder.dualItemPrice;
        this.comboGroupList = builder.comboGroupList;
    }

    public String getItemName() {
        return itemName;
    }

    public double getItemQty() {
        return itemQty;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public String getCreditNote() {
        return creditNote;
    }

    public int getItemOrder() {
        return itemOrder;
    }

    public double getCreditNoteQty() {
        return creditNoteQty;
    }

    public double getCreditNoteValue() {
        return creditNoteValue;
    }

    public String getCrnId() {
        return crnId;
    }

    public int getOriginalLineNo() {
        return originalLineNo;
    }

    public String getKotNote() {
        return kotNote;
    }

    public String getItemRemark() {
        return itemRemark;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Null when the builder never received a modifier list; the modifier code must handle that
     * case as well as an empty list.
     */
    public List<Modifier> getModifierList() {
        return modifierList;
    }

    public List<Object> getItemTaxList() {
        return itemTaxList;
    }

    public double getDualItemPrice() {
        return dualItemPrice;
    }

    /**
     * Same reference that was passed to the builder, or null if none was set.
     */
    public List<ComboGroup> getComboGroupList() {
        return comboGroupList;
    }

    public double getTotalItemPrice() {
        return totalItemPrice;
    }

    /**
     * Not final, so an item is changed in place; if the same item object appears in two receipts,
     * setting its total changes both.
     */
    public void setTotalItemPrice(double totalItemPrice) {
        this.totalItemPrice = totalItemPrice;
    }

    public double getDualTotalItemPrice() {
        return dualTotalItemPrice;
    }

    public void setDualTotalItemPrice(double dualTotalItemPrice) {
        this.dualTotalItemPrice = dualTotalItemPrice;
    }

    public String getModifierListString() {
        return modifierListString;
    }

    /**
     * Null until set, which reads differently from an empty string meaning "no modifiers".
     */
    public void setModifierListString(String modifierListString) {
        this.modifierListString = modifierListString;
    }

    public List<String> getComboGroupStringList() {
        return comboGroupStringList;
    }

    /**
     * Stores the given list reference; later changes to that list show up here.
     */
    public void setComboGroupStringList(List<String> comboGroupStringList) {
        this.comboGroupStringList = comboGroupStringList;
    }

    /**
     * One modifier of an item, such as an extra topping, with its own price and quantity.
     */
    public static class Modifier {
        /**
         * No constructor or setters, so these keep Java defaults (null, 0.0, 0.0) unless filled in
         * from outside; a missing qty reads as 0.0.
         */
        private String name;
        private double price;
        private double qty;

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public double getQty() {
            return qty;
        }
    }


    /**
     * Chained setters that each overwrite one field and return this; fields never set keep their
     * defaults, such as itemQty 0.0 and lists null.
     */
    public static class Builder {
        private String itemName;
        private double itemQty;
        private double itemPrice;
        private String creditNote;
        private int itemOrder;
        private double creditNoteQty;
        private double creditNoteValue;
        private String crnId;
        private int originalLineNo;
        private String kotNote;
        private String itemRemark;
        private String uniqueId;
        private List<Modifier> modifierList;
        private List<Object> itemTaxList;
        private double dualItemPrice;
        private List<ComboGroup> comboGroupList;

        public Builder setItemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        public Builder setItemQty(double itemQty) {
            this.itemQty = itemQty;
            return this;
        }

        public Builder setItemPrice(double itemPrice) {
            this.itemPrice = itemPrice;
            return this;
        }

        public Builder setCreditNote(String creditNote) {
            this.creditNote = creditNote;
            return this;
        }

        public Builder setItemOrder(int itemOrder) {
            this.itemOrder = itemOrder;
            return this;
        }

        public Builder setCreditNoteQty(double creditNoteQty) {
            this.creditNoteQty = creditNoteQty;
            return this;
        }

        public Builder setCreditNoteValue(double creditNoteValue) {
            this.creditNoteValue = creditNoteValue;
            return this;
        }

        public Builder setCrnId(String crnId) {
            this.crnId = crnId;
            return this;
        }

        public Builder setOriginalLineNo(int originalLineNo) {
            this.originalLineNo = originalLineNo;
            return this;
        }

        public Builder setKotNote(String kotNote) {
            this.kotNote = kotNote;
            return this;
        }

        public Builder setItemRemark(String itemRemark) {
            this.itemRemark = itemRemark;
            return this;
        }

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder setModifierList(List<Modifier> modifierList) {
            this.modifierList = modifierList;
            return this;
        }

        public Builder setItemTaxList(List<Object> itemTaxList) {
            this.itemTaxList = itemTaxList;
            return this;
        }

        public Builder setDualItemPrice(double dualItemPrice) {
            this.dualItemPrice = dualItemPrice;
            return this;
        }

        public Builder setComboGroupList(List<ComboGroup> comboGroupList) {
            this.comboGroupList = comboGroupList;
            return this;
        }

        /**
         * Each call yields a new item, but the list fields it holds are the same objects as the
         * builder's, so two items built from one builder share those lists.
         */
        public ReceiptItem build() {
            return new ReceiptItem(this);
        }
    }
}
