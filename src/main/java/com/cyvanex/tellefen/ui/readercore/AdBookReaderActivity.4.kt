package com.cyvanex.tellefen.ui.readercore

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMVPActivity
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.tellefen.ui.readercore.presenter.ReadContract
import com.cyvanex.ksgb.fastread.model.view.SuperTextView

/**
 * Reader activity that acts as the ReadContract view for its presenter. It handles clicks and
 * receives callbacks from BookReaderMenuFragment. Its page style is applied to the top menu, the
 * listen-book menu, the auto-read menu, the more menu and the status bar in one pass.
 */
class AdBookReaderActivity : BaseMVPActivity<ReadContract.Presenter>(), View.OnClickListener,
        BookReaderMenuFragment.CallBack, ReadContract.View {

    /**
     * Applies a reader page style to the activity's views: menus, text colours, icons, seek bar
     * and the status bar appearance.
     */
    private fun setPageStyle(pageStyle: PageStyle?) {
        // A null style turns every colour in this method into 0, which Android reads as fully
        // transparent. Menus, labels and lines then vanish instead of falling back to a default
        // colour. All sort checks below are also false for a null style, so no per-style branch
        // runs, and the final else gives dark status bar text and the default icons.
        findViewById<AppBarLayout>(R.id.read_abl_top_menu).setBackgroundColor(pageStyle?.backgroundColor ?: 0)
        findViewById<TextView>(R.id.vip_tv).setTextColor(pageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.share).setTextColor(pageStyle?.titleTextColor ?: 0)
        //听书菜单
        findViewById<ConstraintLayout>(R.id.listen_book_menu).setBackgroundColor(pageStyle?.backgroundColor
                ?: 0)
        findViewById<TextView>(R.id.tone).setTextColor(pageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.speed).setTextColor(pageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.timing).setTextColor(pageStyle?.titleTextColor ?: 0)


        // Divider views take tipTextColor throughout this method, text labels take titleTextColor,
        // and menu roots take backgroundColor. A new view should follow the same split to match
        // the rest of the style.
        findViewById<View>(R.id.view).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        findViewById<TextView>(R.id.exit_listen_book).setTextColor(pageStyle?.titleTextColor ?: 0)
        findViewById<View>(R.id.line_view).setBackgroundColor(pageStyle?.tipTextColor ?: 0)

        findViewById<View>(R.id.line1).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        findViewById<View>(R.id.line2).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        findViewById<View>(R.id.line3).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        findViewById<View>(R.id.line4).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        findViewById<View>(R.id.line5).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        findViewById<View>(R.id.line6).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        findViewById<View>(R.id.line7).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        //自动阅读菜单
        findViewById<ConstraintLayout>(R.id.auto_read_book_menu).setBackgroundColor(pageStyle?.backgroundColor
                ?: 0)
        findViewById<View>(R.id.auto_read_line).setBackgroundColor(pageStyle?.tipTextColor ?: 0)

        // These fills use setSolid with the same tipTextColor as the divider lines, so they change
        // colour together with the dividers.
        findViewById<SuperTextView>(R.id.yuan_1).setSolid(pageStyle?.tipTextColor ?: 0)
        findViewById<SuperTextView>(R.id.yuan_2).setSolid(pageStyle?.tipTextColor ?: 0)
        findViewById<SuperTextView>(R.id.yuan_3).setSolid(pageStyle?.tipTextColor ?: 0)
        findViewById<SuperTextView>(R.id.yuan_4).setSolid(pageStyle?.tipTextColor ?: 0)
        findViewById<SuperTextView>(R.id.yuan_5).setSolid(pageStyle?.tipTextColor ?: 0)

        findViewById<TextView>(R.id.kuai).setTextColor(pageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.man).setTextColor(pageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.exit_auto_book).setTextColor(pageStyle?.titleTextColor ?: 0)

        // These two labels are reset to the shared colour before the style ladder because only
        // sort 3 overrides them. Without this reset, leaving sort 3 for another style would keep
        // the sort 3 label colour.
        findViewById<TextView>(R.id.add_to_shelf).setTextColor(resources.getColor(R.color.color_90ffffff))
        findViewById<TextView>(R.id.book_details).setTextColor(resources.getColor(R.color.color_90ffffff))
        // Only sort values 0 to 7 have a branch. Any other value, or a null style, leaves these
        // views as the previous call set them: the VIP icon, the shelf background, the listen-book
        // option backgrounds and radio colours, the seek bar thumb and the more-menu background.
        // The plain colours above are still reapplied. Each branch sets the same list of views, so
        // a view added to one branch must be added to all of them, or it keeps whatever the last
        // style gave it.
        if (pageStyle?.sort == 0) {
            // 默认
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_def_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_def_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_def_font_bg)
            // A colour state list rather than a single colour, so each radio button takes its
            // colour for the current state, such as checked, from the style's list.
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))

            // speed_view and timing_view are RadioGroups. The style background goes on the group,
            // and the text colours go on each button inside it.
            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_def_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_def_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))

            // The seek bar thumb is replaced on every call, so the thumb always matches the last
            // style that had a branch.
            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_def_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_def_pop_bg)
        } else if (pageStyle?.sort == 1) {
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style1_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_style1_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_style1_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_style1_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_style1_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_style1_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_style1_pop_bg)
        } else if (pageStyle?.sort == 2) {
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style2_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_style2_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_style2_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_style2_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_style2_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_style2_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_style2_pop_bg)
        } else if (pageStyle?.sort == 3) {
            // Sort 3 is the only branch that overrides the label colour set before the ladder, and
            // it does so after that reset.
            findViewById<TextView>(R.id.add_to_shelf).setTextColor(resources.getColor(R.color.color_F6F6F6))
            findViewById<TextView>(R.id.book_details).setTextColor(resources.getColor(R.color.color_F6F6F6))
            // Sort 3 shows the sort 5 VIP icon. Its remaining resources are the style 3 set.
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style5_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_style3_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_style3_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_style3_pop_bg)
        } else if (pageStyle?.sort == 4) {
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style4_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_style4_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_style4_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_style4_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_style4_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_style4_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_style4_pop_bg)
        } else if (pageStyle?.sort == 5) {
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style5_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_style5_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_style5_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_style5_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_style5_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_style5_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_style5_pop_bg)
        } else if (pageStyle?.sort == 6) {
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style6_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_style6_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_style6_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_style6_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_style6_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_style6_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_style6_pop_bg)
        } else if (pageStyle?.sort == 7) {
            // Sort 7 has its own shelf background and nothing else of its own. It uses the sort 5
            // VIP icon and the sort 3 option backgrounds, radio colours, seek bar thumb and
            // more-menu background, so changing those sort 3 resources also changes sort 7.
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style5_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_style7_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_style3_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_style3_pop_bg)
        }

        //深色样式的状态栏字体与菜单图标
        if (pageStyle?.sort == 5 || pageStyle?.sort == 7) {
            // Sorts 5 and 7 get light status bar text and the night icon set. Sort 3 also gets
            // light text, but its branch below uses the "_m" icon variants. A new dark style has
            // to be listed in these conditions as well as in the ladder above. Otherwise it
            // reaches the else branch, which gives dark status bar text that may be hard to read
            // on a dark page.
            ImmersionBar.with(this).statusBarDarkFont(false, 0.0f).init()
            //顶部菜单
            findViewById<ImageView>(R.id.ivBack).setImageResource(R.mipmap.icon_read_night_back)
            findViewById<ImageView>(R.id.more_entry).setImageResource(R.mipmap.icon_read_night_more)
            findViewById<ImageView>(R.id.exit_listen_book_iv).setImageResource(R.mipmap.icon_read_night_auto_close)
            findViewById<ImageView>(R.id.exit_auto_book_iv).setImageResource(R.mipmap.icon_read_night_auto_close)
        } else if (pageStyle?.sort == 3) {
            // Same status bar setting as sorts 5 and 7. Only the icon resources differ.
            ImmersionBar.with(this).statusBarDarkFont(false, 0.0f).init()
            //顶部菜单
            findViewById<ImageView>(R.id.ivBack).setImageResource(R.mipmap.icon_read_night_back_m)
            findViewById<ImageView>(R.id.more_entry).setImageResource(R.mipmap.icon_read_night_more_m)
            findViewById<ImageView>(R.id.exit_listen_book_iv).setImageResource(R.mipmap.icon_read_night_auto_close_m)
            findViewById<ImageView>(R.id.exit_auto_book_iv).setImageResource(R.mipmap.icon_read_night_auto_close_m)
        } else {
            // Reached for sorts 0, 1, 2, 4 and 6, for any sort without a branch, and for a null
            // style.
            ImmersionBar.with(this).statusBarDarkFont(true, 0.0f).init()
            //顶部菜单
            findViewById<ImageView>(R.id.ivBack).setImageResource(R.mipmap.icon_read_def_back)
            findViewById<ImageView>(R.id.more_entry).setImageResource(R.mipmap.icon_read_def_more)
            findViewById<ImageView>(R.id.exit_listen_book_iv).setImageResource(R.mipmap.icon_read_def_auto_close)
            findViewById<ImageView>(R.id.exit_auto_book_iv).setImageResource(R.mipmap.icon_read_def_auto_close)
        }
    }
}
