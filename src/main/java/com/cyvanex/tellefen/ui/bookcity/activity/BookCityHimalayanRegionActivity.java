/*
 * Builds a screen of three lists when the base activity calls initData: two three-column grids and
 * one vertical list, each backed by its own adapter of strings. Each setup method makes an empty
 * list, wraps it in an anonymous BaseQuickAdapter whose convert writes the string into the row's
 * text view, and attaches a layout manager. Only the first grid reacts to taps, and each tap opens
 * the book details screen. onSuccessful has an empty body, so no request result changes this
 * screen.
 */
package com.cyvanex.tellefen.ui.bookcity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BookCityHimalayanRegionActivity extends BaseActivity {

    /**
     * Filled from the layout by BookCityHimalayanRegionActivity_ViewBinding, which throws if the
     * id is missing or is not a RecyclerView.
     */
    @BindView(R.id.RecyclerView_EditSelected)
    RecyclerView RecyclerViewEditSelected;
    @BindView(R.id.RecyclerView_weekHot)
    RecyclerView RecyclerViewWeekHot;
    @BindView(R.id.RecyclerView_ChangToNovel)
    RecyclerView RecyclerViewChangToNovel;

    @Override
    protected int getLayoutId() {
        return R.layout.bookcity_himalayan_region_activity;
    }

    @Override
    protected void initView() {
        // Passes 0 for the last argument, where BookCityListDetailsActivity passes a right-hand
        // icon resource.
        setTitleImg(R.mipmap.back, "喜马拉雅有声专区", 0);
    }

    @Override
    protected void initData() {
        //编辑选择
        setEditSelected();
        //一周热播
        setweekHot();
        //声音转小说
        setChangToNovel();
    }

    private void setChangToNovel() {
        List<String> lists = new ArrayList<>();
        // Each string in the adapter's data becomes one row of bookcity_himalaya_head_item; as
        // built here the data starts empty.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.bookcity_himalaya_head_item, lists) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
                TextView text = baseViewHolder.findView(R.id.text);
                ImageView image = baseViewHolder.findView(R.id.image);
                // Every row loads the same default picture, cropped to a circle, and only the text
                // differs between rows.
                Glide.with(BookCityHimalayanRegionActivity.this).load(R.mipmap.ic_default_pic).apply(RequestOptions.circleCropTransform()).into(image);
                text.setText(s);
            }
        };
        // A vertical list, one item per row, unlike the two three-column grids.
        RecyclerViewChangToNovel.setLayoutManager(new LinearLayoutManager(BookCityHimalayanRegionActivity.this));
        RecyclerViewChangToNovel.setAdapter(adapter);
    }

    private void setweekHot() {
        List<String> lists = new ArrayList<>();
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.bookcity_himalaya_item, lists) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
                TextView text = baseViewHolder.findView(R.id.text);
                text.setText(s);
            }
        };
        // Three columns, so seven strings would fill rows of 3, 3 and 1.
        RecyclerViewWeekHot.setLayoutManager(new GridLayoutManager(BookCityHimalayanRegionActivity.this, 3));
        RecyclerViewWeekHot.setAdapter(adapter);
    }

    private void setEditSelected() {
        List<String> lists = new ArrayList<>();
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.bookcity_himalaya_item, lists) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
                TextView text = baseViewHolder.findView(R.id.text);
                text.setText(s);
            }
        };
        // Registers the child view R.id.book so that its taps reach the listener set below; a tap
        // on an unregistered child does not call onItemChildClick.
        adapter.addChildClickViewIds(R.id.book);
        // The adapter is set before the layout manager here, the reverse of the other two lists;
        // RecyclerView lays out items only once both are present.
        RecyclerViewEditSelected.setAdapter(adapter);
        RecyclerViewEditSelected.setLayoutManager(new GridLayoutManager(BookCityHimalayanRegionActivity.this, 3));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is ignored and no extras are added, so every tap opens the same
                // details screen.
                startActivity(new Intent(BookCityHimalayanRegionActivity.this, BookDetailsActivity.class));
            }
        });
    }

    @Override
    protected boolean showToolBar() {
        // Returns true so the base activity shows its toolbar, which setTitleImg then fills.
        return true;
    }


    @Override
    public void onSuccessful(Object bean, int requestCode, Map headers) {

    }

}
