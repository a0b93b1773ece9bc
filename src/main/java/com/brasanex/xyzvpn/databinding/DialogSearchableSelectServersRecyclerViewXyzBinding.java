/*
 * Gives typed access to the server-picker dialog layout: a back ImageButton and a RecyclerView
 * under a root LinearLayout. inflate builds the tree and calls bind. bind looks up the back button
 * first, then the list, and throws naming the first one missing. Otherwise it constructs the
 * holder.
 */
package com.brasanex.xyzvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasanex.xyzvpn.R;

/**
 * Shares the ids btn_back_dialog and recycler_view with
 * DialogSearchableSelectServersRecyclerViewDarkBinding but expects no icon image. A layout that
 * carries one still binds, since unlisted views are ignored.
 */
public final class DialogSearchableSelectServersRecyclerViewXyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBackDialog;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogSearchableSelectServersRecyclerViewXyzBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBackDialog, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBackDialog = btnBackDialog;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchableSelectServersRecyclerViewXyzBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchableSelectServersRecyclerViewXyzBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. With attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_searchable_select_servers_recycler_view_xyz,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchableSelectServersRecyclerViewXyzBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back_dialog;
      ImageButton btnBackDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnBackDialog == null) {
        break missingId;
      }

      // Reached only after btn_back_dialog was found. A missing list alone produces a message
      // naming recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSearchableSelectServersRecyclerViewXyzBinding((LinearLayout) rootView,
          btnBackDialog, recyclerView);
    }
    // getResourceName turns the failing id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
