/*
 * RecyclerView holder that treats its whole item view as a ShapeableImageView; the constructor
 * cast throws unless the item view is one.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ShapeableImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ShapeableImageView) itemView;
    }
}
