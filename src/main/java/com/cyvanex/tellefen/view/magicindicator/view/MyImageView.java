/*
 * Image tab title that swaps between two remote images as the pager selects and deselects its tab.
 * Each image is loaded into this view through GlideLoadUtils. The two URLs are kept in fields
 * filled by setSelectUrl and setUnSelectUrl and are read again on every selection change.
 */
package com.cyvanex.tellefen.view.magicindicator.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.tellefen.common.utils.GlideLoadUtils;
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener;

@SuppressLint("AppCompatCustomView")
public class MyImageView extends ImageView implements PagerTitleStateListener {

    public Context mContext;
    public String mSelectUrl;
    public String mUnSelectUrl;

    public MyImageView(Context context) {
        super(context);
        this.mContext = context;
        GlideLoadUtils.getInstance().glideTabLoad(context, mUnSelectUrl, MyImageView.this);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        GlideLoadUtils.getInstance().glideTabLoad(mContext, mSelectUrl, MyImageView.this);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        GlideLoadUtils.getInstance().glideTabLoad(mContext, mUnSelectUrl, MyImageView.this);
    }

    /**
     * Scroll progress between tabs is ignored, so the image changes only on selection and
     * deselection.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    public void setSelectUrl(String selectUrl) {
        this.mSelectUrl = selectUrl;
    }

    public void setUnSelectUrl(String unSelectUrl) {

        this.mUnSelectUrl = unSelectUrl;

    }
}
