/*
 * Shows the items of a receipt as RecyclerView rows with name, quantity, modifiers, combo groups
 * and one or two formatted prices. setCartItems swaps in a new list together with three
 * dual-pricing flags and redraws every row. Those flags decide both which row layout is inflated
 * and which price goes into which view. Quantity and price text is formatted through the shared
 * ConfigManagerViewModel, using its separators and currency formatting. Each CartViewHolder looks
 * up its views once and rebinds them on every reuse, so every bind step resets any text or
 * visibility it may have changed for an earlier item.
 */
package com.dranetia.customerdisplay.app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetia.customerdisplay.R;
import com.dranetia.customerdisplay.common.viewModels.ConfigManagerViewModel;
import com.dranetia.customerdisplay.domain.models.ReceiptItem;
import com.dranetia.customerdisplay.utils.NumberFormattingUtil;

import java.util.ArrayList;
import java.util.List;

public class CartListAdapter extends RecyclerView.Adapter<CartListAdapter.CartViewHolder> {
    /**
     * Holds the caller's list object itself, not a copy. It is never null after setCartItems,
     * because a null argument is replaced by an empty list.
     */
    private List<ReceiptItem> cartItems = new ArrayList<>();
    private final Context context;
    private final ConfigManagerViewModel configManagerViewModel;
    /**
     * All three flags start false, so before the first setCartItems every row uses the
     * single-price layout and shows the cash price.
     */
    private Boolean isDualPricingEnabled = false;
    private Boolean isDualPricingCardEnabled = false;
    private Boolean isDualPricingCashEnabled = false;

    public CartListAdapter(ConfigManagerViewModel configManagerViewModel, Context context) {
        this.configManagerViewModel = configManagerViewModel;
        this.context = context;
    }

    /**
     * Replaces the list and all three flags under one lock, then redraws all rows. A null list
     * gives getItemCount 0 instead of failing.
     */
    public void setCartItems(List<ReceiptItem> items, Boolean isEnabled, Boolean isCard, Boolean isCash) {
        synchronized (this) {
            cartItems = items == null ? new ArrayList<>() : items;
            isDualPricingEnabled = isEnabled;
            isDualPricingCardEnabled = isCard;
            isDualPricingCashEnabled = isCash;
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the current list in place, which also empties the list object that was handed to
     * setCartItems, then redraws.
     */
    public void clearCartItems() {
        synchronized (cartItems) {
            cartItems.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * The layout doubles as the view type, so after the flags change rows made for the other layout
     * are not rebound.
     */
    @Override
    public int getItemViewType(int position) {
        // Gives 1 only when all three flags are true. For example, enabled and card but not cash
        // gives 0.
        return isDualPricingEnabled && isDualPricingCardEnabled && isDualPricingCashEnabled ? 1 : 0;
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Type 1 uses the two-price layout; any other type uses the single-price layout.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_layout, parent, false);
            return new CartViewHolder(view);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_layout_single, parent, false);
        return new CartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        ReceiptItem cartItem = cartItems.get(position);
        holder.bind(cartItem);
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }

    class CartViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout itemLayout;
        private final TextView itemName;
        private final TextView itemQuantity;
        private final TextView itemTotal;
        private final TextView dualItemTotal;
        private final TextView modifiersList;
        private final TextView modifiersTitle;
        private final TextView comboTitle;
        private final LinearLayout comboGroupsList;

        CartViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cart_item_layout);
            itemName = itemView.findViewById(R.id.item_name_tv);
            itemQuantity = itemView.findViewById(R.id.item_qty_tv);
            itemTotal = itemView.findViewById(R.id.item_total_tv);
            dualItemTotal = itemView.findViewById(R.id.dual_item_total_tv);
            modifiersList = itemView.findViewById(R.id.modifier_list_tv);
            modifiersTitle = itemView.findViewById(R.id.modifiers_title_tv);
            comboTitle = itemView.findViewById(R.id.combo_title_tv);
            comboGroupsList = itemView.findViewById(R.id.combo_list_ll);
        }

        /**
         * Each step sets its own views' text or visibility in full, so nothing from the item this
         * holder showed before stays visible.
         */
        void bind(ReceiptItem cartItem) {
            bindItemName(cartItem);
            bindItemQuantity(cartItem);
            bindModifierList(cartItem);
            bindComboGroups(cartItem);
            bindPricing(cartItem);
        }

        private void bindItemName(ReceiptItem cartItem) {
            itemName.setText(cartItem.getItemName());
        }

        private void bindItemQuantity(ReceiptItem cartItem) {
            itemQuantity.setText(NumberFormattingUtil.getDecimalPlaceQty(cartItem.getItemQty(),
                    configManagerViewModel.getThousandSeparator(),
                    configManagerViewModel.getDecimalSeparator()));
        }

        private void bindModifierList(ReceiptItem cartItem) {
            if (cartItem.getModifierList() != null && !cartItem.getModifierList().isEmpty()) {
                modifiersList.setVisibility(View.VISIBLE);
                modifiersTitle.setVisibility(View.VISIBLE);
                modifiersList.setText(cartItem.getModifierListString());
            } else {
                modifiersList.setVisibility(View.GONE);
                modifiersTitle.setVisibility(View.GONE);
            }
        }

        private void bindComboGroups(ReceiptItem cartItem) {
            // Cleared first because the holder is reused. Without this, a recycled row would keep
            // the previous item's combo rows and add the new ones after them.
            comboGroupsList.removeAllViews();
            if (cartItem.getComboGroupList() != null && !cartItem.getComboGroupList().isEmpty()) {
                comboGroupsList.setVisibility(View.VISIBLE);
                comboTitle.setVisibility(View.VISIBLE);
                // The check uses the group list, but the rows come from the string list. One
                // combo_group_item is inflated per string and added in list order.
                cartItem.getComboGroupStringList().forEach(comboGroup -> {
                    View comboGroupView = LayoutInflater.from(context).inflate(R.layout.combo_group_item, comboGroupsList, false);
                    TextView comboGroupName = comboGroupView.findViewById(R.id.combo_group_tv);
                    comboGroupName.setText(comboGroup);
                    comboGroupsList.addView(comboGroupView);
                    Log.d("CartListAdapter", "ComboGroup: " + comboGroup);
                });
            } else {
                comboGroupsList.setVisibility(View.GONE);
                comboTitle.setVisibility(View.GONE);
            }
        }

        private void bindPricing(ReceiptItem cartItem) {
            // Both prices are formatted up front even when only one is shown.
            String cashDisplayPrice = configManagerViewModel.formatCurrency(cartItem.getTotalItemPrice());
            String cardDisplayPrice = configManagerViewModel.formatCurrency(cartItem.getDualTotalItemPrice());

            // With all three flags set, the card price goes to the second view and the cash price
            // to the first. With card only, the card price replaces the cash price in the single
            // view. With cash only, or without dual pricing, the cash price is shown.
            if (isDualPricingEnabled && isDualPricingCardEnabled && isDualPricingCashEnabled) {
                dualItemTotal.setText(cardDisplayPrice);
                itemTotal.setText(cashDisplayPrice);
            } else if (isDualPricingEnabled && isDualPricingCardEnabled) {
                itemTotal.setText(cardDisplayPrice);
            } else if (isDualPricingEnabled && isDualPricingCashEnabled) {
                itemTotal.setText(cashDisplayPrice);
            } else {
                itemTotal.setText(cashDisplayPrice);
            }
            adjustPricingVisibility(isDualPricingEnabled, isDualPricingCardEnabled, isDualPricingCashEnabled);
        }

        /**
         * The parameters shadow the adapter fields of the same names. The second price view is
         * shown only when all three are true, which is the same condition that chose the two-price
         * layout in getItemViewType.
         */
        private void adjustPricingVisibility(boolean isDualPricingEnabled, boolean isDualPricingCardEnabled, boolean isDualPricingCashEnabled) {
            if (isDualPricingEnabled && isDualPricingCardEnabled && isDualPricingCashEnabled) {
                itemTotal.setVisibility(View.VISIBLE);
                dualItemTotal.setVisibility(View.VISIBLE);
            } else {
                itemTotal.setVisibility(View.VISIBLE);
                dualItemTotal.setVisibility(View.GONE);
            }
        }
    }
}
