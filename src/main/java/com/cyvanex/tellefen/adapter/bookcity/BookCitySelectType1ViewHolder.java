/*
 * Fills a banner with the cover images of the given entries and sends banner taps to analytics and
 * to an EventBus jump event. Each bind rebuilds the URL list in entry order, so a banner position
 * maps to the entry at the same list index.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookcity.fragment.EventBusBannerJumpBean;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.banner.BannerImageLoader;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopInfoBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * description：type = 1
 */
public class BookCitySelectType1ViewHolder extends BaseViewHolder {

    private ArrayList<String> mImagePathlist;
    private HomeContract.BookCitySelectTopView mView;

    public BookCitySelectType1ViewHolder(@NotNull View view) {
        super(view);
    }

    public void onBindViewData(final List<BookCitySelectTopInfoBean> list, HomeContract.BookCitySelectTopView mView) {
        this.mView = mView;
        // The URL list is kept across binds and cleared here, so a recycled holder does not add
        // the new images after the old ones.
        if (mImagePathlist == null) {
            mImagePathlist = new ArrayList<>();
        } else {
            mImagePathlist.clear();
        }

        for (BookCitySelectTopInfoBean bean : list) {
            mImagePathlist.add(bean.getImg_url());
        }
        Banner banner = getView(R.id.banner);
        // The view's BannerDestroy gets the banner before it is set up again.
        mView.BannerDestroy(banner);
        banner.a(mImagePathlist)
                .a(new BannerImageLoader())
                .a(5000).a(true).a(position -> {
            // Position is zero-based, so the reported index is one higher: tapping the third image
            // (position 2) reports "3".
            UmengBuriedPointUtils.getInstance().FocusMapClick(String.valueOf(position + 1), list.get(position).getJump_name(), "shucheng_ym", "jingxuan");
            EventBus.getDefault().post(new EventBusBannerJumpBean(list.get(position).getJump_id(), list.get(position).getJump_url(), "20"));
        }).a();
    }

}
