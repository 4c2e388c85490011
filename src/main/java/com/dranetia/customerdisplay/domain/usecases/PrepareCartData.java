/*
 * Builds the CartData shown to the customer from a receipt, optional dual pricing and a config.
 * The receipt items first pass through ApplyModifiers and then ApplyComboList, which change the
 * same item objects. After that, a cart header is chosen, and the items, the receipt amounts and
 * the dual pricing amounts are copied into the builder.
 */
package com.dranetia.customerdisplay.domain.usecases;

import static com.dranetia.customerdisplay.common.constants.AppConfigConstants.DUAL_PRICING_ENABLED_STATUS_CODE;

import android.util.Log;

import com.google.gson.Gson;
import com.dranetia.customerdisplay.domain.models.CartData;
import com.dranetia.customerdisplay.domain.models.Config;
import com.dranetia.customerdisplay.domain.models.DualPricing;
import com.dranetia.customerdisplay.domain.models.Receipt;

public class PrepareCartData {
    private Receipt receipt;
    private DualPricing dualPricing;
    private Config config;

    public PrepareCartData(Receipt receipt, DualPricing dualPricing, Config config) {
        this.receipt = receipt;
        // A missing dual pricing counts as disabled, with all its amounts 0.
        this.dualPricing = dualPricing != null ? dualPricing : new DualPricing.Builder().build();
        this.config = config;
    }

    public CartData invoke() {
        Log.d("PrepareCartData", "invoke: receipt: " + new Gson().toJson(receipt));
        // Modifiers run before combos. When the item list is empty, ApplyModifiers returns a new
        // empty Receipt, so the items come from that object while the summary amounts below still
        // come from the receipt passed in.
        Receipt modifiedReceipt = new ApplyModifiers(receipt).invoke();
        Receipt updatedReceipt = new ApplyComboList(modifiedReceipt).invoke();
        Log.d("PrepareCartData", "invoke: updatedReceipt: " + new Gson().toJson(updatedReceipt));

        String cartListHeader = "";

        // The header comes from dual pricing when its status matches the enabled code, and
        // otherwise from the config's default header. If the config is also null, the header stays
        // empty.
        if (dualPricing.getDualPricingStatus() == DUAL_PRICING_ENABLED_STATUS_CODE) {
            cartListHeader = dualPricing.getDualPricingCartHeader();
        } else if (config != null) {
            cartListHeader = config.getDefaultCartHeader();
        }

        // The number of items is cast to int, so any fraction is dropped.
        return new CartData.Builder()
                .withCartListHeader(cartListHeader)
                .withReceiptItems(updatedReceipt.getReceiptItemList())
                .withOrderType(receipt.getOrderType())
                .withTableName(receipt.getTableName())
                .withSubTotal(receipt.getSubTotal())


                .withDiscount(receipt.getDiscount())
                .withTax(receipt.getTax())
                .withReceiptTotal(receipt.getReceiptTotal())
                .withNumberOfItem((int) receipt.getNumberOfItem())
                .withNumberOfQty(receipt.getNumberOfQty())

                .withDualPricingSubTotal(dualPricing.getDualPricingSubTotal())
                .withDualPricingDiscount(dualPricing.getDualPricingDiscount())
                .withDualPricingTax(dualPricing.getDualPricingTax())
                .withDualPricingReceiptTotal(dualPricing.getDualPricingReceiptTotal())

                .build();
    }
}
