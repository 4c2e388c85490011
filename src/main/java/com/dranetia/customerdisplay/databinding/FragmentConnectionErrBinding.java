/*
 * Binds the connection error layout's views to final typed fields. inflate expands the layout
 * resource, adds it to a parent only when asked, and delegates to bind, which resolves four
 * children by id in a fixed sequence. The first unresolved id ends binding with a
 * NullPointerException naming it. The root serves both as the binding's root and as the error
 * layout field.
 */
package com.dranetia.customerdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetia.customerdisplay.R;

public final class FragmentConnectionErrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout connectionErrContainer;

  /**
   * Not a separate child: this field is the root RelativeLayout itself, the same reference that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout connectionErrLayout;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final ImageView ivConnectionErr;

  @NonNull
  public final TextView tvErrTitle;

  private FragmentConnectionErrBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout connectionErrContainer, @NonNull RelativeLayout connectionErrLayout,
      @NonNull Button dismissButton, @NonNull ImageView ivConnectionErr,
      @NonNull TextView tvErrTitle) {
    this.rootView = rootView;
    this.connectionErrContainer = connectionErrContainer;
    this.connectionErrLayout = connectionErrLayout;
    this.dismissButton = dismissButton;
    this.ivConnectionErr = ivConnectionErr;
    this.tvErrTitle = tvErrTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionErrBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root receives no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens below through addView, so the root is
    // attached at most once.
    View root = inflater.inflate(R.layout.fragment_connection_err, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent dereferences null, so a parent is required in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionErrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.connection_err_container;
      LinearLayout connectionErrContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrContainer == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so id is not updated. A non-RelativeLayout root
      // throws ClassCastException here, not the named-id exception.
      RelativeLayout connectionErrLayout = (RelativeLayout) rootView;

      id = R.id.dismiss_button;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.iv_connection_err;
      ImageView ivConnectionErr = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectionErr == null) {
        break missingId;
      }

      id = R.id.tv_err_title;
      TextView tvErrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrTitle == null) {
        break missingId;
      }

      // The same root cast fills both rootView and connectionErrLayout, which are identical
      // references afterwards.
      return new FragmentConnectionErrBinding((RelativeLayout) rootView, connectionErrContainer,
          connectionErrLayout, dismissButton, ivConnectionErr, tvErrTitle);
    }
    // id holds the last lookup attempted. If the container, dismiss button and image are all found
    // but the title is not, the message names tv_err_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
