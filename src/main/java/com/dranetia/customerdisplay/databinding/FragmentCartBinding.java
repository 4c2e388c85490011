/*
 * Ties the views of the fragment_cart layout to typed fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods or
 * hands an already inflated root to bind; both routes end in bind, which finds every required
 * child by id and only then calls the private constructor. Any missing required view stops binding
 * with an exception naming that view, so a returned instance always holds every field marked
 * non-null. The one optional view, itemListLinearLayout, may be null and must be checked before
 * use.
 */
package com.dranetia.customerdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetia.customerdisplay.R;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as cartLayout because
   * bind passes the one rootView, cast to FrameLayout, for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cartHeaderLayout;

  /**
   * Not found by id: bind fills it with the root view itself, so changes made through cartLayout
   * and through getRoot() act on the same FrameLayout.
   */
  @NonNull
  public final FrameLayout cartLayout;

  @NonNull
  public final RecyclerView cartListRecyclerView;

  @NonNull
  public final Space column1;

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
  public final Space column2;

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
  public final Space column3;

  @NonNull
  public final TextView column3Header;

  @NonNull
  public final Space column4;

  @NonNull
  public final TextView column4Header;

  @NonNull
  public final LinearLayout discountLinearLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerCartPaymentDetails;

  @NonNull
  public final LinearLayout dividerLinearLayout;

  @NonNull
  public final LinearLayout itemListHeaderLayout;

  /**
   * May be null, since bind looks it up without failing when it is absent; every other field is
   * checked before the constructor runs.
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
   * Private, so bind is the only way in, and it calls this only once every required view has been
   * found. Arguments are positional and many share the type TextView, so a new view needs a field,
   * a parameter, a lookup in bind and an argument all in the same position; swapping two TextViews
   * would still compile but bind the wrong widgets.
   */
  private FragmentCartBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cartHeaderLayout,
      @NonNull FrameLayout cartLayout, @NonNull RecyclerView cartListRecyclerView,
      @NonNull Space column1, @NonNull TextView column1Discount, @NonNull TextView column1Header,
      @NonNull TextView column1SubTotal, @NonNull TextView column1TaxAndCharges,
      @NonNull TextView column1Total, @NonNull Space column2, @NonNull TextView column2Discount,
      @NonNull TextView column2Header, @NonNull TextView column2SubTotal,
      @NonNull TextView column2TaxAndCharges, @NonNull TextView column2Total,
      @NonNull Space column3, @NonNull TextView column3Header, @NonNull Space column4,
      @NonNull TextView column4Header, @NonNull LinearLayout discountLinearLayout,
      @NonNull View divider1, @NonNull View divider2, @NonNull View dividerCartPaymentDetails,
      @NonNull LinearLayout dividerLinearLayout, @NonNull LinearLayout itemListHeaderLayout,
      @Nullable LinearLayout itemListLinearLayout, @NonNull TextView labelText,
      @NonNull TextView orderType, @NonNull TextView productCount,
      @NonNull LinearLayout subTotalLinearLayout, @NonNull TextView tableName,
      @NonNull LinearLayout taxLinearLayout, @NonNull LinearLayout totalLinearLayout) {
    this.rootView = rootView;
    this.cartHeaderLayout = cartHeaderLayout;
    this.cartLayout = cartLayout;
    this.cartListRecyclerView = cartListRecyclerView;
    this.column1 = column1;
    this.column1Discount = column1Discount;
    this.column1Header = column1Header;
    this.column1SubTotal = column1SubTotal;
    this.column1TaxAndCharges = column1TaxAndCharges;
    this.column1Total = column1Total;
    this.column2 = column2;
    this.column2Discount = column2Discount;
    this.column2Header = column2Header;
    this.column2SubTotal = column2SubTotal;
    this.column2TaxAndCharges = column2TaxAndCharges;
    this.column2Total = column2Total;
    this.column3 = column3;
    this.column3Header = column3Header;
    this.column4 = column4;
    this.column4Header = column4Header;
    this.discountLinearLayout = discountLinearLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerCartPaymentDetails = dividerCartPaymentDetails;
    this.dividerLinearLayout = dividerLinearLayout;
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

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build the root's layout parameters from it even when
   * attachToParent is false. If attachToParent is true, parent must be non-null, or parent.addView
   * throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent instead of the new root, so attaching is
    // always done by hand below and bind receives the FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // Attaching happens before bind, so if a required view is missing the root has already been
    // added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order, storing the id in id just before its lookup, so a
   * break leaves it naming the view that failed. Only the first missing view is reported; once
   * that one is added, the next missing one, if any, surfaces on the next run. The root must be a
   * FrameLayout or the cast throws a ClassCastException.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block used as a single exit for all failed lookups: success returns from inside it,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.cart_header_layout;
      LinearLayout cartHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartHeaderLayout == null) {
        break missingId;
      }

      // The cast comes after the header lookup, so a root missing cart_header_layout fails with
      // the missing-view exception before a non-FrameLayout root could fail here with
      // ClassCastException.
      FrameLayout cartLayout = (FrameLayout) rootView;

      id = R.id.cart_list_recycler_view;
      RecyclerView cartListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartListRecyclerView == null) {
        break missingId;
      }

      // Example: if cart_header_layout and cart_list_recycler_view are found but column_1 is not,
      // id still holds R.id.column_1 at the break, and the exception names column_1 even if later
      // views are missing too.
      id = R.id.column_1;
      Space column1 = ViewBindings.findChildViewById(rootView, id);
      if (column1 == null) {
        break missingId;
      }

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

      id = R.id.column_2;
      Space column2 = ViewBindings.findChildViewById(rootView, id);
      if (column2 == null) {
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

      id = R.id.column_3;
      Space column3 = ViewBindings.findChildViewById(rootView, id);
      if (column3 == null) {
        break missingId;
      }

      id = R.id.column_3_header;
      TextView column3Header = ViewBindings.findChildViewById(rootView, id);
      if (column3Header == null) {
        break missingId;
      }

      id = R.id.column_4;
      Space column4 = ViewBindings.findChildViewById(rootView, id);
      if (column4 == null) {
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

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_cart_payment_details;
      View dividerCartPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (dividerCartPaymentDetails == null) {
        break missingId;
      }

      id = R.id.divider_linear_layout;
      LinearLayout dividerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLinearLayout == null) {
        break missingId;
      }

      id = R.id.item_list_header_layout;
      LinearLayout itemListHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemListHeaderLayout == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      LinearLayout itemListLinearLayout = ViewBindings.findChildViewById(rootView, R.id.item_list_linear_layout);

      // The optional lookup above does not assign id, so id is set again here before the next
      // required check; a missing item_list_linear_layout is never reported.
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

      // Reached only when every required lookup succeeded; itemListLinearLayout is the one
      // argument that may be null.
      return new FragmentCartBinding((FrameLayout) rootView, cartHeaderLayout, cartLayout,
          cartListRecyclerView, column1, column1Discount, column1Header, column1SubTotal,
          column1TaxAndCharges, column1Total, column2, column2Discount, column2Header,
          column2SubTotal, column2TaxAndCharges, column2Total, column3, column3Header, column4,
          column4Header, discountLinearLayout, divider1, divider2, dividerCartPaymentDetails,
          dividerLinearLayout, itemListHeaderLayout, itemListLinearLayout, labelText, orderType,
          productCount, subTotalLinearLayout, tableName, taxLinearLayout, totalLinearLayout);
    }
    // Turns the numeric id kept from the failed lookup into its resource name for the message;
    // every break follows an assignment from R.id, so id is always a real resource here.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind and both inflate methods, so no binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
