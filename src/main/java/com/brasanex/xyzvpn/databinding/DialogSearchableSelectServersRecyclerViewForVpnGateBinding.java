/*
 * Gives typed access to the VPN Gate server-picker dialog layout, whose root is a CardView. Its
 * four named children are a country label, a dismiss image, a selected-server icon and the server
 * list. inflate builds the tree and hands it to bind. bind resolves the four children in order and
 * throws with the first missing id's resource name. Only when all four are present is the holder
 * built.
 */
package com.brasanex.xyzvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasanex.xyzvpn.R;

/**
 * Unlike the other two server-picker dialog holders, this one's root is a CardView, and its list
 * is found under serverListRv rather than recycler_view.
 */
public final class DialogSearchableSelectServersRecyclerViewForVpnGateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView dismissDialog;

  @NonNull
  public final ImageView selectedServerIconDialog;

  @NonNull
  public final RecyclerView serverListRv;

  private DialogSearchableSelectServersRecyclerViewForVpnGateBinding(@NonNull CardView rootView,
      @NonNull TextView countryName, @NonNull ImageView dismissDialog,
      @NonNull ImageView selectedServerIconDialog, @NonNull RecyclerView serverListRv) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.dismissDialog = dismissDialog;
    this.selectedServerIconDialog = selectedServerIconDialog;
    this.serverListRv = serverListRv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchableSelectServersRecyclerViewForVpnGateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the card is returned unattached and its own layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchableSelectServersRecyclerViewForVpnGateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned root as the card itself.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_searchable_select_servers_recycler_view_for_vpn_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchableSelectServersRecyclerViewForVpnGateBinding bind(
      @NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run country_name, dismiss_dialog, selected_server_icon_dialog, serverListRv. For
      // example, if dismiss_dialog and serverListRv are both absent, the message names
      // dismiss_dialog.
      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.dismiss_dialog;
      ImageView dismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialog == null) {
        break missingId;
      }

      id = R.id.selected_server_icon_dialog;
      // Both image views are plain ImageView, so a layout entry under this id of another view
      // class fails with ClassCastException here.
      ImageView selectedServerIconDialog = ViewBindings.findChildViewById(rootView, id);
      if (selectedServerIconDialog == null) {
        break missingId;
      }

      id = R.id.serverListRv;
      RecyclerView serverListRv = ViewBindings.findChildViewById(rootView, id);
      if (serverListRv == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new DialogSearchableSelectServersRecyclerViewForVpnGateBinding((CardView) rootView,
          countryName, dismissDialog, selectedServerIconDialog, serverListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
