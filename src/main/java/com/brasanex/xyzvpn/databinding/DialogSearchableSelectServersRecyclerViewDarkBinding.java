/*
 * Gives typed access to the dark server-picker dialog layout: a back button, an icon image and a
 * RecyclerView under a root LinearLayout. inflate builds the tree from the layout resource and
 * passes it to bind. bind checks the three children in order and throws naming the first one
 * missing. Otherwise it constructs the holder.
 */
package com.brasanex.xyzvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasanex.xyzvpn.R;

/**
 * Uses the ids btn_back_dialog and recycler_view that
 * DialogSearchableSelectServersRecyclerViewXyzBinding also uses. Each bind searches only the tree
 * it is given, so the two never pick up each other's views.
 */
public final class DialogSearchableSelectServersRecyclerViewDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBackDialog;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogSearchableSelectServersRecyclerViewDarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBackDialog, @NonNull ImageView iconImg,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBackDialog = btnBackDialog;
    this.iconImg = iconImg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchableSelectServersRecyclerViewDarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchableSelectServersRecyclerViewDarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_searchable_select_servers_recycler_view_dark,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchableSelectServersRecyclerViewDarkBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back_dialog;
      ImageButton btnBackDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnBackDialog == null) {
        break missingId;
      }

      // Reached only after the back button was found. A missing icon therefore yields a message
      // naming iconImg even if recycler_view is also absent.
      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSearchableSelectServersRecyclerViewDarkBinding((LinearLayout) rootView,
          btnBackDialog, iconImg, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
