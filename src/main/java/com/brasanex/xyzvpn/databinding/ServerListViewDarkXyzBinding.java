/*
 * Binds a server list row from server_list_view_dark_xyz. inflate builds the row detached and
 * optionally adds it to parent, and bind collects the country text and two images by id. The root
 * LinearLayout itself serves as serverItemLayout, so that field and getRoot return the same view.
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

public final class ServerListViewDarkXyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView iconImg1;

  @NonNull
  public final LinearLayout serverItemLayout;

  private ServerListViewDarkXyzBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryTv, @NonNull ImageView iconImg, @NonNull ImageView iconImg1,
      @NonNull LinearLayout serverItemLayout) {
    this.rootView = rootView;
    this.countryTv = countryTv;
    this.iconImg = iconImg;
    this.iconImg1 = iconImg1;
    this.serverItemLayout = serverItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerListViewDarkXyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerListViewDarkXyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same detached-then-add order as the other view bindings, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.server_list_view_dark_xyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerListViewDarkXyzBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order, and the first missing id breaks out to the exception, which
    // names that id.
    missingId: {
      id = R.id.countryTv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.iconImg1;
      ImageView iconImg1 = ViewBindings.findChildViewById(rootView, id);
      if (iconImg1 == null) {
        break missingId;
      }

      // No id lookup here: the row's root view is cast and reused, so serverItemLayout and
      // rootView are one object.
      LinearLayout serverItemLayout = (LinearLayout) rootView;

      return new ServerListViewDarkXyzBinding((LinearLayout) rootView, countryTv, iconImg, iconImg1,
          serverItemLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
