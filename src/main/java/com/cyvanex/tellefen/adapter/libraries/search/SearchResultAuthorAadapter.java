/*
 * Binds author search results: avatar, nickname, approval badge, representative work and the fan,
 * true-fan and coin counts. The nickname is always parsed as HTML. The representative work is
 * parsed as HTML only when it begins with a font-color tag, so that markup sent with the result is
 * drawn instead of shown as text.
 */
package com.cyvanex.tellefen.adapter.libraries.search;

import android.text.Html;
import android.text.TextUtils;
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
 * @description 搜索结果作者
 */
public class SearchResultAuthorAadapter extends BaseQuickAdapter<ClassifiedSearchDto, BaseViewHolder> {

    public SearchResultAuthorAadapter(int layoutResId, @Nullable List<ClassifiedSearchDto> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, ClassifiedSearchDto item) {

        GlideLoadUtils.getInstance().glideLoad(getContext(), item.headimgurl, helper.getView(R.id.headimage),false);
        // Html.fromHtml turns any markup in userName into styled text, and plain names come
        // through as ordinary text.
        helper.setText(R.id.textView_autoNickName, Html.fromHtml(item.userName));
        // 认证标识：0 隐藏，1 显示
        if(item.isApprove == 0){
            // Values other than 0 and 1 leave the badge's visibility unchanged.
            helper.getView(R.id.imageView_authentication).setVisibility(View.GONE);
        }else if (item.isApprove == 1){
            helper.getView(R.id.imageView_authentication).setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(item.bookTitle)){
            if(item.bookTitle.startsWith("<font color=")){
                // TextUtils.concat joins the plain prefix to the parsed Spanned and keeps its
                // spans, which joining with a plus sign would drop.
                helper.setText(R.id.textView_onBehalfOf, TextUtils.concat("代表作：", Html.fromHtml(item.bookTitle)));
            }else{
                helper.setText(R.id.textView_onBehalfOf, "代表作："+item.bookTitle);
            }
        }else{
            // An empty or null bookTitle shows a dash after the prefix in place of the title.
            helper.setText(R.id.textView_onBehalfOf, "代表作："+"-");
        }

        helper.setText(R.id.textView_fanNum, "粉丝："+item.fansNum);
        helper.setText(R.id.textView_loveFans, "真爱粉："+item.realFansNum);
        helper.setText(R.id.textView_meowCoin, "书币："+item.totalCoinReward);


    }
}
