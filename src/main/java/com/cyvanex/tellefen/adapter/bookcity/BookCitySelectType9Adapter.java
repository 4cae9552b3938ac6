/*
 * Binds one category cell: the category name goes into the title view, and the short name selects
 * one of thirteen icon resources. Each cell is bound only from its own BookCitySelectCategoryBean,
 * and the adapter keeps no state beyond its list.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectCategoryBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 精选-分类
 */
public class BookCitySelectType9Adapter extends BaseQuickAdapter<BookCitySelectCategoryBean, BaseViewHolder> {
    /**
     * data may be null, as the annotation allows, and is passed straight to BaseQuickAdapter.
     */
    public BookCitySelectType9Adapter(int layoutResId, @Nullable List<BookCitySelectCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BookCitySelectCategoryBean category) {
        // The icon view is looked up once, and every branch of the switch below sets it, so a
        // recycled cell never keeps the previous category's icon.
        ImageView imageView = holder.findView(R.id.ClassificationOfIcon);
        // The title view id is taken from butterknife.R, not from the app's R class.
        holder.setText(butterknife.R.id.title, category.getName());
        // Picks the icon from the category short name. A null short name throws
        // NullPointerException, as switching on a null String does. A name not listed here clears
        // the icon.
        switch (category.getShort_name()){
            case "玄幻":
                imageView.setImageResource(R.mipmap.bookcity_fantasy);
                break;
            case "奇缘":
                imageView.setImageResource(R.mipmap.bookcity_critical_shortage_of);
                break;
            case "都市":
                imageView.setImageResource(R.mipmap.bookcity_metropolis);
                break;
            case "仙侠":
                imageView.setImageResource(R.mipmap.book_city_xianxia);
                break;
            case "网游":
                imageView.setImageResource(R.mipmap.bookcity_online);
                break;
            case "科幻":
                imageView.setImageResource(R.mipmap.bookcity_science);
                break;
            case "历史":
                imageView.setImageResource(R.mipmap.bookcity_history);
                break;
            case "言情":
                imageView.setImageResource(R.mipmap.bookcity_urban_romance);
                break;
            case "现代":
                imageView.setImageResource(R.mipmap.bookcity_modern);
                break;
            case "校园":
                imageView.setImageResource(R.mipmap.bookcity_campus);
                break;
            case "古代":
                imageView.setImageResource(R.mipmap.bookcity_ancient_romance);
                break;
            case "耽美":
                imageView.setImageResource(R.mipmap.bookcity_danmei);
                break;
            case "出版":
                imageView.setImageResource(R.mipmap.bookcity_publish);
                break;
            default:
                imageView.setImageDrawable(null);
                break;
        }
    }
}
