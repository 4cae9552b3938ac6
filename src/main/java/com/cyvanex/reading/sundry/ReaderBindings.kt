package com.cyvanex.reading.sundry

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.BindingAdapter

import com.cyvanex.config.tool.image.ImageLoadConfig
import com.cyvanex.config.tool.image.load
import com.cyvanex.reading.R
import com.cyvanex.reading.reader.PageStyle
import com.cyvanex.reading.reader.ReaderView

/**
 * 描述：阅读器相关的DataBinding属性绑定集合类
 */

object ReaderBindings {
    // 退出阅读时的奖励提示文本

    @JvmStatic
    @BindingAdapter(
        "exitReaderRewardCount",
        "exitReaderRewardType",
        "exitReaderRewardGetTime"
    )
    /**
     * Arguments fill the format string in the order get time, coin count, unit label, and a null
     * count or time prints as "0". For example, time 5, count 20 and type 1 give "5", "20" and the
     * money label.
     */
    fun bindExitRewardText(
        textView: TextView,
        coinCount: Int?,
        rewardExitType: Int?,
        rewardExitGetTime: Int?
    ) {
        textView.text = String.format(
            textView.resources.getString(R.string.dyn_exit_reader_with_reward),
            (rewardExitGetTime ?: 0).toString(),
            (coinCount ?: 0).toString(),
            textView.resources.getString(
                when (rewardExitType) {
                    // Type 1 picks the money label; any other value, including null, picks the
                    // coin label.
                    1 -> R.string.main_book_money_txt
                    else -> R.string.main_book_coin_txt
                }
            )
        )
    }

    /**
     * requireAll = false lets a layout set any subset of these attributes; unset ones arrive as
     * null and take the defaults below.
     */
    @JvmStatic
    @BindingAdapter(
        requireAll = false, value = [
            "imgPageStyle",
            "showPageStyleThumbnail",
            "loadType",
            "cropType",
            "corner"
        ]
    )
    fun loadPageStyleImage(
        imageView: ImageView,
        pageStyle: PageStyle?,
        showThumbnail: Boolean?,
        loadType: ImageLoadConfig.LoadType?,
        cropType: ImageLoadConfig.CropType?,
        corner: Int?
    ) {
        // The thumbnail is used unless the attribute is explicitly false.
        val bShowThumb = showThumbnail ?: true
        val uStyle = pageStyle ?: ReaderConfigBean.pageStyles.first()
        val url = if (bShowThumb) {
            uStyle.thumbnail.run {
                if (startsWith("asset://"))
                    Uri.parse("file:///android_asset/" + substring(8))
                else this
            }
        } else {
            uStyle.bgImage.run {
                if (startsWith("asset://"))
                    Uri.parse("file:///android_asset/" + substring(8))
                else this
            }
        }

        // The same drawable serves as placeholder and error image, so the view shows the style's
        // bgColor while loading or after a failed load.
        val errImgDraw = ColorDrawable().also { it.color = uStyle.bgColor }
        // Explicit values win. Otherwise corner 8 with no loadType gives CORNER with radius 8,
        // loadType CORNER with no corner gives radius 3, and neither set gives NORMAL with radius
        // 0.
        val config = ImageLoadConfig.Builder()
            .setLoadType(
                loadType
                    ?: if (null != corner && corner > 0)
                        ImageLoadConfig.LoadType.CORNER
                    else ImageLoadConfig.LoadType.NORMAL
            )
            .setCropType(
                cropType
                    ?: ImageLoadConfig.CropType.CENTER_CROP
            )
            .setCorner(
                corner
                    ?: if (null != loadType && loadType == ImageLoadConfig.LoadType.CORNER)
                        3 else 0
            )
            .placeholder(errImgDraw).errorImage(errImgDraw)
            .build()
        imageView.load(url, config)
    }

    /**
     * 根据PageStyle设置分页阅读器的样式
     */
    @JvmStatic
    @BindingAdapter("pageStyle")
    fun bindPageStyle(reader: ReaderView, pageStyle: PageStyle?) {
        reader.pageStyle = pageStyle ?: ReaderConfigBean.pageStyles.first()
    }


    /**
     * 根据PageStyle设置SeekBar的背景颜色、进度条和thumb的颜色
     */
    @JvmStatic
    @BindingAdapter("readerSeekBarStyle")
    fun bindSeekBarStyle(seekBar: AppCompatSeekBar, pageStyle: PageStyle?) {
        val uPageStyle = pageStyle ?: ReaderConfigBean.pageStyles.first()
        // Progress and thumb share progressColor, while the track behind them uses
        // progressBackgroundColor.
        val sColor = uPageStyle.progressColor
        seekBar.progressTintList = ColorStateList.valueOf(sColor)
        seekBar.progressBackgroundTintList = ColorStateList.valueOf(uPageStyle.progressBackgroundColor)
        seekBar.thumbTintList = ColorStateList.valueOf(sColor)
    }

}
