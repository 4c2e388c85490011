/*
 * Binds the store-details layout, a ConstraintLayout with top and bottom sections, three images
 * and a text view, to typed fields. inflate creates the view tree, attaches it to a parent only
 * when asked, then calls bind. bind resolves six children in order and throws a
 * NullPointerException naming the first missing id. Every field is therefore non-null on any
 * instance returned.
 */
package com.dranetia.customerdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetia.customerdisplay.R;

public final class FragmentPlaystoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout ids for this field and topSection are camelCase, unlike the snake_case ids of the
   * other views, so R.id.bottomSection and R.id.topSection carry those exact names.
   */
  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final ImageView imgPlaystore;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final ImageView imgViewMain;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout. It is resolved by lookup, unlike
   * the root, which comes from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final TextView tvContent;

  private FragmentPlaystoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSection, @NonNull ImageView imgPlaystore,
      @NonNull ImageView imgViewClose, @NonNull ImageView imgViewMain,
      @NonNull ConstraintLayout topSection, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.imgPlaystore = imgPlaystore;
    this.imgViewClose = imgViewClose;
    this.imgViewMain = imgViewMain;
    this.topSection = topSection;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaystoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not generated, so whoever adds it later
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaystoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater; the explicit addView below does it, keeping
    // a single attach path.
    View root = inflater.inflate(R.layout.fragment_playstore_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaystoreDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomSection;
      LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.img_playstore;
      ImageView imgPlaystore = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaystore == null) {
        break missingId;
      }

      id = R.id.img_view_close;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.img_view_main;
      ImageView imgViewMain = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMain == null) {
        break missingId;
      }

      id = R.id.topSection;
      // The typed lookup casts to ConstraintLayout. A different view class under this id raises
      // ClassCastException, not the named-id exception.
      ConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails after every child lookup
      // has passed.
      return new FragmentPlaystoreDetailsBinding((ConstraintLayout) rootView, bottomSection,
          imgPlaystore, imgViewClose, imgViewMain, topSection, tvContent);
    }
    // id is whichever lookup failed. For instance, a missing close image after bottomSection and
    // img_playstore succeed gives a message naming img_view_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
