/*
 * Wraps tool_bar_xyz, whose root is itself the Toolbar. Both rootView and toolbar therefore refer
 * to the single inflated view, and bind needs no id lookups.
 */
package com.brasanex.xyzvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brasanex.xyzvpn.R;

public final class ToolBarXyzBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ToolBarXyzBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarXyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarXyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment happens through addView afterward.
    View root = inflater.inflate(R.layout.tool_bar_xyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarXyzBinding bind(@NonNull View rootView) {
    // Explicit null check: with no child lookups, nothing else would reject a null root, because
    // casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolBarXyzBinding((Toolbar) rootView, toolbar);
  }
}
