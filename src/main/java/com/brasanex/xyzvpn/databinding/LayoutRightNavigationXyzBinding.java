/*
 * Holds references to the five row views of layout_right_navigation_xyz, found by id under a
 * LinearLayout root. Both inflate overloads inflate without attaching and then pass the root to
 * bind. bind looks the rows up in a fixed order and builds the binding only when all five exist.
 */
package com.brasanex.xyzvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasanex.xyzvpn.R;

public final class LayoutRightNavigationXyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idContactUs;

  @NonNull
  public final LinearLayout idMoreApps;

  @NonNull
  public final LinearLayout idPrivacyPolicy;

  @NonNull
  public final LinearLayout idRateUs;

  @NonNull
  public final LinearLayout idShare;

  private LayoutRightNavigationXyzBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idContactUs, @NonNull LinearLayout idMoreApps,
      @NonNull LinearLayout idPrivacyPolicy, @NonNull LinearLayout idRateUs,
      @NonNull LinearLayout idShare) {
    this.rootView = rootView;
    this.idContactUs = idContactUs;
    this.idMoreApps = idMoreApps;
    this.idPrivacyPolicy = idPrivacyPolicy;
    this.idRateUs = idRateUs;
    this.idShare = idShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightNavigationXyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightNavigationXyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means root is always the layout's
    // own root view, which bind expects. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_right_navigation_xyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightNavigationXyzBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the first view that was not found.
    int id;
    // A break leaves the labeled block, skips the constructor and reaches the exception below. For
    // example, if id_more_apps is absent, id_contact_us was already found and the message names
    // id_more_apps.
    missingId: {
      id = R.id.id_contact_us;
      LinearLayout idContactUs = ViewBindings.findChildViewById(rootView, id);
      if (idContactUs == null) {
        break missingId;
      }

      id = R.id.id_more_apps;
      LinearLayout idMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (idMoreApps == null) {
        break missingId;
      }

      id = R.id.id_privacy_policy;
      LinearLayout idPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (idPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.id_rate_us;
      LinearLayout idRateUs = ViewBindings.findChildViewById(rootView, id);
      if (idRateUs == null) {
        break missingId;
      }

      id = R.id.id_share;
      LinearLayout idShare = ViewBindings.findChildViewById(rootView, id);
      if (idShare == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new LayoutRightNavigationXyzBinding((LinearLayout) rootView, idContactUs, idMoreApps,
          idPrivacyPolicy, idRateUs, idShare);
    }
    // Reports the id's resource name in the exception instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
