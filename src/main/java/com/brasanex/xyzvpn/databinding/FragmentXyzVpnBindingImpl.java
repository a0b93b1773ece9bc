/*
 * Concrete binding for fragment_xyz_vpn. A static table assigns each view id a slot, mapBindings
 * walks the inflated tree once to fill a 24-slot array, and the private constructor hands those
 * slots to the base class in its field order. No variable or observed field is read anywhere, so
 * the cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag
 * without touching any view.
 */
package com.brasanex.xyzvpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasanex.xyzvpn.R;

public class FragmentXyzVpnBindingImpl extends FragmentXyzVpnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to indexes in the bindings array. Slot 0 is kept for the root, so ids start
     * at 1, and the highest slot, 23, is why mapBindings is asked for 24 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_screen, 1);
        sViewsWithIds.put(R.id.navbar_right, 2);
        sViewsWithIds.put(R.id.id_proxy_apps, 3);
        sViewsWithIds.put(R.id.not_connected_views, 4);
        sViewsWithIds.put(R.id.logTv, 5);
        sViewsWithIds.put(R.id.selectedServerIpAddress, 6);
        sViewsWithIds.put(R.id.connected_views, 7);
        sViewsWithIds.put(R.id.logTv1, 8);
        sViewsWithIds.put(R.id.selectedServerIpAddress1, 9);
        sViewsWithIds.put(R.id.durationTv, 10);
        sViewsWithIds.put(R.id.byteOutTv, 11);
        sViewsWithIds.put(R.id.byteInTv, 12);
        sViewsWithIds.put(R.id.vpnBtnclick_layout, 13);
        sViewsWithIds.put(R.id.vpn_lottie_not_connected_state, 14);
        sViewsWithIds.put(R.id.vpnBtn_lottie4_not_connected, 15);
        sViewsWithIds.put(R.id.vpnBtnclick, 16);
        sViewsWithIds.put(R.id.vpn_lottie_connected_state, 17);
        sViewsWithIds.put(R.id.vpnBtn_lottie_connected, 18);
        sViewsWithIds.put(R.id.lastPacketReceiveTv, 19);
        sViewsWithIds.put(R.id.locations, 20);
        sViewsWithIds.put(R.id.selectedServerIcon, 21);
        sViewsWithIds.put(R.id.countryname, 22);
        sViewsWithIds.put(R.id.linearAds, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentXyzVpnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentXyzVpnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type stored at that slot. For example, R.id.byteInTv maps
        // to slot 12, which is passed first and becomes the byteInTv field. The 0 says no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Slot 0 is the layout's root. Its tag is cleared once mapping is done, and setRootTag
        // then records this binding on root so a later bind of the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted and ignores the value, since executeBindings reads no
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll makes hasPendingBindings report false
            // until the next invalidate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
