/*
 * Binds the fragment_cart_single layout the same way FragmentCartBinding binds fragment_cart: both
 * inflate paths end in bind, which looks up every required child by id and calls the private
 * constructor only when all are present, otherwise throwing with the first missing id. Compared
 * with that class it neither holds nor requires the Space views column1 to column4 or the
 * divider1, divider2 and dividerLinearLayout views, so code written against one binding cannot be
 * used with the other layout unchanged. itemListLinearLayout is again the one view allowed to be
 * absent.
 */
package com.dranetia.customerdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetia.customerdisplay.R;

public final class FragmentCartSingleBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same rootView, cast to FrameLayout, for this field
   * and for cartLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cartHeaderLayout;

  /**
   * Refers to the root itself rather than to a child found by id.
   */
  @NonNull
  public final FrameLayout cartLayout;

  @NonNull
  public final RecyclerView cartListRecyclerView;

  @NonNull
  public final TextView column1Discount;

  @NonNull
  public final TextView column1Header;

  @NonNull
  public final TextView column1SubTotal;

  @NonNull
  public final TextView column1TaxAndCharges;

  @NonNull
  public final TextView column1Total;

  @NonNull
  public final TextView column2Discount;

  @NonNull
  public final TextView column2Header;

  @NonNull
  public final TextView column2SubTotal;

  @NonNull
  public final TextView column2TaxAndCharges;

  @NonNull
  public final TextView column2Total;

  @NonNull
  public final TextView column3Header;

  @NonNull
  public final TextView column4Header;

  @NonNull
  public final LinearLayout discountLinearLayout;

  @NonNull
  public final View dividerCartPaymentDetails;

  @NonNull
  public final LinearLayout itemListHeaderLayout;

  /**
   * Nullable: bind does not fail when it is absent, so callers must check it before use.
   */
  @Nullable
  public final LinearLayout itemListLinearLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final LinearLayout subTotalLinearLayout;

  @NonNull
  public final TextView tableName;

  @NonNull
  public final LinearLayout taxLinearLayout;

  @NonNull
  public final LinearLayout totalLinearLayout;

  /**
   * Private and reached only from bind. Parameters are positional with many TextViews in a row, so
   * adding or removing a view means keeping the field, parameter, lookup and argument lists in the
   * same order, or widgets get swapped without a compile error.
   */
  private FragmentCartSingleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cartHeaderLayout, @NonNull FrameLayout cartLayout,
      @NonNull RecyclerView cartListRecyclerView, @NonNull TextView column1Discount,
      @NonNull TextView column1Header, @NonNull TextView column1SubTotal,
      @NonNull TextView column1TaxAndCharges, @NonNull TextView column1Total,
      @NonNull TextView column2Discount, @NonNull TextView column2Header,
      @NonNull TextView column2SubTotal, @NonNull TextView column2TaxAndCharges,
      @NonNull TextView column2Total, @NonNull TextView column3Header,
      @NonNull TextView column4Header, @NonNull LinearLayout discountLinearLayout,
      @NonNull View dividerCartPaymentDetails, @NonNull LinearLayout itemListHeaderLayout,
      @Nullable LinearLayout itemListLinearLayout, @NonNull TextView labelText,
      @NonNull TextView orderType, @NonNull TextView productCount,
      @NonNull LinearLayout subTotalLinearLayout, @NonNull TextView tableName,
      @NonNull LinearLayout taxLinearLayout, @NonNull LinearLayout totalLinearLayout) {
    this.rootView = rootView;
    this.cartHeaderLayout = cartHeaderLayout;
    this.cartLayout = cartLayout;
    this.cartListRecyclerView = cartListRecyclerView;
    this.column1Discount = column1Discount;
    this.column1Header = column1Header;
    this.column1SubTotal = column1SubTotal;
    this.column1TaxAndCharges = column1TaxAndCharges;
    this.column1Total = column1Total;
    this.column2Discount = column2Discount;
    this.column2Header = column2Header;
    this.column2SubTotal = column2SubTotal;
    this.column2TaxAndCharges = column2TaxAndCharges;
    this.column2Total = column2Total;
    this.column3Header = column3Header;
    this.column4Header = column4Header;
    this.discountLinearLayout = discountLinearLayout;
    this.dividerCartPaymentDetails = dividerCartPaymentDetails;
    this.itemListHeaderLayout = itemListHeaderLayout;
    this.itemListLinearLayout = itemListLinearLayout;
    this.labelText = labelText;
    this.orderType = orderType;
    this.productCount = productCount;
    this.subTotalLinearLayout = subTotalLinearLayout;
    this.tableName = tableName;
    this.taxLinearLayout = taxLinearLayout;
    this.totalLinearLayout = totalLinearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container and is not
   * attached; the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static FragmentCartSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView, after inflation has already
   * happened.
   */
  @NonNull
  public static FragmentCartSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new FrameLayout root, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_cart_single, parent, false);
    // The root is added before bind runs, so it stays attached to parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in turn, assigning it to id first so that a break leaves id naming
   * the failed lookup; only that first failure is reported. A root that is not a FrameLayout
   * throws ClassCastException at the cast, once cart_header_layout has been found.
   */
  @NonNull
  public static FragmentCartSingleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Success returns from inside this block, so leaving it by break is the only way to reach the
    // exception below.
    missingId: {
      id = R.id.cart_header_layout;
      LinearLayout cartHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartHeaderLayout == null) {
        break missingId;
      }

      FrameLayout cartLayout = (FrameLayout) rootView;

      id = R.id.cart_list_recycler_view;
      RecyclerView cartListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartListRecyclerView == null) {
        break missingId;
      }

      // Unlike FragmentCartBinding, the lookup after the recycler view is column_1_discount, since
      // no Space column views are required; for example, a layout lacking only column_1_discount
      // fails with that id.
      id = R.id.column_1_discount;
      TextView column1Discount = ViewBindings.findChildViewById(rootView, id);
      if (column1Discount == null) {
        break missingId;
      }

      id = R.id.column_1_header;
      TextView column1Header = ViewBindings.findChildViewById(rootView, id);
      if (column1Header == null) {
        break missingId;
      }

      id = R.id.column_1_sub_total;
      TextView column1SubTotal = ViewBindings.findChildViewById(rootView, id);
      if (column1SubTotal == null) {
        break missingId;
      }

      id = R.id.column_1_tax_and_charges;
      TextView column1TaxAndCharges = ViewBindings.findChildViewById(rootView, id);
      if (column1TaxAndCharges == null) {
        break missingId;
      }

      id = R.id.column_1_total;
      TextView column1Total = ViewBindings.findChildViewById(rootView, id);
      if (column1Total == null) {
        break missingId;
      }

      id = R.id.column_2_discount;
      TextView column2Discount = ViewBindings.findChildViewById(rootView, id);
      if (column2Discount == null) {
        break missingId;
      }

      id = R.id.column_2_header;
      TextView column2Header = ViewBindings.findChildViewById(rootView, id);
      if (column2Header == null) {
        break missingId;
      }

      id = R.id.column_2_sub_total;
      TextView column2SubTotal = ViewBindings.findChildViewById(rootView, id);
      if (column2SubTotal == null) {
        break missingId;
      }

      id = R.id.column_2_tax_and_charges;
      TextView column2TaxAndCharges = ViewBindings.findChildViewById(rootView, id);
      if (column2TaxAndCharges == null) {
        break missingId;
      }

      id = R.id.column_2_total;
      TextView column2Total = ViewBindings.findChildViewById(rootView, id);
      if (column2Total == null) {
        break missingId;
      }

      id = R.id.column_3_header;
      TextView column3Header = ViewBindings.findChildViewById(rootView, id);
      if (column3Header == null) {
        break missingId;
      }

      id = R.id.column_4_header;
      TextView column4Header = ViewBindings.findChildViewById(rootView, id);
      if (column4Header == null) {
        break missingId;
      }

      id = R.id.discount_Linear_layout;
      LinearLayout discountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLinearLayout == null) {
        break missingId;
      }

      id = R.id.divider_cart_payment_details;
      View dividerCartPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (dividerCartPaymentDetails == null) {
        break missingId;
      }

      id = R.id.item_list_header_layout;
      LinearLayout itemListHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemListHeaderLayout == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      LinearLayout itemListLinearLayout = ViewBindings.findChildViewById(rootView, R.id.item_list_linear_layout);

      // id is assigned again because the optional lookup above leaves it untouched; a missing
      // item_list_linear_layout never reaches the exception.
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.sub_total_Linear_layout;
      LinearLayout subTotalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLinearLayout == null) {
        break missingId;
      }

      id = R.id.table_name;
      TextView tableName = ViewBindings.findChildViewById(rootView, id);
      if (tableName == null) {
        break missingId;
      }

      id = R.id.tax_Linear_layout;
      LinearLayout taxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxLinearLayout == null) {
        break missingId;
      }

      id = R.id.total_linear_layout;
      LinearLayout totalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLinearLayout == null) {
        break missingId;
      }

      // Every argument but itemListLinearLayout has been checked non-null by this point.
      return new FragmentCartSingleBinding((FrameLayout) rootView, cartHeaderLayout, cartLayout,
          cartListRecyclerView, column1Discount, column1Header, column1SubTotal,
          column1TaxAndCharges, column1Total, column2Discount, column2Header, column2SubTotal,
          column2TaxAndCharges, column2Total, column3Header, column4Header, discountLinearLayout,
          dividerCartPaymentDetails, itemListHeaderLayout, itemListLinearLayout, labelText,
          orderType, productCount, subTotalLinearLayout, tableName, taxLinearLayout,
          totalLinearLayout);
    }
    // Maps the id kept from the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Escapes bind and both inflate methods, so no binding object is produced on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
