/*
 * Converts a decoded socket display update into the domain models the display shows: a receipt
 * with its items, number formatting and branding config, the customer, dual pricing totals and the
 * terminal. Each static method reads one slice of the same entity and builds its model through
 * that model's builder, so they can be called in any order and any number of times. Fields are
 * copied one for one, with no conversion or defaulting, and a field left out of a builder chain
 * never reaches the domain model.
 */
package com.dranetia.customerdisplay.data.socket.mappers;

import com.dranetia.customerdisplay.data.socket.entities.DisplayUpdatesEntity;
import com.dranetia.customerdisplay.domain.models.Config;
import com.dranetia.customerdisplay.domain.models.Customer;
import com.dranetia.customerdisplay.domain.models.DualPricing;
import com.dranetia.customerdisplay.domain.models.Receipt;
import com.dranetia.customerdisplay.domain.models.ReceiptItem;
import com.dranetia.customerdisplay.domain.models.Terminal;

import java.util.ArrayList;
import java.util.List;

public class DisplayUpdatesMapper {
    private static final String TAG = "DisplayUpdatesMapper";


    /**
     * Private so the class is used only through its static methods.
     */
    private DisplayUpdatesMapper() {
    }

    /**
     * Builds a Receipt from the entity's receipt-level fields plus a rebuilt item list. The
     * entity's item list must not be null, because the for-each loop iterates it directly. An
     * empty list gives a receipt with an empty item list. Items keep their input order because
     * each one is appended in turn.
     */
    public static Receipt toReceipt(DisplayUpdatesEntity displayUpdatesEntity) {
        List<ReceiptItem> receiptItemList=displayUpdatesEntity.getReceiptItemList();
        // A fresh list is filled here and handed to the receipt builder, so the receipt gets the
        // ReceiptItem objects built in this loop rather than the entity's list.
        List<ReceiptItem> mappedReceiptItems=new ArrayList<>();
        for (ReceiptItem item:receiptItemList){
            // Every field passes through unchanged, the dual item price too, as it is already the
            // card price. A field added to ReceiptItem is dropped unless a setter call is added here.
            mappedReceiptItems.add(new ReceiptItem.Builder()
                    .setItemName(item.getItemName())
                    .setItemQty(item.getItemQty())
                    .setItemPrice(item.getItemPrice())
                    .setCreditNote(item.getCreditNote())
                    .setItemOrder(item.getItemOrder())
                    .setCreditNoteQty(item.getCreditNoteQty())
                    .setCreditNoteValue(item.getCreditNoteValue())
                    .setCrnId(item.getCrnId())
                    .setOriginalLineNo(item.getOriginalLineNo())
                    .setKotNote(item.getKotNote())
                    .setItemRemark(item.getItemRemark())
                    .setUniqueId(item.getUniqueId())
                    .setModifierList(item.getModifierList())
                    .setItemTaxList(item.getItemTaxList())
                    .setDualItemPrice(item.getDualItemPrice())
                    .setComboGroupList(item.getComboGroupList())
                    .build());
        }
        // Receipt-level amounts such as subtotal, discount, tax, total, paid value and balance are
        // taken as sent; nothing here recomputes them from the items.
        return new Receipt.Builder()
                .setReceiptStatus(displayUpdatesEntity.getReceiptStatus())
                .setReceiptName(displayUpdatesEntity.getReceiptName())
                .setCreatedBY(displayUpdatesEntity.getCreatedBY())
                .setMainInvoiceNumber(displayUpdatesEntity.getMainInvoiceNumber())
                .setDateTime(displayUpdatesEntity.getDateTime())
                .setBillNote(displayUpdatesEntity.getBillNote())
                .setCashier(displayUpdatesEntity.getCashier())
                .setOrderType(displayUpdatesEntity.getOrderType())
                .setSubTotal(displayUpdatesEntity.getSubTotal())
                .setDiscount(displayUpdatesEntity.getDiscount())
                .setTax(displayUpdatesEntity.getTax())
                .setReceiptTotal(displayUpdatesEntity.getReceiptTotal())
                .setNumberOfItem(displayUpdatesEntity.getNumberOfItem())
                .setNumberOfQty(displayUpdatesEntity.getNumberOfQty())
                .setReceiptPaidValue(displayUpdatesEntity.getReceiptPaidValue())
                .setBalance(displayUpdatesEntity.getBalance())
                .setTableName(displayUpdatesEntity.getTableName())
                .setReceiptItemList(mappedReceiptItems)
                .setReceiptPoint(displayUpdatesEntity.getReceiptPoint())
                .build();
    }


    /**
     * Reads the number formatting, language and display branding fields straight off the top level
     * of the entity. No nested object is dereferenced, so only a null entity fails here.
     */
    public static Config toConfig(DisplayUpdatesEntity displayUpdatesEntity) {
        return new Config.Builder()
                .withDecimalSeparator(displayUpdatesEntity.getDecimalSeparator())
                .withDecimalPlaces(displayUpdatesEntity.getDecimalPlaces())
                .withThousandSeparator(displayUpdatesEntity.getThousandSeparator())
                .withLanguage(displayUpdatesEntity.getLanguage())
                .withCustomerDisplayHeader(displayUpdatesEntity.getCustomerDisplayHeader())
                .withCustomerDisplayBg(displayUpdatesEntity.getCustomerDisplayBg())
                .withCustomerDisplayLogo(displayUpdatesEntity.getCustomerDisplayLogo())
                .withDefaultCartHeader(displayUpdatesEntity.getDefaultCartHeader())
                .withCustomerDisplayQR(displayUpdatesEntity.getCustomerDisplayQR())
                .build();
    }

    /**
     * Reads every field from the entity's nested customer object, calling getCustomer() once per
     * field. The update must carry a non-null customer, or the first setter call throws
     * NullPointerException.
     */
    public static Customer toCustomer(DisplayUpdatesEntity displayUpdatesEntity) {
        return new Customer.Builder()
                .setCustomerId(displayUpdatesEntity.getCustomer().getCustomerId())
                .setCustomerFirstName(displayUpdatesEntity.getCustomer().getCustomerFirstName())
                .setCustomerLastName(displayUpdatesEntity.getCustomer().getCustomerLastName())
                .setPhone(displayUpdatesEntity.getCustomer().getPhone())
                .setEmail(displayUpdatesEntity.getCustomer().getEmail())
                .setLoyaltyPoint(displayUpdatesEntity.getCustomer().getLoyaltyPoint())
                .setTotalLoyaltyPoint(displayUpdatesEntity.getCustomer().getTotalLoyaltyPoint())
                .setCustomerOutstanding(displayUpdatesEntity.getCustomer().getCustomerOutstanding())
                .setLoyaltyStatus(displayUpdatesEntity.getCustomer().getLoyaltyStatus())
                .setCreditLimit(displayUpdatesEntity.getCustomer().getCreditLimit())
                .setCustomerCode(displayUpdatesEntity.getCustomer().getCustomerCode())
                .build();
    }

    /**
     * Collects the dual pricing status, the card and cash switches and the alternate subtotal,
     * discount, tax and total. All of them are flat top-level entity fields, and the two switches
     * come from is- getters.
     */
    public static DualPricing toDualPricing(DisplayUpdatesEntity displayUpdatesEntity) {
        return new DualPricing.Builder()
                .withDualPricingStatus(displayUpdatesEntity.getDualPricingStatus())
                .withDualPricingCardEnable(displayUpdatesEntity.isDualPricingCardEnable())
                .withDualPricingCashEnable(displayUpdatesEntity.isDualPricingCashEnable())
                .withDualPricingSubTotal(displayUpdatesEntity.getDualPricingSubTotal())
                .withDualPricingDiscount(displayUpdatesEntity.getDualPricingDiscount())
                .withDualPricingTax(displayUpdatesEntity.getDualPricingTax())
                .withDualPricingReceiptTotal(displayUpdatesEntity.getDualPricingReceiptTotal())
                .withDualPricingCartHeader(displayUpdatesEntity.getDualPricingCartHeader())
                .build();
    }

    /**
     * Like toCustomer, this reads each field from a nested object, here the terminal, which must
     * be non-null when this is called.
     */
    public static Terminal toTerminal(DisplayUpdatesEntity displayUpdatesEntity) {
        return new Terminal.Builder()
                .setTerminalId(displayUpdatesEntity.getTerminal().getTerminalId())
                .setTerminalName(displayUpdatesEntity.getTerminal().getTerminalName())
                .setDownloadUrl(displayUpdatesEntity.getTerminal().getDownloadUrl())
                .setBackupTime(displayUpdatesEntity.getTerminal().getBackupTime())
                .setFileType(displayUpdatesEntity.getTerminal().getFileType())
                .setAppType(displayUpdatesEntity.getTerminal().getAppType())
                .setCurrentAppVersion(displayUpdatesEntity.getTerminal().getCurrentAppVersion())
                .build();
    }
}
