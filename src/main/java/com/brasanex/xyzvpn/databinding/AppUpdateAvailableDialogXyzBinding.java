/*
 * Wraps the update-available dialog layout, exposing its two buttons under a root LinearLayout.
 * inflate builds the tree and calls bind. bind checks the cancel button first, then the update
 * button, and throws with the resource name of the first one missing.
 */
package com.brasanex.xyzvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasanex.xyzvpn.R;

public final class AppUpdateAvailableDialogXyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelUpdateDialog;

  @NonNull
  public final Button btnUpdateAppUpdateDialog;

  private AppUpdateAvailableDialogXyzBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelUpdateDialog, @NonNull Button btnUpdateAppUpdateDialog) {
    this.rootView = rootView;
    this.btnCancelUpdateDialog = btnCancelUpdateDialog;
    this.btnUpdateAppUpdateDialog = btnUpdateAppUpdateDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateAvailableDialogXyzBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateAvailableDialogXyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_update_available_dialog_xyz, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateAvailableDialogXyzBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel_update_dialog;
      Button btnCancelUpdateDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelUpdateDialog == null) {
        break missingId;
      }

      // Reached only after the cancel button was found. So if only the update button is missing,
      // id holds R.id.btn_update_app_update_dialog at the break and the message names it.
      id = R.id.btn_update_app_update_dialog;
      Button btnUpdateAppUpdateDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAppUpdateDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AppUpdateAvailableDialogXyzBinding((LinearLayout) rootView, btnCancelUpdateDialog,
          btnUpdateAppUpdateDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
