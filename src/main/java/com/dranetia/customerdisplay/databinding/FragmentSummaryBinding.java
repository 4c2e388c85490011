/*
 * Gives typed access to the five TextViews of R.layout.fragment_summary, which sit under a
 * ConstraintLayout root. inflate builds the view tree and calls bind. bind resolves each child by
 * ID in a fixed order and either returns a fully populated binding or throws, naming the first ID
 * it could not find.
 */
package com.dranetia.customerdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetia.customerdisplay.R;

public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pointEarn;

  @NonNull
  public final TextView summeryChange;

  @NonNull
  public final TextView summeryPaid;

  @NonNull
  public final TextView textChange;

  @NonNull
  public final TextView textTotal;

  private FragmentSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pointEarn,
      @NonNull TextView summeryChange, @NonNull TextView summeryPaid,
      @NonNull TextView textChange, @NonNull TextView textTotal) {
    this.rootView = rootView;
    this.pointEarn = pointEarn;
    this.summeryChange = summeryChange;
    this.summeryPaid = summeryPaid;
    this.textChange = textChange;
    this.textTotal = textTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container the root gets no parent layout params and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching, when requested, is done by
    // the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from this block skips the return and falls through to the throw, with id still
    // holding the ID of the lookup that failed.
    missingId: {
      id = R.id.point_earn;
      TextView pointEarn = ViewBindings.findChildViewById(rootView, id);
      if (pointEarn == null) {
        break missingId;
      }

      id = R.id.summery_change;
      TextView summeryChange = ViewBindings.findChildViewById(rootView, id);
      if (summeryChange == null) {
        break missingId;
      }

      id = R.id.summery_paid;
      TextView summeryPaid = ViewBindings.findChildViewById(rootView, id);
      if (summeryPaid == null) {
        break missingId;
      }

      id = R.id.text_change;
      TextView textChange = ViewBindings.findChildViewById(rootView, id);
      if (textChange == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      // All five children are non-null here. The cast requires the layout's top view to be a
      // ConstraintLayout, else ClassCastException.
      return new FragmentSummaryBinding((ConstraintLayout) rootView, pointEarn, summeryChange,
          summeryPaid, textChange, textTotal);
    }
    // Example: if summery_paid is absent, pointEarn and summeryChange were already found, id
    // equals R.id.summery_paid, and its full resource name goes into the message. Views after it
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
