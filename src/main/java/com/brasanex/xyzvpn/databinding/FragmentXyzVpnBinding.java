/*
 * Declares view fields for the fragment_xyz_vpn layout and static factories that inflate or bind
 * it through the data-binding library. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_xyz_vpn. The
 * shorter overloads differ from the deprecated ones only in passing
 * DataBindingUtil.getDefaultComponent() as the component. The returned instance comes from the
 * library, and its constructor fills each final field once, so callers reach views through these
 * fields instead of looking them up by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brasanex.xyzvpn.R;

/**
 * Abstract so the library can return a subclass built for the layout. Its fields are final and set
 * only in the constructor, so a binding stays tied to one inflated view tree.
 */
public abstract class FragmentXyzVpnBinding extends ViewDataBinding {
  @NonNull
  public final TextView byteInTv;

  @NonNull
  public final TextView byteOutTv;

  @NonNull
  public final ConstraintLayout connectedViews;

  @NonNull
  public final TextView countryname;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView idProxyApps;

  @NonNull
  public final TextView lastPacketReceiveTv;

  @NonNull
  public final LinearLayout linearAds;

  @NonNull
  public final ConstraintLayout locations;

  @NonNull
  public final TextView logTv;

  @NonNull
  public final TextView logTv1;

  @NonNull
  public final ConstraintLayout mainScreen;

  @NonNull
  public final ImageView navbarRight;

  @NonNull
  public final ConstraintLayout notConnectedViews;

  @NonNull
  public final ImageView selectedServerIcon;

  @NonNull
  public final TextView selectedServerIpAddress;

  @NonNull
  public final TextView selectedServerIpAddress1;

  @NonNull
  public final LottieAnimationView vpnBtnLottie4NotConnected;

  @NonNull
  public final LottieAnimationView vpnBtnLottieConnected;

  @NonNull
  public final ImageView vpnBtnclick;

  @NonNull
  public final LinearLayout vpnBtnclickLayout;

  @NonNull
  public final ConstraintLayout vpnLottieConnectedState;

  @NonNull
  public final ConstraintLayout vpnLottieNotConnectedState;

  /**
   * Receives each view already found by the subclass, in a fixed parameter order that the subclass
   * must match. _localFieldCount tells the base class how many observable local fields it tracks.
   */
  protected FragmentXyzVpnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView byteInTv, TextView byteOutTv, ConstraintLayout connectedViews, TextView countryname,
      TextView durationTv, ImageView idProxyApps, TextView lastPacketReceiveTv,
      LinearLayout linearAds, ConstraintLayout locations, TextView logTv, TextView logTv1,
      ConstraintLayout mainScreen, ImageView navbarRight, ConstraintLayout notConnectedViews,
      ImageView selectedServerIcon, TextView selectedServerIpAddress,
      TextView selectedServerIpAddress1, LottieAnimationView vpnBtnLottie4NotConnected,
      LottieAnimationView vpnBtnLottieConnected, ImageView vpnBtnclick,
      LinearLayout vpnBtnclickLayout, ConstraintLayout vpnLottieConnectedState,
      ConstraintLayout vpnLottieNotConnectedState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.byteInTv = byteInTv;
    this.byteOutTv = byteOutTv;
    this.connectedViews = connectedViews;
    this.countryname = countryname;
    this.durationTv = durationTv;
    this.idProxyApps = idProxyApps;
    this.lastPacketReceiveTv = lastPacketReceiveTv;
    this.linearAds = linearAds;
    this.locations = locations;
    this.logTv = logTv;
    this.logTv1 = logTv1;
    this.mainScreen = mainScreen;
    this.navbarRight = navbarRight;
    this.notConnectedViews = notConnectedViews;
    this.selectedServerIcon = selectedServerIcon;
    this.selectedServerIpAddress = selectedServerIpAddress;
    this.selectedServerIpAddress1 = selectedServerIpAddress1;
    this.vpnBtnLottie4NotConnected = vpnBtnLottie4NotConnected;
    this.vpnBtnLottieConnected = vpnBtnLottieConnected;
    this.vpnBtnclick = vpnBtnclick;
    this.vpnBtnclickLayout = vpnBtnclickLayout;
    this.vpnLottieConnectedState = vpnLottieConnectedState;
    this.vpnLottieNotConnectedState = vpnLottieNotConnectedState;
  }

  @NonNull
  public static FragmentXyzVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered through DataBindingUtil.setDefaultComponent, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXyzVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true. Otherwise root only supplies layout
    // parameters, and the returned binding's root view is not added to it.
    return ViewDataBinding.<FragmentXyzVpnBinding>inflateInternal(inflater, R.layout.fragment_xyz_vpn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXyzVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXyzVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent until it is added somewhere.
    return ViewDataBinding.<FragmentXyzVpnBinding>inflateInternal(inflater, R.layout.fragment_xyz_vpn, null, false, component);
  }

  @NonNull
  public static FragmentXyzVpnBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_xyz_vpn.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXyzVpnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the library's bind resolves
    // the layout id to the matching binding class.
    return (FragmentXyzVpnBinding)bind(component, view, R.layout.fragment_xyz_vpn);
  }
}
