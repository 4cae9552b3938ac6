/*
 * ClickableSpan for text about a user. Type 1 draws dark grey and ignores clicks. Any other type
 * draws orange and, when user info is present, opens UserSocialUpdatesActivity with that user's id
 * under the "userId" extra.
 */
package com.cyvanex.tellefen.ui.user.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.ui.user.activity.UserSocialUpdatesActivity;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestUserSpaceDynamicsBean;

public class CustomeClickableSpan extends ClickableSpan {
    private int mType;

    private BookNestUserSpaceDynamicsBean.RowsBean.CurrentUserBean mUserInfo;
    private Context mContext;

    public CustomeClickableSpan(Context mContext, int mType, String content, BookNestUserSpaceDynamicsBean.RowsBean.CurrentUserBean userInfo) {
        this.mContext = mContext;
        this.mType = mType;
        this.mUserInfo = userInfo;
    }

    /**
     * Colors are ARGB ints, and the underline is removed for both types.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (mType == 1) {
            ds.setColor(0xff333333);
        } else {
            ds.setColor(0xffFFA021);
        }

        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        if (mType == 1) {
            return;
        }
        // With no user info the click does nothing.
        if (null != mUserInfo) {
            Intent intent = new Intent(mContext, UserSocialUpdatesActivity.class);
            intent.putExtra("userId", mUserInfo.getUser_id());
            mContext.startActivity(intent);
        }
    }
}
