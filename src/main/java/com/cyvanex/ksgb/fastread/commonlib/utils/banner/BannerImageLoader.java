/*
 * Loads banner images with Glide: createImageView supplies a RoundImageViewBanner for each page,
 * and displayImage loads the given path into it.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyvanex.tellefen.view.bookcity.RoundImageViewBanner;
import com.youth.banner.b.a_2;

public class BannerImageLoader extends a_2 {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path is passed to Glide as it is, so any source type Glide's load accepts can be
        // used.
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        // Each call returns a new RoundImageViewBanner.
        return new RoundImageViewBanner(context);
    }
}
