/*
 * Shows each app's icon, label, package and an active or inactive marker in a row inflated from
 * the app row layout. A click flips the app's 0/1 flag on the model object, writes it through the
 * shared DbHelperXYZ, and rebinds only that row. setFilter swaps in another list without copying
 * it.
 */
package com.brasanex.xyzvpn.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasanex.xyzvpn.DbHelperXYZ;
import com.brasanex.xyzvpn.R;
import com.brasanex.xyzvpn.databinding.AppListRowXyzBinding;

import java.util.ArrayList;

/**
 * Grid cells of the per-app VPN list. Tapping a cell switches the app's tunnelling on or off and
 * stores it.
 */
public class CustomAppListAdapter extends RecyclerView.Adapter<CustomAppListAdapter.ViewHolder> {
    private final Context context;
    /**
     * Not final, because setFilter replaces it.
     */
    private ArrayList<AppListMainXYZ> appList;

    public CustomAppListAdapter(Context context, ArrayList<AppListMainXYZ> appList) {
        this.context = context;
        this.appList = appList;
    }

    /**
     * Shows the given list in place of the current one.
     */
    public void setFilter(ArrayList<AppListMainXYZ> filteredList) {
        appList = filteredList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AppListRowXyzBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppListMainXYZ app = appList.get(position);
        holder.binding.ivAppIcon.setImageDrawable(app.getAppIcon());
        holder.binding.tvAppLabel.setText(app.getAppName());
        holder.binding.tvAppPackage.setText(app.getAppPackage());
        // Any value other than 1 shows the inactive background.
        holder.binding.viewActiveOrInactive.setBackgroundResource(app.getAppActive() == 1
                ? R.drawable.bg_white_radio_active : R.drawable.bg_white_radio_inactive);
        holder.binding.getRoot().setOnClickListener(v -> {
            // 1 becomes 0, and any other value, 0 included, becomes 1.
            app.setAppActive(app.getAppActive() == 1 ? 0 : 1);
            // The flag is stored before the redraw, so the database and the model already agree
            // when the row is rebound.
            DbHelperXYZ.getInstance(context).updateAppDataForTunneling(app.getAppPackage(), app.getAppActive());
            // Uses the holder's current position, not the bound one, so the right row redraws even
            // after the list has shifted.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AppListRowXyzBinding binding;

        public ViewHolder(AppListRowXyzBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
