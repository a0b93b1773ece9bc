/*
 * Maps the app's single data-binding layout to its binding class and back. getDataBinder checks
 * the root view's tag before it builds FragmentXyzVpnBindingImpl, and getLayoutId turns that same
 * tag back into the layout id. Any other layout id, any multi-root request and any BR id gives
 * null or 0.
 */
package com.brasanex.xyzvpn;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasanex.xyzvpn.databinding.FragmentXyzVpnBindingImpl;

/**
 * The app's data-binding mapper, which the data-binding compiler generates: fragment_xyz_vpn is
 * the only data-binding layout, and its root carries the tag "layout/fragment_xyz_vpn_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String FRAGMENT_XYZ_VPN_TAG = "layout/fragment_xyz_vpn_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.fragment_xyz_vpn) {
            return null;
        }
        Object tag = view.getTag();
        // The tag must match exactly. A null or different tag throws instead of returning null,
        // because the layout id has already matched.
        if (!FRAGMENT_XYZ_VPN_TAG.equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_xyz_vpn is invalid. Received: " + tag);
        }
        return new FragmentXyzVpnBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag, null included, gives 0, since equals is called on the constant.
        return FRAGMENT_XYZ_VPN_TAG.equals(tag) ? R.layout.fragment_xyz_vpn : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
