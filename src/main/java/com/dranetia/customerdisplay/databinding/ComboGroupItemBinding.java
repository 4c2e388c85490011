/*
 * Binds the combo_group_item layout, a ConstraintLayout with one combo_group_tv text view, and
 * gives typed access to that view.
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

public final class ComboGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comboGroupTv;

  private ComboGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comboGroupTv) {
    this.rootView = rootView;
    this.comboGroupTv = comboGroupTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.combo_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block either returns the binding or breaks with id set to
    // combo_group_tv for the error message.
    missingId: {
      id = R.id.combo_group_tv;
      TextView comboGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (comboGroupTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after the text view is found.
      return new ComboGroupItemBinding((ConstraintLayout) rootView, comboGroupTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
