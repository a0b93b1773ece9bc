/*
 * Gives typed access to the dashboard layout, whose root is itself a DrawerLayout, and to the
 * right-hand NavigationView inside it. inflate builds the tree and hands it to bind. bind checks
 * that the navigation view is present before constructing the holder.
 */
package com.brasanex.xyzvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasanex.xyzvpn.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityDashboardXyzBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navViewRight;

  private ActivityDashboardXyzBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navViewRight) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navViewRight = navViewRight;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardXyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardXyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Calling with attachToParent true and a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_dashboard_xyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardXyzBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root must be a DrawerLayout, or this cast throws ClassCastException before any lookup,
      // so no missing-id message is produced.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view_right;
      NavigationView navViewRight = ViewBindings.findChildViewById(rootView, id);
      if (navViewRight == null) {
        break missingId;
      }

      return new ActivityDashboardXyzBinding((DrawerLayout) rootView, drawerLayout, navViewRight);
    }
    // Reached only when nav_view_right is absent, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
