/*
 * Binds the cart_item_layout row to typed fields for an item's name, quantity, totals, modifier
 * text and combo section. inflate loads the layout and calls bind, which takes the root
 * LinearLayout as it is and resolves eight child views by id, throwing if any is missing. Unlike
 * CartItemLayoutSingleBinding, it has no modifier_layout field, so code that works on that
 * container cannot use this binding.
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

public final class CartItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to it rather than searching for a
   * child view.
   */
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

  @NonNull
  public final TextView modifierListTv;

  @NonNull
  public final TextView modifiersTitleTv;

  private CartItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cartItemLayout,
      @NonNull LinearLayout comboListLl, @NonNull TextView comboTitleTv,
      @NonNull TextView dualItemTotalTv, @NonNull TextView itemNameTv,
      @NonNull TextView itemQtyTv, @NonNull TextView itemTotalTv,
      @NonNull TextView modifierListTv, @NonNull TextView modifiersTitleTv) {
    this.rootView = rootView;
    this.cartItemLayout = cartItemLayout;
    this.comboListLl = comboListLl;
    this.comboTitleTv = comboTitleTv;
    this.dualItemTotalTv = dualItemTotalTv;
    this.itemNameTv = itemNameTv;
    this.itemQtyTv = itemQtyTv;
    this.itemTotalTv = itemTotalTv;
    this.modifierListTv = modifierListTv;
    this.modifiersTitleTv = modifiersTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when attachToParent is true. A null parent
    // passed with true fails at addView.
    View root = inflater.inflate(R.layout.cart_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as cartItemLayout, so no lookup happens for it. A root that is not
      // a LinearLayout throws ClassCastException before any id is checked.
      LinearLayout cartItemLayout = (LinearLayout) rootView;

      // The remaining lookups run in a fixed order. The first missing view breaks out with id
      // still set to it, so only that view is named in the exception even if several are absent.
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

      // The root is passed twice, once as the binding root and once as cartItemLayout, matching
      // the constructor's first two parameters.
      return new CartItemLayoutBinding((LinearLayout) rootView, cartItemLayout, comboListLl,
          comboTitleTv, dualItemTotalTv, itemNameTv, itemQtyTv, itemTotalTv, modifierListTv,
          modifiersTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
