/*
 * Works out each receipt item's line totals and modifier text, changing the items of the receipt
 * passed in and returning that same receipt. For each item, invoke runs updateItemTotalPrice,
 * which uses calculateModifiersTotal, and then updateModifierListText.
 */
package com.dranetia.customerdisplay.domain.usecases;

import com.dranetia.customerdisplay.domain.models.Receipt;
import com.dranetia.customerdisplay.domain.models.ReceiptItem;

import java.util.Collections;
import java.util.Optional;

public class ApplyModifiers {

    private final Receipt receipt;

    public ApplyModifiers(Receipt receipt) {
        this.receipt = receipt;
    }

    public Receipt invoke() {
        if (receipt == null || receipt.getReceiptItemList() == null || receipt.getReceiptItemList().isEmpty()) {
            // A null receipt, or one with a null or empty item list, gives a new empty Receipt
            // instead of null.
            return new Receipt.Builder().build();
        }
        receipt.getReceiptItemList().forEach(receiptItem -> {
            this.updateItemTotalPrice(receiptItem);
            this.updateModifierListText(receiptItem);
        });
        return receipt;
    }

    private void updateItemTotalPrice(ReceiptItem item) {
        double modifiersTotal = calculateModifiersTotal(item);
        // The modifier total is added to the unit price before the quantity is applied. For
        // example, a price of 5.0, a dual price of 5.2 and one modifier at 0.5 × 2 with quantity 3
        // give (5.0 + 1.0) × 3 = 18.0 and (5.2 + 1.0) × 3 = 18.6.
        double totalPrice = item.getItemPrice() + modifiersTotal;
        double dualPrice = item.getDualItemPrice() + modifiersTotal;

        item.setTotalItemPrice(totalPrice * item.getItemQty());
        item.setDualTotalItemPrice(dualPrice * item.getItemQty());
    }


    private double calculateModifiersTotal(ReceiptItem item) {
        return Optional.ofNullable(item.getModifierList()).orElse(Collections.emptyList())
                .stream()
                .mapToDouble(modifier -> {
                    double price = modifier.getPrice();
                    double qty = modifier.getQty();
                    return price * qty;
                })
                .sum();
    }

    private void updateModifierListText(ReceiptItem item) {
        if (item.getModifierList() != null && !item.getModifierList().isEmpty()) {
            StringBuilder modifierListString = new StringBuilder();
            // Each modifier becomes one line, "name  x qty", with the quantity cast to int. A
            // quantity of 2.0 prints as 2, and 1.5 prints as 1.
            item.getModifierList().forEach(modifier -> modifierListString.append(modifier.getName())
                    .append("  x ").append((int) modifier.getQty()).append("\n"));
            item.setModifierListString(modifierListString.toString());
        }
    }
}
