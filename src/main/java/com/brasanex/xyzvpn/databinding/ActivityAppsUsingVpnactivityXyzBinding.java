/*
 * Gives typed access to the app-list screen layout: a root LinearLayout holding ten named child
 * views. Either inflate overload builds the view tree from the layout resource and passes it to
 * bind. bind looks up every required child and stops at the first one that is absent. Only when
 * all ten are found does it build the holder. Callers that already own an inflated tree can call
 * bind directly and skip inflation.
 */
package com.brasanex.xyzvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasanex.xyzvpn.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every public field is final and set once in the private constructor, so a built instance always
 * holds all ten views; inflate and bind are the only ways to obtain one.
 */
public final class ActivityAppsUsingVpnactivityXyzBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton backAUVA;

  @NonNull
  public final RelativeLayout customMode;

  @NonNull
  public final EditText editTextSearchServer;

  @NonNull
  public final RelativeLayout globalMode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAppList;

  @NonNull
  public final FloatingActionButton searchAUVA;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View viewCustomMode;

  @NonNull
  public final View viewGlobalMode;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private ActivityAppsUsingVpnactivityXyzBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton backAUVA, @NonNull RelativeLayout customMode,
      @NonNull EditText editTextSearchServer, @NonNull RelativeLayout globalMode,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAppList,
      @NonNull FloatingActionButton searchAUVA, @NonNull TextView titleTv,
      @NonNull View viewCustomMode, @NonNull View viewGlobalMode) {
    this.rootView = rootView;
    this.backAUVA = backAUVA;
    this.customMode = customMode;
    this.editTextSearchServer = editTextSearchServer;
    this.globalMode = globalMode;
    this.progressBar = progressBar;
    this.rvAppList = rvAppList;
    this.searchAUVA = searchAUVA;
    this.titleTv = titleTv;
    this.viewCustomMode = viewCustomMode;
    this.viewGlobalMode = viewGlobalMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppsUsingVpnactivityXyzBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppsUsingVpnactivityXyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand keeps the returned root as the layout's own view;
    // parent only supplies its layout params. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_apps_using_vpnactivity_xyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppsUsingVpnactivityXyzBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, so when several views are missing the message names only the
    // first. For example, with custom_mode and titleTv both absent, id still holds
    // R.id.custom_mode at the break.
    missingId: {
      id = R.id.back_AUVA;
      // findChildViewById searches beneath rootView, not rootView itself. A view found under this
      // id but of another class fails the typed assignment with ClassCastException rather than a
      // missing-view error.
      FloatingActionButton backAUVA = ViewBindings.findChildViewById(rootView, id);
      if (backAUVA == null) {
        break missingId;
      }

      id = R.id.custom_mode;
      RelativeLayout customMode = ViewBindings.findChildViewById(rootView, id);
      if (customMode == null) {
        break missingId;
      }

      id = R.id.edit_text_search_server;
      EditText editTextSearchServer = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchServer == null) {
        break missingId;
      }

      id = R.id.global_mode;
      RelativeLayout globalMode = ViewBindings.findChildViewById(rootView, id);
      if (globalMode == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAppList;
      RecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppList == null) {
        break missingId;
      }

      id = R.id.search_AUVA;
      FloatingActionButton searchAUVA = ViewBindings.findChildViewById(rootView, id);
      if (searchAUVA == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_custom_mode;
      View viewCustomMode = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomMode == null) {
        break missingId;
      }

      id = R.id.view_global_mode;
      View viewGlobalMode = ViewBindings.findChildViewById(rootView, id);
      if (viewGlobalMode == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAppsUsingVpnactivityXyzBinding((LinearLayout) rootView, backAUVA,
          customMode, editTextSearchServer, globalMode, progressBar, rvAppList, searchAUVA, titleTv,
          viewCustomMode, viewGlobalMode);
    }
    // getResourceName returns the full package:id/name form, so the message points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
