/*
 * Static helpers that give a RecyclerView a layout manager, an optional divider and its adapter,
 * in that order. The shorter overloads leave out the divider.
 */
package com.cyvanex.tellefen.view.recyclerviewhelper.helper;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets a list up in one call: a vertical list (V) or a grid of spanCount columns (G), with a line
 * between the rows when isDivided, and its adapter.
 */
public class RecyclerViewHelper {

    public static void initRecyclerViewV(Context context, RecyclerView view, RecyclerView.Adapter<?> adapter) {
        initRecyclerViewV(context, view, false, adapter);
    }

    public static void initRecyclerViewV(Context context, RecyclerView view, boolean isDivided, RecyclerView.Adapter<?> adapter) {
        // Rows run top to bottom, not reversed.
        view.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        if (isDivided) {
            // Each call adds another decoration, so setting up the same view twice with isDivided
            // draws the lines twice.
            view.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
        view.setAdapter(adapter);
    }

    public static void initRecyclerViewG(Context context, RecyclerView view, RecyclerView.Adapter<?> adapter, int spanCount) {
        initRecyclerViewG(context, view, false, adapter, spanCount);
    }

    public static void initRecyclerViewG(Context context, RecyclerView view, boolean isDivided, RecyclerView.Adapter<?> adapter, int spanCount) {
        // GridLayoutManager lays out vertically by default, so spanCount is the number of columns;
        // 3 puts three cards in each row.
        view.setLayoutManager(new GridLayoutManager(context, spanCount));
        if (isDivided) {
            // The same vertical divider draws a line under each cell, between the rows, with no
            // lines between the columns.
            view.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
        view.setAdapter(adapter);
    }
}
