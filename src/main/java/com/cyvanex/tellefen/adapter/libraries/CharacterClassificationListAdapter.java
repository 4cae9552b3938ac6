/*
 * Binds each item of a tag's dynamic list into a row: the item's inset image goes into the shaped
 * image view, and the role name, book title and inset intro go into three text views. The base
 * quick adapter calls convert for each bound row, so everything shown comes from the bean passed
 * in.
 */
package com.cyvanex.tellefen.adapter.libraries;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.tellefen.model.libraries.bookdetails.GetDynamicListByTagBean;

import java.util.List;

/**
 * @describe 精选标签列表的二级列表适配器
 */
public class CharacterClassificationListAdapter extends BaseQuickAdapter<GetDynamicListByTagBean, BaseViewHolder> {
    public CharacterClassificationListAdapter(int layoutResId, @Nullable List<GetDynamicListByTagBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GetDynamicListByTagBean sourceBean) {
        //角色图像
        ShapeableImageView characterIV = holder.getView(R.id.shapeImageView_characterOfTheListImage);
        // Glide scopes the request to the adapter's context, and the inset URL is passed as it is,
        // with no empty check.
        Glide.with(getContext()).load(sourceBean.insetUrl).into(characterIV);

        holder.setText(R.id.textView_characterOfTheListRoleName, sourceBean.roleName)  //角色姓名
                .setText(R.id.textView_characterOfTheListBookName, sourceBean.bookTitle) //所在书籍
                .setText(R.id.textView_characterOfTheListIntroduce, sourceBean.insetIntro);
    }
}
