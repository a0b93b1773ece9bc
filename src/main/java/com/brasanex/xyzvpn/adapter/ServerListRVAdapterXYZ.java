/*
 * Binds each server's country name, and its flag loaded with Glide, into a row inflated from the
 * dark server row layout. The context passed in must implement NavItemClickListener; the
 * constructor casts it and throws ClassCastException otherwise. A click reports the row's current
 * position, and the listener looks the server up in its own list.
 */
package com.brasanex.xyzvpn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasanex.xyzvpn.databinding.ServerListViewDarkXyzBinding;
import com.brasanex.xyzvpn.interfaces.NavItemClickListener;
import com.brasanex.xyzvpn.model.ServerOldXYZ;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Rows of the server dialog. A tapped row hands its position to the NavItemClickListener that the
 * context is.
 */
public class ServerListRVAdapterXYZ extends RecyclerView.Adapter<ServerListRVAdapterXYZ.MyViewHolder> {

    /**
     * Held by reference, so changes to the caller's list show up here after a notify call.
     */
    private final ArrayList<ServerOldXYZ> serverLists;
    private final Context mContext;
    private final NavItemClickListener listener;

    public ServerListRVAdapterXYZ(ArrayList<ServerOldXYZ> serverLists, Context context) {
        this.serverLists = serverLists;
        this.mContext = context;
        this.listener = (NavItemClickListener) context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ServerListViewDarkXyzBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ServerOldXYZ server = serverLists.get(position);
        holder.binding.countryTv.setText(server.getCountry());
        Glide.with(mContext).load(server.getFlagUrl()).into(holder.binding.iconImg);
        // The position is read at click time instead of capturing position, so a row that has
        // moved since binding still reports its current index. It is NO_POSITION (-1) while the
        // holder is being removed.
        holder.binding.serverItemLayout.setOnClickListener(v -> listener.clickedItem(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return serverLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final ServerListViewDarkXyzBinding binding;

        public MyViewHolder(ServerListViewDarkXyzBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
