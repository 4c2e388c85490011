/*
 * Holds the current cart as LiveData and writes its totals, order type, table name, item count and
 * row visibility into whichever cart binding the fragment passes in. prepAndSetCartData builds the
 * cart from a receipt, dual-pricing data and config, then publishes it; the fragment observes that
 * and calls updateCartDetails or clearCartData. Which figures land in which column depends on
 * three ConfigManagerViewModel flags, so setConfigManagerViewModel has to be called before any
 * layout or format method. The format getters fall back to an empty string without config and to a
 * formatted zero without a cart.
 */
package com.dranetia.customerdisplay.app.customer_display.cart;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.dranetia.customerdisplay.common.viewModels.ConfigManagerViewModel;
import com.dranetia.customerdisplay.databinding.FragmentCartBinding;
import com.dranetia.customerdisplay.databinding.FragmentCartSingleBinding;
import com.dranetia.customerdisplay.domain.models.CartData;
import com.dranetia.customerdisplay.domain.models.Config;
import com.dranetia.customerdisplay.domain.models.DualPricing;
import com.dranetia.customerdisplay.domain.models.Receipt;
import com.dranetia.customerdisplay.domain.usecases.PrepareCartData;

import javax.inject.Inject;

public class CartViewModel extends ViewModel {

    private static final String TAG = CartViewModel.class.getSimpleName();
    private ConfigManagerViewModel configManagerViewModel;
    /**
     * Null means no cart: the getters then give zero amounts, an empty order type and table name,
     * and a count of "0".
     */
    private final MutableLiveData<CartData> cartData = new MutableLiveData<>();

    @Inject
    public CartViewModel() {}

    public void setConfigManagerViewModel(ConfigManagerViewModel configManagerViewModel) {
        this.configManagerViewModel = configManagerViewModel;
    }

    /**
     * LiveData.setValue must run on the main thread, so this must be called there. The JSON is
     * built only for the debug log.
     */
    public void prepAndSetCartData(Receipt receipt, DualPricing dualPricing, Config config) {
        PrepareCartData prepareCartData = new PrepareCartData(receipt, dualPricing, config);
        CartData cartData = prepareCartData.invoke();
        Gson gson = new Gson();
        String cartDataJson = gson.toJson(cartData);
        Log.d(TAG, "Cart Data: " + cartDataJson);
        this.cartData.setValue(cartData);
    }

    /**
     * True only when all three flags are on. For example, dual pricing enabled with only cash on
     * gives false, and the single layout is used.
     */
    public boolean shouldDualPricingLayoutEnabled() {
        return configManagerViewModel.isDualPricingEnabled() &&
                configManagerViewModel.isDualPricingCashEnabled() &&
                configManagerViewModel.isDualPricingCardEnabled();
    }

    /**
     * True when the binding the current config needs is null. For example, the config wants the
     * dual layout but only singleBinding was inflated. The fragment keeps one binding null, so
     * false here means the shown layout fits.
     */
    public boolean shouldSwitchLayout(FragmentCartSingleBinding singleBinding, FragmentCartBinding dualBinding) {
        if (shouldDualPricingLayoutEnabled()) {
            return dualBinding == null;
        } else {
            return !shouldDualPricingLayoutEnabled() && singleBinding == null;
        }
    }

    /**
     * Price cases: with dual pricing off, the single layout gets the base figures. With it on and
     * both cash and card on, both columns of the dual layout are filled. Cash only puts the base
     * figures, and card only puts the dual-pricing figures, in the single layout. On with neither
     * sets no price text. The populate calls dereference the binding, so the one matching
     * shouldDualPricingLayoutEnabled must be non-null.
     */
    public void updateCartDetails(FragmentCartBinding dualBinding, FragmentCartSingleBinding singleBinding) {
        if (configManagerViewModel.isDualPricingEnabled()) {
            if (configManagerViewModel.isDualPricingCashEnabled() && configManagerViewModel.isDualPricingCardEnabled()) {
                populateDualPricingDetails(dualBinding);
            } else if (configManagerViewModel.isDualPricingCashEnabled()) {
                populateCashPricingDetails(singleBinding);
            } else if (configManagerViewModel.isDualPricingCardEnabled()) {
                populateCardPricingDetails(singleBinding);
            }
        } else {
            populateCashPricingDetails(singleBinding);
        }
        updateOrderType(dualBinding, singleBinding);
        updateReserveTableName(dualBinding, singleBinding);
        updateItemCount(dualBinding, singleBinding);
        hideUnusedRows(dualBinding, singleBinding);
    }

    /**
     * Here and in the next two methods singleBinding is checked first; with neither binding set,
     * nothing changes.
     */
    private void updateOrderType(FragmentCartBinding dualBinding, FragmentCartSingleBinding singleBinding) {
        if (singleBinding != null) {
            singleBinding.orderType.setText(getOrderType());
        } else if (dualBinding != null) {
            dualBinding.orderType.setText(getOrderType());
        }
    }

    private void updateReserveTableName(FragmentCartBinding dualBinding, FragmentCartSingleBinding singleBinding) {
        if (singleBinding != null) {
            singleBinding.tableName.setText(getTableName());
            // getTableName gives "(name)" or "", so an empty result hides the view rather than
            // leaving a blank line.
            singleBinding.tableName.setVisibility(getTableName().isEmpty() ? View.GONE : View.VISIBLE);
        } else if (dualBinding != null) {
            dualBinding.tableName.setText(getTableName());
            dualBinding.tableName.setVisibility(getTableName().isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void updateItemCount(FragmentCartBinding dualBinding, FragmentCartSingleBinding singleBinding) {
        if (singleBinding != null) {
            // getItemCount returns a String, so setText shows the number instead of treating it as
            // a resource id.
            singleBinding.productCount.setText(getItemCount());
        } else if (dualBinding != null) {
            dualBinding.productCount.setText(getItemCount());
        }
    }

    /**
     * Column 1 gets the base amounts and column 2 the dual-pricing amounts, four rows each.
     */
    private void populateDualPricingDetails(FragmentCartBinding binding) {
        setText(binding.column1SubTotal, getFormattedSubTotal());
        setText(binding.column1Total, getFormattedGrandTotal());
        setText(binding.column1Discount, getFormattedDiscount());
        setText(binding.column1TaxAndCharges, getFormattedTax());

        setText(binding.column2SubTotal, getFormattedDualPricingSubTotal());
        setText(binding.column2Total, getFormattedDualPricingGrandTotal());
        setText(binding.column2Discount, getFormattedDualPricingDiscount());
        setText(binding.column2TaxAndCharges, getFormattedDualPricingTax());
    }

    private void populateCashPricingDetails(FragmentCartSingleBinding binding) {
        setText(binding.column1SubTotal, getFormattedSubTotal());
        setText(binding.column1Total, getFormattedGrandTotal());
        setText(binding.column1Discount, getFormattedDiscount());
        setText(binding.column1TaxAndCharges, getFormattedTax());
    }

    /**
     * Card-only mode reuses the single layout's column 1 for the dual-pricing figures.
     */
    private void populateCardPricingDetails(FragmentCartSingleBinding binding) {
        setText(binding.column1SubTotal, getFormattedDualPricingSubTotal());
        setText(binding.column1Total, getFormattedDualPricingGrandTotal());
        setText(binding.column1Discount, getFormattedDualPricingDiscount());
        setText(binding.column1TaxAndCharges, getFormattedDualPricingTax());
    }

    private void hideUnusedRows(FragmentCartBinding binding, FragmentCartSingleBinding singleBinding) {
        // These flags are true for a non-zero amount in a column that is shown: cash unless only
        // card is on, card whenever it is on. A discount formatted as "0.00" parses to 0, so the
        // discount row is hidden. Subtotal and divider show when either discount or tax shows.
        // The dual binding takes precedence here.
        boolean cardShown = configManagerViewModel.isDualPricingEnabled() && configManagerViewModel.isDualPricingCardEnabled();
        // Example: with dual pricing on, card on and cash off, cardShown is true and cashShown
        // false, so only the dual-pricing discount and tax decide row visibility.
        boolean cashShown = !cardShown || configManagerViewModel.isDualPricingCashEnabled();
        Boolean discountShown = (cashShown && configManagerViewModel.formatNumericStringToDouble(getFormattedDiscount()) != 0)
                || (cardShown && configManagerViewModel.formatNumericStringToDouble(getFormattedDualPricingDiscount()) != 0);
        Boolean taxAndChargesShown = (cashShown && configManagerViewModel.formatNumericStringToDouble(getFormattedTax()) != 0)
                || (cardShown && configManagerViewModel.formatNumericStringToDouble(getFormattedDualPricingTax()) != 0);
        boolean shouldMakeSubTotalVisible = discountShown || taxAndChargesShown;

        if (binding != null) {
            binding.discountLinearLayout.setVisibility(discountShown ? View.VISIBLE : View.GONE);
            binding.taxLinearLayout.setVisibility(taxAndChargesShown ? View.VISIBLE : View.GONE);
            binding.subTotalLinearLayout.setVisibility(shouldMakeSubTotalVisible ? View.VISIBLE : View.GONE);
            binding.dividerCartPaymentDetails.setVisibility(shouldMakeSubTotalVisible ? View.VISIBLE : View.GONE);
        } else if (singleBinding != null) {
            singleBinding.discountLinearLayout.setVisibility(discountShown ? View.VISIBLE : View.GONE);
            singleBinding.taxLinearLayout.setVisibility(taxAndChargesShown ? View.VISIBLE : View.GONE);
            singleBinding.subTotalLinearLayout.setVisibility(shouldMakeSubTotalVisible ? View.VISIBLE : View.GONE);
            singleBinding.dividerCartPaymentDetails.setVisibility(shouldMakeSubTotalVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A null text is shown as an empty string.
     */
    private void setText(TextView textView, String text) {
        textView.setText(text != null ? text : "");
    }

    /**
     * Setting null notifies observers, including the fragment's cart observer, before the views
     * are blanked. Only the price, order type and count fields are reset; the table name and row
     * visibility keep their last state. The count goes to "0", the same value getItemCount gives
     * with no cart.
     */
    public void clearCartData(FragmentCartBinding dualBinding, FragmentCartSingleBinding singleBinding) {
        cartData.setValue(null);
        if (dualBinding != null) {
            dualBinding.column1SubTotal.setText("");
            dualBinding.column1Total.setText("");
            dualBinding.column1Discount.setText("");
            dualBinding.column1TaxAndCharges.setText("");
            dualBinding.column2SubTotal.setText("");
            dualBinding.column2Total.setText("");
            dualBinding.column2Discount.setText("");
            dualBinding.column2TaxAndCharges.setText("");
            dualBinding.orderType.setText("");
            dualBinding.productCount.setText("0");
        } else if (singleBinding != null) {
            singleBinding.column1SubTotal.setText("");
            singleBinding.column1Total.setText("");
            singleBinding.column1Discount.setText("");
            singleBinding.column1TaxAndCharges.setText("");
            singleBinding.orderType.setText("");
            singleBinding.productCount.setText("0");
        }
    }

    /**
     * The seven getters below follow the same pattern: an empty string without config, a formatted
     * 0.0 without a cart, and otherwise the cart's value passed through formatCurrency.
     * hideUnusedRows parses these strings back into numbers.
     */
    public String getFormattedSubTotal() {
        if (configManagerViewModel == null) return "";
        return cartData.getValue() == null ?
                configManagerViewModel.formatCurrency(0.0) :
                configManagerViewModel.formatCurrency(cartData.getValue().getSubTotal());
    }

    /**
     * The dual-pricing counterpart of the base subtotal. It fills column 2 of the dual layout, or
     * column 1 in card-only mode.
     */
    public String getFormattedDualPricingSubTotal() {
        if (configManagerViewModel == null) return "";
        return cartData.getValue() == null ?
                configManagerViewModel.formatCurrency(0.0) :
                configManagerViewModel.formatCurrency(cartData.getValue().getDualPricingSubTotal());
    }

    public String getFormattedGrandTotal() {
        if (configManagerViewModel == null) return "";
        return cartData.getValue() == null ?
                configManagerViewModel.formatCurrency(0.0) :
                configManagerViewModel.formatCurrency(cartData.getValue().getReceiptTotal());
    }

    public String getFormattedDualPricingGrandTotal() {
        if (configManagerViewModel == null) return "";
        return cartData.getValue() == null ?
                configManagerViewModel.formatCurrency(0.0) :
                configManagerViewModel.formatCurrency(cartData.getValue().getDualPricingReceiptTotal());
    }

    public String getFormattedDiscount() {
        if (configManagerViewModel == null) return "";
        return cartData.getValue() == null ?
                configManagerViewModel.formatCurrency(0.0) :
                configManagerViewModel.formatCurrency(cartData.getValue().getDiscount());
    }

    public String getFormattedDualPricingDiscount() {
        if (configManagerViewModel == null) return "";
        return cartData.getValue() == null ?
                configManagerViewModel.formatCurrency(0.0) :
                configManagerViewModel.formatCurrency(cartData.getValue().getDualPricingDiscount());
    }

    public String getFormattedTax() {
        if (configManagerViewModel == null) return "";
        return cartData.getValue() == null ?
                configManagerViewModel.formatCurrency(0.0) :
                configManagerViewModel.formatCurrency(cartData.getValue().getTax());
    }

    public String getFormattedDualPricingTax() {
        if (configManagerViewModel == null) return "";
        return cartData.getValue() == null ?
                configManagerViewModel.formatCurrency(0.0) :
                configManagerViewModel.formatCurrency(cartData.getValue().getDualPricingTax());
    }

    public String getOrderType() {
        return cartData.getValue() != null ? cartData.getValue().getOrderType() : "";
    }

    /**
     * Wraps a non-empty table name in parentheses, so "T4" becomes "(T4)". A null or empty name,
     * or no cart, gives "".
     */
    public String getTableName() {
        if (cartData.getValue() != null && cartData.getValue().getTableName() != null && !cartData.getValue().getTableName().isEmpty()) {
            return String.format("(%s)", cartData.getValue().getTableName());
        }
        return "";
    }


    /**
     * Gives getNumberOfQty as a string, or "0" when there is no cart.
     */
    public String getItemCount() {
        return cartData.getValue() != null ? String.valueOf(cartData.getValue().getNumberOfQty()) : "0";
    }

    /**
     * Unlike the format getters, this has no null check, so setConfigManagerViewModel must have
     * run first.
     */
    public String getCartHeader() {
        return configManagerViewModel.getCartHeader();
    }

    /**
     * Returns the mutable LiveData itself, so callers can both observe it and read getValue, as
     * the fragment does.
     */
    public MutableLiveData<CartData> getCartData() {
        return cartData;
    }
}
