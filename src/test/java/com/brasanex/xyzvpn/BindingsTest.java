/*
 * Checks under Robolectric that each view-binding class inflates its layout with a themed inflater
 * and yields a root view, and that the data-binding layout goes through the generated mapper. The
 * view bindings are called by reflection through their static inflate(LayoutInflater), so one loop
 * covers all thirteen classes. The fragment layout is inflated both through DataBindingUtil, which
 * asks the mappers, and through its own inflate.
 */
package com.brasanex.xyzvpn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.brasanex.xyzvpn.databinding.ActivityAppsUsingVpnactivityXyzBinding;
import com.brasanex.xyzvpn.databinding.ActivityDashboardXyzBinding;
import com.brasanex.xyzvpn.databinding.ActivityMainBinding;
import com.brasanex.xyzvpn.databinding.ActivitySplashScreenXyzBinding;
import com.brasanex.xyzvpn.databinding.AppBarFastMainXyzBinding;
import com.brasanex.xyzvpn.databinding.AppListRowXyzBinding;
import com.brasanex.xyzvpn.databinding.AppUpdateAvailableDialogXyzBinding;
import com.brasanex.xyzvpn.databinding.DialogSearchableSelectServersRecyclerViewDarkBinding;
import com.brasanex.xyzvpn.databinding.DialogSearchableSelectServersRecyclerViewForVpnGateBinding;
import com.brasanex.xyzvpn.databinding.DialogSearchableSelectServersRecyclerViewXyzBinding;
import com.brasanex.xyzvpn.databinding.FragmentXyzVpnBinding;
import com.brasanex.xyzvpn.databinding.FragmentXyzVpnBindingImpl;
import com.brasanex.xyzvpn.databinding.LayoutRightNavigationXyzBinding;
import com.brasanex.xyzvpn.databinding.ServerListViewDarkXyzBinding;
import com.brasanex.xyzvpn.databinding.ToolBarXyzBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each binding class inflates its layout and binds its views.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Rule
    public final HostXYZ.Process process = new HostXYZ.Process();

    @Test
    public void eachBindingInflatesItsLayout() throws Exception {
        // The app theme is applied so layouts that use theme attributes or AppCompat widgets can
        // inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(HostXYZ.app(), R.style.AppTheme));
        Class<?>[] bindings = {ActivityAppsUsingVpnactivityXyzBinding.class, ActivityDashboardXyzBinding.class,
                ActivityMainBinding.class, ActivitySplashScreenXyzBinding.class, AppBarFastMainXyzBinding.class,
                AppListRowXyzBinding.class, AppUpdateAvailableDialogXyzBinding.class,
                DialogSearchableSelectServersRecyclerViewDarkBinding.class,
                DialogSearchableSelectServersRecyclerViewForVpnGateBinding.class,
                DialogSearchableSelectServersRecyclerViewXyzBinding.class, LayoutRightNavigationXyzBinding.class,
                ServerListViewDarkXyzBinding.class, ToolBarXyzBinding.class};
        for (Class<?> type : bindings) {
            // inflate is static, so the receiver is null; an inflate failure arrives as
            // InvocationTargetException and fails the test.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The class name serves as the assertion message, which points at the failing binding.
            assertNotNull(type.getSimpleName(), binding.getRoot());
        }

        FragmentXyzVpnBinding vpn = DataBindingUtil.inflate(inflater, R.layout.fragment_xyz_vpn, null, false);
        // DataBindingUtil finds the layout through the mapper, which checks the root tag before it
        // builds the Impl class.
        assertTrue(vpn instanceof FragmentXyzVpnBindingImpl);
        assertNotNull(vpn.vpnBtnclickLayout);
        assertTrue(FragmentXyzVpnBinding.inflate(inflater) instanceof FragmentXyzVpnBindingImpl);
    }
}
