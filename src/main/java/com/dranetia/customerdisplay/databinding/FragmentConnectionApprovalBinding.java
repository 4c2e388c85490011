/*
 * Wraps the connection approval screen's layout in typed fields so callers use its views without
 * searching for them by id. Either inflate overload expands the layout, optionally attaches it to
 * a parent, and passes the root to bind. bind looks up each required child in a fixed order and
 * stops at the first one that is absent, throwing with that id's name. Callers therefore get
 * either a fully populated instance or an exception, never a partly filled one. The error layout
 * field is the root view itself rather than a looked-up child.
 */
package com.dranetia.customerdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetia.customerdisplay.R;

public final class FragmentConnectionApprovalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final LinearLayout connectionErrContainer;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child. Anything done to it affects the whole layout.
   */
  @NonNull
  public final RelativeLayout connectionErrLayout;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView tvConnectionApprovalBody;

  @NonNull
  public final TextView tvErrTitle;

  private FragmentConnectionApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button acceptButton, @NonNull LinearLayout connectionErrContainer,
      @NonNull RelativeLayout connectionErrLayout, @NonNull Button declineButton,
      @NonNull TextView tvConnectionApprovalBody, @NonNull TextView tvErrTitle) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.connectionErrContainer = connectionErrContainer;
    this.connectionErrLayout = connectionErrLayout;
    this.declineButton = declineButton;
    this.tvConnectionApprovalBody = tvConnectionApprovalBody;
    this.tvErrTitle = tvErrTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always with attach set to false, so the root still gets layout
    // parameters suited to that parent while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_connection_approval, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.connection_err_container;
      LinearLayout connectionErrContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrContainer == null) {
        break missingId;
      }

      // There is no lookup or null check here. A root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout connectionErrLayout = (RelativeLayout) rootView;

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.tv_connection_approval_body;
      TextView tvConnectionApprovalBody = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionApprovalBody == null) {
        break missingId;
      }

      id = R.id.tv_err_title;
      TextView tvErrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and connectionErrLayout refer to
      // one instance.
      return new FragmentConnectionApprovalBinding((RelativeLayout) rootView, acceptButton,
          connectionErrContainer, connectionErrLayout, declineButton, tvConnectionApprovalBody,
          tvErrTitle);
    }
    // This is reached only through a break, with id still holding the lookup that failed. For
    // example, if decline_button is absent after the first two succeed, the message names
    // decline_button in the resource's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
