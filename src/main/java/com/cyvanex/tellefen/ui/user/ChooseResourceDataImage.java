/*
 * Maps server-side integer codes to what the user pages show: medal and VIP level codes to mipmap
 * drawables, medal task types to progress and title strings, and banner jump codes to the activity
 * they open. The methods share no state and each one only writes into the view or starts the
 * intent it is given. Codes outside a method's cases either leave the view untouched or hide it,
 * depending on the method. startLoginActivity is the only static member and sends users who are
 * not logged in to the login screen instead of the requested page.
 */
package com.cyvanex.tellefen.ui.user;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookcity.activity.BookCityListDetailsActivity;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.makemoney.activity.MakeMoneyCollectionBookActivity;
import com.cyvanex.tellefen.ui.makemoney.activity.MakeMoneyH5Activity;
import com.cyvanex.tellefen.ui.reader.ListenAiActivity;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;

public class ChooseResourceDataImage {

    private static final String TAG = "ChooseResourceDataImage";


    /**
     * The variable named color holds a drawable resource id; for any code outside 0–18 no case
     * matches and the image keeps whatever it showed before, with its visibility unchanged.
     */
    public void UserMedalWear(int medalWear, Context context, ImageView ivImage) {
        int color = -1;
        switch (medalWear) {
            case 0:
                //暂未佩戴勋章
                color = R.mipmap.user_medal_empty;
                break;
            case 1:
                //欣欣向荣
                color = R.mipmap.user_medal_id_1;
                break;
            case 2:
                //金榜题名
                color = R.mipmap.user_medal_id_2;
                break;
            case 3:
                //自强不息
                color = R.mipmap.user_medal_id_3;
                break;
            case 4:
                //满腹经纶
                color = R.mipmap.user_medal_id_4;
                break;
            case 5:
                //挑灯夜读
                color = R.mipmap.user_medal_id_5;
                break;
            case 6:
                //马不停蹄
                color = R.mipmap.user_medal_id_6;
                break;
            case 7:
                //初入江湖
                color = R.mipmap.user_medal_id_7;
                break;
            case 8:
                //魅力无双
                color = R.mipmap.user_medal_id_8;
                break;
            case 9:
                //万人空巷
                color = R.mipmap.user_medal_id_9;
                break;
            case 10:
                //天下文海
                color = R.mipmap.user_medal_id_10;
                break;
            case 11:
                //金枝玉叶
                color = R.mipmap.user_medal_id_11;
                break;
            case 12:
                //欣喜若狂
                color = R.mipmap.user_medal_id_12;
                break;
            case 13:
                //博览群书
                color = R.mipmap.user_medal_id_13;
                break;
            case 14:
                //孜孜不倦
                color = R.mipmap.user_medal_id_14;
                break;
            case 15:
                //独步天下
                color = R.mipmap.user_medal_id_15;
                break;
            case 16:
                //广而告之
                color = R.mipmap.user_medal_id_16;
                break;
            case 17:
                //欣然自得
                color = R.mipmap.user_medal_id_17;
                break;
            case 18:
                //功成名就
                color = R.mipmap.user_medal_id_18;
                break;
        }

        // The test is on the resolved resource id, and -1 stays only when no case matched.
        if (color != -1) {
            ivImage.setImageResource(color);
        }
    }

    // 显示类型（1：累计阅读时长 2：累计发布帖子数 3：累计获赞 4：每日任务 5：累计任务）
    public void categoryMedalInfotype(int type, TextView textdq,  int medal_read_articles) {
        // Types outside 1–4 leave the text as it was; for example type 1 with 30 shows "已读30分钟".
        switch (type) {
            case 1:
                textdq.setText("已读"+ medal_read_articles+ "分钟");
                break;
            case 2:
                textdq.setText("已发布" + medal_read_articles + "条");
                break;
            case 3:
                textdq.setText("已获得" + medal_read_articles + "个赞");
                break;
            case 4:
                textdq.setText("已做" + medal_read_articles + "个任务");
                break;
        }
    }

    // 显示类型（1：累计阅读时长 2：累计发布帖子数 3：累计获赞 4：每日任务 5：累计任务）
    public void medaltype(int type, TextView textdq,  int medal_read_articles) {
        // Html.fromHtml renders the count in the font colour span, so type 3 with 12 shows
        // "累计获得12个赞已达成" with 12 coloured; other types leave the text unchanged.
        switch (type) {
            case 1:
                textdq.setText(Html.fromHtml("累计阅读<font color='#FF7354'>" + medal_read_articles + "</font>分钟已达成"));
                break;
            case 2:
                textdq.setText(Html.fromHtml("累计发布<font color='#FF7354'>" + medal_read_articles + "</font>条已达成"));
                break;
            case 3:
                textdq.setText(Html.fromHtml("累计获得<font color='#FF7354'>" + medal_read_articles + "</font>个赞已达成"));
                break;
            case 4:
                textdq.setText(Html.fromHtml("累计做<font color='#FF7354'>" + medal_read_articles + "</font>个任务已达成"));
                break;
        }
    }

    public void medaltypeTitle(int type, TextView textdq) {
        // Types 2 and 3 get the same title; any other type leaves the text unchanged.
        switch (type) {
            case 1:
                textdq.setText("恭喜获得阅读勋章");
                break;
            case 2:
                textdq.setText("恭喜获得魅力勋章");
                break;
            case 3:
                textdq.setText("恭喜获得魅力勋章");
                break;
            case 4:
                textdq.setText("恭喜获得成就勋章");
                break;
        }
    }


    /**
     * No flags are added to the intents, so context is expected to be an Activity; a jump type not
     * listed in any case does nothing.
     */
    public void BannerJump(int jumpType, String jumpId, Context context, String fromtype) {
//        1	跳转阅读器		书id+","+章节id+","+order
//        2	图书详情页		书id
//        3	跳转分类页面		分类id
//        10	听书功能		书id
//        11	点击跳转去赚钱页面
//        12	点击跳转去赚钱页面
//        13	点击跳转去开通vip
//        14	点击跳转到H5页面		url
//        15	听书功能		书id

        switch (jumpType) {
            case 1:
                //阅读器
                Log.d(TAG, "BannerJump: "+jumpId);
                // jumpId holds comma-separated parts, e.g. "101,2002,3" gives
                // book_id 101, content_id 2002 and order 3. split drops trailing empty parts, so
                // "101,2002," yields only two elements and order is then not set.
                String[] bookId= jumpId.split(",");
                Intent intent = new Intent(context,  AdBookReaderActivity.class);
                //如果有值设置
                if (!TextUtils.isEmpty(fromtype)) {
                    intent.putExtra("from_type", fromtype);
                }
                // A jumpId with no comma gives a one-element array, so reading bookId[1] throws
                // ArrayIndexOutOfBoundsException; a null jumpId fails earlier at split.
                intent.putExtra("book_id", bookId[0]);

                intent.putExtra("content_id", bookId[1]);

                //如果有值设置.
                if (bookId.length > 2 && !TextUtils.isEmpty(bookId[2])) {
                    intent.putExtra("order", bookId[2]);
                }
                context.startActivity(intent);
                break;
            case 2:
                //图书详情页
                Log.d("TAG", "BannerJump: "+jumpId);
                Intent intent2 = new Intent(context,  BookDetailsActivity.class);
                intent2.putExtra("BookId",jumpId);
                intent2.putExtra("bookType",0);
                // Unlike case 1, from_type is put even when fromtype is null or empty.
                intent2.putExtra("from_type",fromtype);
                context.startActivity(intent2);
                break;
            case 3:
                //跳转分类页面
                Intent intent3 = new Intent(context, BookCityListDetailsActivity.class);
                // The id is sent as an Integer; a jumpId that is not a decimal integer throws
                // NumberFormatException before any activity starts.
                intent3.putExtra("id",Integer.valueOf(jumpId));
                context.startActivity(intent3);

                break;
            case 10:
                //听书
                Intent intent4 = new Intent(context, ListenBookActivity.class);
                // Types 10 and 15 both take a book id but open different activities under
                // different extra keys, "key_book_id" here and "book_id" in case 15.
                intent4.putExtra("key_book_id", jumpId);
                context.startActivity(intent4);
                break;
            case 11:
                //点击跳转去赚钱页面
                Intent intent5 = new Intent(context, MakeMoneyCollectionBookActivity.class);
                intent5.putExtra("hasSelectTab", 2);
                // Cases 11 and 12 choose opposite tabs: with getLoginReadSex() equal to 1, type 11
                // sends CurrentItem 0 and type 12 sends 1; for any other value the two are
                // swapped.
                if (MMKVUserManager.getInstance().getLoginReadSex()==1){
                    intent5.putExtra("CurrentItem", 0);
                }else {
                    intent5.putExtra("CurrentItem", 1);
                }
                context.startActivity(intent5);
                break;
            case 12:
                //点击跳转去赚钱页面
                Intent intent6 = new Intent(context, MakeMoneyCollectionBookActivity.class);
                intent6.putExtra("hasSelectTab", 2);
                if (MMKVUserManager.getInstance().getLoginReadSex()==1){
                    intent6.putExtra("CurrentItem", 1);
                }else {
                    intent6.putExtra("CurrentItem", 0);
                }
                context.startActivity(intent6);
                break;
            case 13:
                //点击跳转去开通vip
                Intent intent1 = new Intent(context, UserVipChargeActivity.class);
                context.startActivity(intent1);
                break;
            case 14:
                //点击跳转到H5页面
                Intent intent9 = new Intent(context, MakeMoneyH5Activity.class);
                intent9.putExtra("url", jumpId);
                context.startActivity(intent9);
                break;
            case 15:
                //跳转听书
                Intent intent7 = new Intent(context, ListenAiActivity.class);
                intent7.putExtra("book_id", jumpId);
                context.startActivity(intent7);
                break;
            default:
                break;
        }
    }




    /**
     * Unlike UserMedalWear, code 0 has no image here, and -1 maps to the official-account icon.
     */
    public void UserMedalIcon(int WearMedal, ImageView WearMedalok) {
        int WearMedalIcon = -1;
        switch (WearMedal) {
            case -1:
                //官方客服
                WearMedalIcon = R.mipmap.ic_guanfang;
                break;
            case 1:
                //欣欣向荣
                WearMedalIcon = R.mipmap.user_medal_icon1;
                break;
            case 2:
                //金榜题名
                WearMedalIcon = R.mipmap.user_medal_icon2;
                break;
            case 3:
                //自强不息
                WearMedalIcon = R.mipmap.user_medal_icon3;
                break;
            case 4:
                //满腹经纶
                WearMedalIcon = R.mipmap.user_medal_icon4;
                break;
            case 5:
                //挑灯夜读
                WearMedalIcon = R.mipmap.user_medal_icon5;
                break;
            case 6:
                //马不停蹄
                WearMedalIcon = R.mipmap.user_medal_icon6;
                break;
            case 7:
                //初入江湖
                WearMedalIcon = R.mipmap.user_medal_icon7;
                break;
            case 8:
                //魅力无双
                WearMedalIcon = R.mipmap.user_medal_icon8;
                break;
            case 9:
                //万人空巷
                WearMedalIcon = R.mipmap.user_medal_icon9;
                break;
            case 10:
                //天下文海
                WearMedalIcon = R.mipmap.user_medal_icon10;
                break;
            case 11:
                //金枝玉叶
                WearMedalIcon = R.mipmap.user_medal_icon11;
                break;
            case 12:
                //欣喜若狂
                WearMedalIcon = R.mipmap.user_medal_icon12;
                break;
            case 13:
                //博览群书
                WearMedalIcon = R.mipmap.user_medal_icon13;
                break;
            case 14:
                //孜孜不倦
                WearMedalIcon = R.mipmap.user_medal_icon14;
                break;
            case 15:
                //独步天下
                WearMedalIcon = R.mipmap.user_medal_icon15;
                break;
            case 16:
                //广而告之
                WearMedalIcon = R.mipmap.user_medal_icon16;
                break;
            case 17:
                //欣然自得
                WearMedalIcon = R.mipmap.user_medal_icon17;
                break;
            case 18:
                //功成名就
                WearMedalIcon = R.mipmap.user_medal_icon18;
                break;
        }
        // The check is on the resolved id, not on the input, so an input of -1 still shows its
        // icon; unknown codes hide the view with INVISIBLE, which keeps its layout space.
        if (WearMedalIcon != -1) {
            WearMedalok.setVisibility(View.VISIBLE);
            WearMedalok.setImageResource(WearMedalIcon);
        } else {
            WearMedalok.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 去登录，已登录则直接打开目标页面
     */
    public static void startLoginActivity(Context context, Class<?> target) {
        // When the user is not logged in, only the login screen starts and the target class is not
        // put on that intent.
        if (UserUtils.isLogin()) {
            Intent intent = new Intent(context, target);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, FlashLoginActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Only levels 1–6 have a background; any other level, 0 included, makes the view INVISIBLE.
     */
    public void UserVipIcon(int WearVip, ImageView WearMedalok) {
        int WearMedalIcon = -1;
        switch (WearVip) {
            case 1:
                WearMedalIcon = R.mipmap.booknest_head_bg_lv1;
                break;
            case 2:
                WearMedalIcon = R.mipmap.booknest_head_bg_lv2;
                break;
            case 3:
                WearMedalIcon = R.mipmap.booknest_head_bg_lv3;
                break;
            case 4:
                WearMedalIcon = R.mipmap.booknest_head_bg_lv4;
                break;
            case 5:
                WearMedalIcon = R.mipmap.booknest_head_bg_lv5;
                break;
            case 6:
                WearMedalIcon = R.mipmap.booknest_head_bg_lv6;
                break;
        }
        // The view is made visible again on a match, so reusing it for a different level after a
        // miss works.
        if (WearMedalIcon != -1) {
            WearMedalok.setVisibility(View.VISIBLE);
            WearMedalok.setImageResource(WearMedalIcon);
        } else {
            WearMedalok.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only series 4, 8 and 18 have a name here; they match the medal names that UserMedalWear uses
     * for the same codes.
     */
    public String categoryMedalInfoText(int seriesId) {
        String color = null;
        switch (seriesId) {
            case 4:
                color = "满腹经纶";
                break;
            case 8:
                color = "魅力无双";
                break;
            case 18:
                color = "功成名就";
                break;
        }

        // Returns null for every other series id, so callers must handle null before using the
        // text.
        return color;
    }


}
