/*
 * Binds the cart_item_layout_single row, which has the same item fields as CartItemLayoutBinding
 * plus a modifier_layout view. inflate loads the layout and delegates to bind, which reuses the
 * root as cartItemLayout and resolves nine child views by id. A missing view stops binding with a
 * NullPointerException naming the first id not found, so the layout and this class must stay in
 * step.
 */
package com.dranetia.customerdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetia.customerdisplay.R;

public final class CartItemLayoutSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cartItemLayout;

  @NonNull
  public final LinearLayout comboListLl;

  @NonNull
  public final TextView comboTitleTv;

  @NonNull
  public final TextView dualItemTotalTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemQtyTv;

  @NonNull
  public final TextView itemTotalTv;

  /**
   * This is the one field this variant adds over CartItemLayoutBinding; a layout without
   * modifier_layout fails at bind.
   */
  @NonNull
  public final LinearLayout modifierLayout;

  @NonNull
  public final TextView modifierListTv;

  @NonNull
  public final TextView modifiersTitleTv;

  private CartItemLayoutSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cartItemLayout, @NonNull LinearLayout comboListLl,
      @NonNull TextView comboTitleTv, @NonNull TextView dualItemTotalTv,
      @NonNull TextView itemNameTv, @NonNull TextView itemQtyTv, @NonNull TextView itemTotalTv,
      @NonNull LinearLayout modifierLayout, @NonNull TextView modifierListTv,
      @NonNull TextView modifiersTitleTv) {
    this.rootView = rootView;
    this.cartItemLayout = cartItemLayout;
    this.comboListLl = comboListLl;
    this.comboTitleTv = comboTitleTv;
    this.dualItemTotalTv = dualItemTotalTv;
    this.itemNameTv = itemNameTv;
    this.itemQtyTv = itemQtyTv;
    this.itemTotalTv = itemTotalTv;
    this.modifierLayout = modifierLayout;
    this.modifierListTv = modifierListTv;
    this.modifiersTitleTv = modifiersTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemLayoutSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemLayoutSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when asked, so passing attachToParent as
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_item_layout_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemLayoutSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast both fixes the root type and fills cartItemLayout. A root that is not a
      // LinearLayout throws ClassCastException before any id is checked.
      LinearLayout cartItemLayout = (LinearLayout) rootView;

      // Lookups run in this order: combo_list_ll, combo_title_tv, dual_item_total_tv,
      // item_name_tv, item_qty_tv, item_total_tv, modifier_layout, modifier_list_tv,
      // modifiers_title_tv. id is set before each search, so a break leaves it on the view that
      // was missing.
      id = R.id.combo_list_ll;
      LinearLayout comboListLl = ViewBindings.findChildViewById(rootView, id);
      if (comboListLl == null) {
        break missingId;
      }

      id = R.id.combo_title_tv;
      TextView comboTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (comboTitleTv == null) {
        break missingId;
      }

      id = R.id.dual_item_total_tv;
      TextView dualItemTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (dualItemTotalTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_qty_tv;
      TextView itemQtyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemQtyTv == null) {
        break missingId;
      }

      id = R.id.item_total_tv;
      TextView itemTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalTv == null) {
        break missingId;
      }

      // Checked after the totals and before the modifier text views, so when several views are
      // absent the error names the earliest one in this sequence.
      id = R.id.modifier_layout;
      LinearLayout modifierLayout = ViewBindings.findChildViewById(rootView, id);
      if (modifierLayout == null) {
        break missingId;
      }

      id = R.id.modifier_list_tv;
      TextView modifierListTv = ViewBindings.findChildViewById(rootView, id);
      if (modifierListTv == null) {
        break missingId;
      }

      id = R.id.modifiers_title_tv;
      TextView modifiersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (modifiersTitleTv == null) {
        break missingId;
      }

      // The constructor takes eleven views, the root twice, in the field order declared above.
      // Adding a view means extending both the lookup block and this call.
      return new CartItemLayoutSingleBinding((LinearLayout) rootView, cartItemLayout, comboListLl,
          comboTitleTv, dualItemTotalTv, itemNameTv, itemQtyTv, itemTotalTv, modifierLayout,
          modifierListTv, modifiersTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
