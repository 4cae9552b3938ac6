/*
 * Shows game entries as an icon plus a name, with the final row always drawn as a fixed local
 * image instead of the item's icon. A single rounded-corner image config, built in the
 * constructor, is shared by every bind.
 */
package com.cyvanex.tellefen.adapter.user;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.utils.GameResult;
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter;
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageConfig;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;

import java.util.List;

/**
 * <p>
 * 游戏中心adapter
 */
public class GameAdapter extends BaseQuickAdapter<GameResult.ListBean> {
    private GlideImageConfig sDefConfig;
    /**
     * This is the list handed to the base adapter, and its size decides which row counts as the
     * last one.
     */
    private List<GameResult.ListBean> data;

    public GameAdapter(Context context, List<GameResult.ListBean> list) {
        super(context, list);
        // Placeholder and error use the same image, so a slow load and a failed load look alike;
        // the bitmap is rounded with radius 10 and disk caching is set to ALL.
        sDefConfig = (new GlideImageConfig.Builder()).setCropType(0).setAsBitmap(true).setRoundedRadius(10)
                .setPlaceHolderResId(R.mipmap.ic_person_lb_game_more_bg).setErrorResId(R.mipmap.ic_person_lb_game_more_bg)
                .setAnimResId(R.anim.fade_out)
                .setDiskCacheStrategy(GlideImageConfig.DiskCache.ALL)
                .setPriority(GlideImageConfig.LoadPriority.NORMAL).build();

        this.data = list;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.user_game_lb_game_layout_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, GameResult.ListBean item, int position) {
        // For a list of 5, adapter position 4 gets the fixed image while its name is still set
        // from the item; elsewhere, a null item or empty icon loads an empty string.
        if (holder.getAdapterPosition() == data.size() - 1) {
            GlideImageLoader.load(R.mipmap.ic_game_more_bg, holder.getView(R.id.item_game_play_icon), sDefConfig);
        } else {
            GlideImageLoader.load(item == null || TextUtils.isEmpty(item.icon) ? "" : item.icon, holder.getView(R.id.item_game_play_icon), sDefConfig);
        }
        holder.setText(R.id.item_game_play_name, item == null || TextUtils.isEmpty(item.name) ? "" : item.name);
    }

}
