/*
 * Binds the reader's page-style choices into a grid of theme thumbnails, taking the list from
 * PageStyles at construction and reading the current style anew on each bind. Each cell shows an
 * unselected preview plus a selection overlay; the overlay's image depends on the current style's
 * sort value, and it is shown only when the current style's index equals the cell position.
 */
package com.cyvanex.tellefen.adapter.readcore;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookcity.adapter.BaseQuickAdapter;
import com.cyvanex.tellefen.ui.bookcity.adapter.BaseViewHolder;
import com.cyvanex.tellefen.ui.readercore.page.PageStyle;
import com.cyvanex.tellefen.ui.readercore.page.PageStyles;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;

/**
 * <p>
 * 主题切换 adapter
 *
 */
public class ReadThemeAdapter extends BaseQuickAdapter<PageStyle, RecyclerView.ViewHolder> {

    public ReadThemeAdapter(Context context) {
        super(context, PageStyles.getPageStyleList());
    }

    @Override
    protected void convert(BaseViewHolder holder, PageStyle item, int position) {
        if (item == null) {
            return;
        }
        PageStyle currentPageStyle = PageStyles.getCurrentPageStyle();
        ImageView selected = holder.getView(R.id.selected);
        ImageView unselected = holder.getView(R.id.unselected);
        // The first cell uses a bundled drawable instead of loading a remote preview.
        if (position == 0) {
            unselected.setImageResource(R.drawable.reader_def_style_select);
        } else {
            GlideImageLoader.load(item.backgroundPreviewUnselectedUrl, unselected);
        }


        // Sort 3, 5 or 7 picks one overlay image and 0, 1, 2, 4 or 6 picks the default; any other
        // value leaves whatever drawable the overlay view already had.
        switch (currentPageStyle.sort) {
            case 3:
            case 5:
            case 7:
                selected.setImageResource(R.drawable.read_selectstyle_style1);
                break;
            case 0:
            case 1:
            case 2:
            case 4:
            case 6:
                selected.setImageResource(R.drawable.read_selectstyle_def);
                break;


        }

        // Index is compared with the adapter position, so the order of the style list must match
        // each style's index.
        if (currentPageStyle.index == position) {
            DisplayUtils.visible(selected);
        } else {
            DisplayUtils.gone(selected);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.readercore_item_read_theme;
    }
}
