/*
 * Fills book search-result rows from ClassifiedSearchDto. The cover is loaded through
 * GlideLoadUtils, and the title, score and intro are rendered as HTML. The collect button's
 * selected state and the exclusive label's visibility come from integer flags.
 */
package com.cyvanex.tellefen.adapter.libraries.search;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.search.ClassifiedSearchDto;
import com.cyvanex.tellefen.R;

import java.util.List;

/**
 * @ClassName SearchResultLightFictionAadapter
 * @description 书籍搜索结果
 */
public class SearchResultLightFictionAadapter extends BaseQuickAdapter<ClassifiedSearchDto, BaseViewHolder> {
    public SearchResultLightFictionAadapter(int layoutResId, @Nullable List<ClassifiedSearchDto> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ClassifiedSearchDto bean) {
        //首先获取itemView控件，然后进行设置图片
        GlideLoadUtils.getInstance().glideLoad(getContext(), bean.coverUrl,
                (ImageView) baseViewHolder.getView(R.id.banner_image), false);
        baseViewHolder.setText(R.id.textView_tagTitle, Html.fromHtml(bean.bookTitle))
                .setText(R.id.textView_tagScore, Html.fromHtml(bean.bookScore.getWhole() + "") + getContext().getString(R.string.number_point))
                .setText(R.id.textView_tagDes, bean.authorName)
                .setText(R.id.textView_tagDate, Html.fromHtml(bean.bookIntro));
        ((ImageView) baseViewHolder.getView(R.id.imageView_addBookBtn)).setSelected(bean.isCollect == 1);
        // The exclusive layout is hidden when isSole is 0 and shown for every other value.
        baseViewHolder.setGone(R.id.layout_exclusive, bean.isSole == 0);

    }
}
