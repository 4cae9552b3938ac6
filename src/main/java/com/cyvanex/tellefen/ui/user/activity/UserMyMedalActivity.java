/*
 * Shows the user's medals. initData requests the medal info, and onSuccessful fills the worn
 * medal, the count, the won-medal wall and the medal hall from the response. Tapping a wall item
 * sends a wear request, and when that request succeeds, onSuccessful calls initData again, so the
 * whole screen reloads. Tapping a hall series with a non-zero id opens its details screen.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserMedalHallQuickAdapter;
import com.cyvanex.tellefen.adapter.user.UserMedalWallQuickAdapter;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.UserMyMedalInfoBean;

import java.util.Map;

/**
 * My medals: the medal worn now, the medals won (a tap wears one) and the medal hall, whose
 * series open their details.
 */
public class UserMyMedalActivity extends BaseActivity {

    /**
     * These views and adapters are set in initView and used by onSuccessful, which depends on
     * initView having run first.
     */
    private ImageView imageViewMedalWear;
    private TextView textViewMedalWearName;
    private TextView textViewMedalNum;
    private UserMedalWallQuickAdapter wallAdapter;
    private UserMedalHallQuickAdapter hallAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.user_my_medal_activity;
    }

    @Override
    protected void initView() {
        setTitleImg(R.mipmap.back, getString(R.string.user_my_medal_title), -1);
        imageViewMedalWear = findViewById(R.id.imageView_medalWear);
        textViewMedalWearName = findViewById(R.id.textView_medalWearName);
        textViewMedalNum = findViewById(R.id.textView_medalNum);
        RecyclerView wall = findViewById(R.id.recyclerView_medalWall);
        wall.setLayoutManager(new GridLayoutManager(this, 3));
        // Both grids start empty and are filled only by the medal-info response.
        wallAdapter = new UserMedalWallQuickAdapter(R.layout.user_medal_wall_item, null, this);
        wallAdapter.setOnItemClickListener((adapter, v, position) ->
                UserHttpClient.getInstance().GetwearMedal(this, getComp(), this, wallAdapter.getItem(position).id));
        wall.setAdapter(wallAdapter);
        RecyclerView hall = findViewById(R.id.recyclerView_medalHall);
        hall.setLayoutManager(new GridLayoutManager(this, 3));
        hallAdapter = new UserMedalHallQuickAdapter(R.layout.user_medal_hall_item, null, this);
        hallAdapter.setOnItemClickListener((adapter, v, position) -> {
            int categoryId = hallAdapter.getItem(position).id;
            // A series id of 0 opens nothing.
            if (categoryId != 0) {
                startActivity(new Intent(this, UserMedalDetailsActivity.class).putExtra("categoryId", categoryId));
            }
        });
        hall.setAdapter(hallAdapter);
    }

    @Override
    protected void initData() {
        UserHttpClient.getInstance().setmyMedalInfo(this, getComp(), this);
    }

    @Override
    public void onSuccessful(Object response, int code, Map params) {
        if (code == Environment.HTTP_USERPREFERENCE_MYMEDALINFO) {
            UserMyMedalInfoBean info = (UserMyMedalInfoBean) response;
            // With no worn medal, id 0 is passed to the image helper and the name is shown empty.
            int wearId = info.medal_wear == null ? 0 : info.medal_wear.id;
            new ChooseResourceDataImage().UserMedalWear(wearId, this, imageViewMedalWear);
            textViewMedalWearName.setText(info.medal_wear == null ? "" : info.medal_wear.medal_name);
            textViewMedalNum.setText(getString(R.string.user_my_medal_num, info.medal_num));
            // setNewInstance replaces each grid's whole list instead of adding to it.
            wallAdapter.setNewInstance(info.medal_list);
            hallAdapter.setNewInstance(info.medal_library);
        } else if (code == Environment.HTTP_USERPREFERENCE_WEARMEDAL) {
            // Reloads everything, so the worn medal and the wall reflect the new choice.
            initData();
        }
    }
}
