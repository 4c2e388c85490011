/*
 * Binds the settings screen layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_settings and passes it to bind. bind finds each child by ID and hands all of
 * them to the private constructor. The result holds only final references, so callers read fields
 * such as deviceNameTv or skipBtn directly instead of calling findViewById. Because bind throws
 * when any listed ID is absent, a layout edit that drops or renames one of these views fails at
 * bind time rather than as a later null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetia.customerdisplay.R;

/**
 * bind is the only caller of the private constructor, and it rejects every null lookup, so each
 * public field is non-null on any instance that exists.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectedTerminalTv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView ipAddressTv;

  /**
   * This is the root view itself, not a child: bind assigns it from rootView instead of looking it
   * up, so it and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout registrationLayout;

  @NonNull
  public final LinearLayout skipBtn;

  @NonNull
  public final ImageView terminalConnectedIcon;

  @NonNull
  public final ImageView terminalDisconnectedIcon;

  @NonNull
  public final TextView tvGoStore;

  @NonNull
  public final TextView tvVersionNumber;

  @NonNull
  public final LinearLayout wrapperGoStore;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectedTerminalTv, @NonNull TextView deviceNameTv,
      @NonNull TextView ipAddressTv, @NonNull LinearLayout registrationLayout,
      @NonNull LinearLayout skipBtn, @NonNull ImageView terminalConnectedIcon,
      @NonNull ImageView terminalDisconnectedIcon, @NonNull TextView tvGoStore,
      @NonNull TextView tvVersionNumber, @NonNull LinearLayout wrapperGoStore) {
    this.rootView = rootView;
    this.connectedTerminalTv = connectedTerminalTv;
    this.deviceNameTv = deviceNameTv;
    this.ipAddressTv = ipAddressTv;
    this.registrationLayout = registrationLayout;
    this.skipBtn = skipBtn;
    this.terminalConnectedIcon = terminalConnectedIcon;
    this.terminalDisconnectedIcon = terminalDisconnectedIcon;
    this.tvGoStore = tvGoStore;
    this.tvVersionNumber = tvVersionNumber;
    this.wrapperGoStore = wrapperGoStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params, and attaching is
    // always false here. When attachToParent is true, the addView below attaches the root, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks past the return and leaves id set to the ID just
    // tried, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.connected_terminal_tv;
      TextView connectedTerminalTv = ViewBindings.findChildViewById(rootView, id);
      if (connectedTerminalTv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.ip_address_tv;
      TextView ipAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressTv == null) {
        break missingId;
      }

      // No lookup happens here. The cast assumes the layout's top view is a LinearLayout;
      // otherwise it throws ClassCastException before the remaining views are checked.
      LinearLayout registrationLayout = (LinearLayout) rootView;

      id = R.id.skip_btn;
      LinearLayout skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.terminal_connected_icon;
      ImageView terminalConnectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (terminalConnectedIcon == null) {
        break missingId;
      }

      id = R.id.terminal_disconnected_icon;
      ImageView terminalDisconnectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (terminalDisconnectedIcon == null) {
        break missingId;
      }

      id = R.id.tv_go_store;
      TextView tvGoStore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStore == null) {
        break missingId;
      }

      id = R.id.tv_version_number;
      TextView tvVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      id = R.id.wrapper_go_store;
      LinearLayout wrapperGoStore = ViewBindings.findChildViewById(rootView, id);
      if (wrapperGoStore == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed. The root is cast again for the private
      // rootView field.
      return new FragmentSettingsBinding((LinearLayout) rootView, connectedTerminalTv,
          deviceNameTv, ipAddressTv, registrationLayout, skipBtn, terminalConnectedIcon,
          terminalDisconnectedIcon, tvGoStore, tvVersionNumber, wrapperGoStore);
    }
    // Example: connected_terminal_tv and device_name_tv are found but ip_address_tv is not. id
    // still holds R.id.ip_address_tv, and getResourceName returns its full
    // "<package>:id/ip_address_tv" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
