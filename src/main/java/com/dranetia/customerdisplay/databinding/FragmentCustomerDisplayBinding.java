/*
 * Binds the customer display layout, a FrameLayout holding a background view and two fragment
 * containers, to typed fields. inflate expands the layout, attaches it to the given parent only on
 * request, and passes the root to bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first id it cannot find. Callers then place fragments into the
 * left and right containers through the returned fields.
 */
package com.dranetia.customerdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetia.customerdisplay.R;

public final class FragmentCustomerDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any widget class declared with this id binds without a cast failure.
   */
  @NonNull
  public final View customerDisplayBackground;

  /**
   * This container and the right one are FragmentContainerView instances, the AndroidX view that
   * hosts fragments placed into it.
   */
  @NonNull
  public final FragmentContainerView customerDisplayLeftFragmentContainer;

  @NonNull
  public final FragmentContainerView customerDisplayRightFragmentContainer;

  private FragmentCustomerDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull View customerDisplayBackground,
      @NonNull FragmentContainerView customerDisplayLeftFragmentContainer,
      @NonNull FragmentContainerView customerDisplayRightFragmentContainer) {
    this.rootView = rootView;
    this.customerDisplayBackground = customerDisplayBackground;
    this.customerDisplayLeftFragmentContainer = customerDisplayLeftFragmentContainer;
    this.customerDisplayRightFragmentContainer = customerDisplayRightFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but never attaches during inflation,
    // leaving that to the branch below.
    View root = inflater.inflate(R.layout.fragment_customer_display, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true dereferences null here, so callers must pass both
      // or neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.customer_display_background;
      View customerDisplayBackground = ViewBindings.findChildViewById(rootView, id);
      if (customerDisplayBackground == null) {
        break missingId;
      }

      id = R.id.customer_display_left_fragment_container;
      // The generic lookup casts to the declared type on assignment. A view with this id that is
      // not a FragmentContainerView fails with ClassCastException rather than the missing-view
      // message.
      FragmentContainerView customerDisplayLeftFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDisplayLeftFragmentContainer == null) {
        break missingId;
      }

      id = R.id.customer_display_right_fragment_container;
      FragmentContainerView customerDisplayRightFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDisplayRightFragmentContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after all three lookups have
      // succeeded.
      return new FragmentCustomerDisplayBinding((FrameLayout) rootView, customerDisplayBackground,
          customerDisplayLeftFragmentContainer, customerDisplayRightFragmentContainer);
    }
    // Only the failing lookup's id reaches here. For example, a missing right container yields a
    // message naming customer_display_right_fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
