/*
 * Builds display text for each receipt item's combo groups and writes it back onto the same item
 * objects, so the receipt passed in is changed in place and then returned. invoke walks the item
 * list and hands each item to applyComboList, which calls buildGroupStringList to build one string
 * per group. Items with no combo groups keep whatever combo strings they had before.
 */
package com.dranetia.customerdisplay.domain.usecases;

import android.util.Log;

import com.google.gson.Gson;
import com.dranetia.customerdisplay.domain.models.ComboGroup;
import com.dranetia.customerdisplay.domain.models.Receipt;
import com.dranetia.customerdisplay.domain.models.ReceiptItem;

import java.util.ArrayList;
import java.util.List;

public class ApplyComboList {
    private static final String TAG = "ApplyComboList";
    private final Receipt receipt;

    public ApplyComboList(Receipt receipt) {
        this.receipt = receipt;
    }

    /**
     * A null receipt gives null, and a receipt with a null or empty item list is returned
     * unchanged. Otherwise the receipt comes back with its items changed.
     */
    public Receipt invoke() {

        if (receipt == null) {
            Log.d(TAG, "Receipt is null. Cannot apply combo list.");
            return null;
        }

        List<ReceiptItem> list = receipt.getReceiptItemList();
        if (list == null || list.isEmpty()) {
            Log.d(TAG, "Receipt item list is empty. Nothing to modify.");
            return receipt;
        }
        for (ReceiptItem item : list) {
            Log.d(TAG, "receiptItem: "+new Gson().toJson(item));
            applyComboList(item);
        }

        return receipt;
    }


    /**
     * Null items and items with a null or empty group list are skipped and left untouched.
     */
    private void applyComboList(ReceiptItem item) {
        if (item == null) {
            Log.d(TAG, "Receipt item is null. Skipping modification.");
            return;
        }

        List<ComboGroup> comboList = item.getComboGroupList();
        if (comboList == null || comboList.isEmpty()) {
            Log.d(TAG, "ComboGroupList is empty for item: " + item.getItemName());
            return;
        }

        List<String> groupStringList = buildGroupStringList(comboList);
        item.setComboGroupStringList(groupStringList);

        Log.d(TAG, "Updated ComboListString for item: " + item.getItemName() + " -> " + groupStringList);
    }


    /**
     * Each group becomes its name, a colon and a newline, followed by its items joined by commas
     * with no spaces. For example, group "Drinks" with items Cola and Tea gives
     * "Drinks:\nCola,Tea".
     */
    private List<String> buildGroupStringList(List<ComboGroup> comboGroups) {
        List<String> result = new ArrayList<>();

        for (ComboGroup group : comboGroups) {
            StringBuilder sb = new StringBuilder();
            sb.append(group.getGroup()).append(":\n");

            List<String> items = group.getItems();
            for (int i = 0; i < items.size(); i++) {
                sb.append(items.get(i));

                // This adds a comma after every item except the last. A single item gets no comma.
                if (items.size() > 1 && i < items.size() - 1) {
                    sb.append(",");
                }
            }
            // The trim removes the trailing newline when a group has no items, so that group gives
            // just "Drinks:".
            result.add(sb.toString().trim());
        }

        return result;
    }
}
