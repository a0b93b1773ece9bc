package com.brasanex.xyzvpn.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the cells of a grid: the spacing is split into parts, one on each side of a
 * cell, so two neighbouring cells together keep the whole spacing between them when parts is 2.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int parts;

    public GridSpacingItemDecoration(int spacing, int parts) {
        this.spacing = spacing;
        this.parts = parts;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int side = spacing / parts;
        outRect.set(side, side, side, side);
    }
}
