/*
 * Binds illustrator search results: the avatar, the HTML-parsed nickname, the representative work,
 * the fan, true-fan and coin counts, and an approval badge. Unlike the author result rows, the
 * labels use an ASCII colon and the representative work is always plain text.
 */
package com.cyvanex.tellefen.adapter.libraries.search;

import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.search.ClassifiedSearchDto;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * @description 搜索插画师
 */
public class SearchResultIllustratorAdapter extends BaseQuickAdapter<ClassifiedSearchDto, BaseViewHolder> {

    public SearchResultIllustratorAdapter(int layoutResId, @Nullable List<ClassifiedSearchDto> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, ClassifiedSearchDto item) {

        GlideLoadUtils.getInstance().glideLoad(getContext(), item.headimgurl, helper.getView(R.id.headimage),false);
        helper.setText(R.id.textView_autoNickName, Html.fromHtml(item.userName));
        // bookTitle is added as it is, so any markup in it appears as literal characters and a
        // null title shows as "null".
        helper.setText(R.id.textView_onBehalfOf, "代表作:"+item.bookTitle);
        helper.setText(R.id.textView_fanNum, "粉丝:"+item.fansNum);
        helper.setText(R.id.textView_loveFans, "真爱粉:"+item.realFansNum);
        helper.setText(R.id.textView_meowCoin, "书币:"+item.totalCoinReward);
        View view = helper.findView(R.id.imageView_authentication);
        // Only an isApprove of 1 shows the badge. Every other value hides it, so a reused row
        // never keeps an earlier badge state.
        if(item.isApprove == 1){
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }
    }
}
