/*
 * An image title that switches between two remote pictures through Glide. It shows the unselected
 * picture when deselected and the selected one when selected, and it does nothing during partial
 * scrolls.
 */
package com.cyvanex.widget.magicindicator.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener;

/**
 * A pager title drawn as a picture: the selected or the unselected image, by URL.
 */
@SuppressLint("AppCompatCustomView")
public class MyImageView extends ImageView implements PagerTitleStateListener {
    private String mSelectUrl;
    private String mUnSelectUrl;

    public MyImageView(Context context) {
        super(context);
    }

    /**
     * A null URL skips the request and leaves whatever image is showing.
     */
    private void load(String url) {
        if (url != null) {
            Glide.with(getContext()).load(url).into(this);
        }
    }

    public void setSelectUrl(String selectUrl) {
        this.mSelectUrl = selectUrl;
    }

    public void setUnSelectUrl(String unSelectUrl) {
        this.mUnSelectUrl = unSelectUrl;
        // Only the unselected URL loads at once; the selected image is fetched when the title is
        // first selected.
        load(unSelectUrl);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        load(mSelectUrl);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        load(mUnSelectUrl);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
