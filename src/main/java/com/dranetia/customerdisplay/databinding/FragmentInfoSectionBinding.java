/*
 * Binds the info section layout, a ConstraintLayout, to fifteen typed fields covering branding,
 * customer details, email receipt input and status, a spinner and image slots. inflate expands the
 * layout, optionally adds it to a parent, and delegates to bind. bind resolves all fifteen
 * children one after another and aborts on the first one that is absent. The constructor runs only
 * when every child was found, so each public field is non-null for the instance's lifetime. Field
 * order, constructor parameters and bind lookups follow the same alphabetical sequence, which
 * keeps the three in step when a view is added or removed.
 */
package com.dranetia.customerdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dranetia.customerdisplay.R;

public final class FragmentInfoSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout brandLinearLayout;

  @NonNull
  public final ImageView brandLogoIv;

  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final Button btnEmailSend;

  /**
   * The Material text input edit field. Its id must belong to a TextInputEditText, because bind's
   * typed lookup casts to this class.
   */
  @NonNull
  public final TextInputEditText customerEmailTxtInput;

  @NonNull
  public final TextView customerNameTv;

  /**
   * The Material wrapper layout, bound separately from the edit field inside it. Both must exist
   * for binding to succeed.
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ImageView emailSentIv;

  @NonNull
  public final TextView emailSentTv;

  /**
   * Bound like every other field, so the layout must declare it even if it is hidden by default.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView loyaltyPointsTv;

  @NonNull
  public final LinearLayout middleSection;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final LinearLayout sendReceiptLinearLayout;

  private FragmentInfoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout brandLinearLayout, @NonNull ImageView brandLogoIv,
      @NonNull TextView brandNameTv, @NonNull Button btnEmailSend,
      @NonNull TextInputEditText customerEmailTxtInput, @NonNull TextView customerNameTv,
      @NonNull TextInputLayout emailInputLayout, @NonNull ImageView emailSentIv,
      @NonNull TextView emailSentTv, @NonNull ProgressBar loadingSpinner,
      @NonNull TextView loyaltyPointsTv, @NonNull LinearLayout middleSection,
      @NonNull ImageView partnerLogo, @NonNull ImageView qrCodeIv,
      @NonNull LinearLayout sendReceiptLinearLayout) {
    this.rootView = rootView;
    this.brandLinearLayout = brandLinearLayout;
    this.brandLogoIv = brandLogoIv;
    this.brandNameTv = brandNameTv;
    this.btnEmailSend = btnEmailSend;
    this.customerEmailTxtInput = customerEmailTxtInput;
    this.customerNameTv = customerNameTv;
    this.emailInputLayout = emailInputLayout;
    this.emailSentIv = emailSentIv;
    this.emailSentTv = emailSentTv;
    this.loadingSpinner = loadingSpinner;
    this.loyaltyPointsTv = loyaltyPointsTv;
    this.middleSection = middleSection;
    this.partnerLogo = partnerLogo;
    this.qrCodeIv = qrCodeIv;
    this.sendReceiptLinearLayout = sendReceiptLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate produces a detached root whose XML layout_ attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root correct layout parameters for that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.fragment_info_section, parent, false);
    if (attachToParent) {
      // parent is annotated nullable but is dereferenced here when attachToParent is true, so it
      // must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.brand_linear_layout;
      // ViewBindings.findChildViewById searches beneath the root, so the root's own id is never
      // matched by these lookups.
      LinearLayout brandLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLinearLayout == null) {
        break missingId;
      }

      id = R.id.brand_logo_iv;
      ImageView brandLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoIv == null) {
        break missingId;
      }

      id = R.id.brand_name_tv;
      TextView brandNameTv = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTv == null) {
        break missingId;
      }

      id = R.id.btn_email_send;
      Button btnEmailSend = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailSend == null) {
        break missingId;
      }

      id = R.id.customer_email_txtInput;
      // This id spells txtInput in mixed case. The R field name must match it exactly, and the
      // found view must be a TextInputEditText or the assignment throws ClassCastException.
      TextInputEditText customerEmailTxtInput = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailTxtInput == null) {
        break missingId;
      }

      id = R.id.customer_name_tv;
      TextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.email_sent_iv;
      ImageView emailSentIv = ViewBindings.findChildViewById(rootView, id);
      if (emailSentIv == null) {
        break missingId;
      }

      id = R.id.email_sent_tv;
      TextView emailSentTv = ViewBindings.findChildViewById(rootView, id);
      if (emailSentTv == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      // Lookups are sequential, so a missing view early in the list hides any later missing ones.
      // Only one id is reported per failure.
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loyalty_points_tv;
      TextView loyaltyPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsTv == null) {
        break missingId;
      }

      id = R.id.middle_section;
      LinearLayout middleSection = ViewBindings.findChildViewById(rootView, id);
      if (middleSection == null) {
        break missingId;
      }

      id = R.id.partner_logo;
      ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.send_receipt_linear_layout;
      // This is the fifteenth and last lookup. Reaching the constructor below means all fifteen
      // resolved.
      LinearLayout sendReceiptLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendReceiptLinearLayout == null) {
        break missingId;
      }

      // The constructor argument order must match its parameter list one-to-one. Several
      // neighbouring arguments share a type, so a swap would compile but bind the wrong views.
      return new FragmentInfoSectionBinding((ConstraintLayout) rootView, brandLinearLayout,
          brandLogoIv, brandNameTv, btnEmailSend, customerEmailTxtInput, customerNameTv,
          emailInputLayout, emailSentIv, emailSentTv, loadingSpinner, loyaltyPointsTv,
          middleSection, partnerLogo, qrCodeIv, sendReceiptLinearLayout);
    }
    // id holds the lookup that broke out. For example, if loading_spinner is missing, the nine
    // views before it were found and the message names loading_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
