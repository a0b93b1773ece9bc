/*
 * Holds one row of the app list: an icon, two text labels and a status view inside a root
 * LinearLayout. inflate and bind both end in bind. It looks up the four children in order and
 * throws naming the first one missing, so a built holder always has all four.
 */
package com.brasanex.xyzvpn.databinding;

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

import com.brasanex.xyzvpn.R;

public final class AppListRowXyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppLabel;

  @NonNull
  public final TextView tvAppPackage;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewActiveOrInactive;

  private AppListRowXyzBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull TextView tvAppLabel, @NonNull TextView tvAppPackage,
      @NonNull View viewActiveOrInactive) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppLabel = tvAppLabel;
    this.tvAppPackage = tvAppPackage;
    this.viewActiveOrInactive = viewActiveOrInactive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppListRowXyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A RecyclerView adds item views itself, so when the list is the parent, rows should be inflated
   * with attachToParent false and the parent used only for layout params.
   */
  @NonNull
  public static AppListRowXyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_list_row_xyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppListRowXyzBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvAppLabel;
      TextView tvAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLabel == null) {
        break missingId;
      }

      id = R.id.tvAppPackage;
      TextView tvAppPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPackage == null) {
        break missingId;
      }

      // If only this last view is missing, the three earlier lookups succeed and the message names
      // view_active_or_inactive.
      id = R.id.view_active_or_inactive;
      View viewActiveOrInactive = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveOrInactive == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AppListRowXyzBinding((LinearLayout) rootView, ivAppIcon, tvAppLabel, tvAppPackage,
          viewActiveOrInactive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
