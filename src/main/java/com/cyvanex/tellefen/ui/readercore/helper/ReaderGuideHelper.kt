/*
 * Shows the reader's guide overlays through the NewbieGuide builder, one method per guide. Each
 * method raises checkingGuide, builds pages that all inflate reader_core_view_guide_simple, and
 * calls show(); the pages differ only in the image put into their iv view and where that image is
 * laid out. Every page except the web guide's highlights a zero-size RectF, while the web guide
 * highlights a passed view. When a guide is removed, checkingGuide drops back to false, and the
 * new-user, share, auto-read and listen guides then call processAutoLogic() on an
 * AdBookReaderActivity. Only the three-page new-user guide drives the activity's read bar and
 * settings as pages change.
 */
package com.cyvanex.tellefen.ui.readercore.helper

import android.app.Activity
import android.graphics.RectF
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity
import com.cyvanex.tellefen.ui.readercore.guide.core.Controller
import com.cyvanex.tellefen.ui.readercore.guide.core.NewbieGuide
import com.cyvanex.tellefen.ui.readercore.guide.guidemodel.GuidePage
import com.cyvanex.tellefen.ui.readercore.guide.guidemodel.HighLight
import com.cyvanex.tellefen.ui.readercore.guide.listener.OnGuideChangedListener
import com.cyvanex.tellefen.ui.readercore.guide.listener.OnLayoutInflatedListener
import com.cyvanex.tellefen.ui.readercore.guide.listener.OnPageChangedListener
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

/**
 * 负责管理新手阅读引导
 *
 */
class ReaderGuideHelper(val activity: Activity) {

    var mController: Controller? = null
    /**
     * Set true at the start of every show method and set false only in that guide's onRemoved
     * callback, so it reads true for as long as a guide started here has not been removed.
     */
    var checkingGuide: Boolean = false
    var listenBottom: (() -> Int)? = null

    /**
     * 阅读器添加引导，多个page
     */
    fun showNewUserGuide() {
        // Raised before the builder runs, so it is already true while the guide is being built and
        // shown.
        checkingGuide = true
        // Pages are shown in the order they are added and reported to onPageChanged from index 0:
        // the reader menu image, then the automatic reading image, then the comments image.
        NewbieGuide.with(activity)
            .setLabel("guide_title")
            .alwaysShow(true)
            .addGuidePage(
                GuidePage.newInstance().addHighLight(RectF(), HighLight.Shape.RECTANGLE, 0, null)
                    .setLayoutRes(R.layout.reader_core_view_guide_simple)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        // Page 0 centres the image vertically and leaves all four of its margins
                        // at zero.
                        override fun onLayoutInflated(view: View, controller: Controller?) {
                            // 调节view的margin
                            val v = view.findViewById<ImageView>(R.id.iv)
                            v.setImageResource(R.mipmap.ic_guide_reader_menu)
                            val lps = v.layoutParams
                            // This constructor takes only width and height from the inflated
                            // params, so any margins or rules set in the layout XML are dropped
                            // and each page's placement comes entirely from this code.
                            val layoutParams = RelativeLayout.LayoutParams(lps)
                            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                            layoutParams.setMargins(
                                0,
                                0,
                                0,
                                0
                            )
                            // Setting layoutParams back on the view is what makes the new rule and
                            // margins take effect, since the copy is a separate object.
                            v.layoutParams = layoutParams
                        }
                    })
            )// 可以多次addGuidePage添加多个页面
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(RectF(), HighLight.Shape.RECTANGLE, 0, null)
                    .setLayoutRes(R.layout.reader_core_view_guide_simple)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        // Page 1 aligns the image to the bottom of the overlay layout.
                        override fun onLayoutInflated(view: View, controller: Controller?) {
                            val v = view.findViewById<ImageView>(R.id.iv)
                            v.setImageResource(R.mipmap.ic_guide_automatic_reader)
                            val lps = v.layoutParams
                            val layoutParams = RelativeLayout.LayoutParams(lps)
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                            // In the reader the image also gets bottom padding of
                            // activity.bottomHeight, on top of the px_70 bottom margin. If
                            // bottomHeight were 120 px and px_70 resolved to 70 px, the image's
                            // content would end about 190 px above the overlay's bottom edge.
                            if (activity is AdBookReaderActivity) {
                                v.setPadding(
                                    0,
                                    0,
                                    0,
                                    activity.bottomHeight
                                )
                            }

                            layoutParams.bottomMargin =
                                activity.resources.getDimensionPixelSize(R.dimen.px_70)
                            v.setLayoutParams(layoutParams)

                        }
                    })
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(RectF(), HighLight.Shape.RECTANGLE, 0, null)
                    .setLayoutRes(R.layout.reader_core_view_guide_simple)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        // Page 2 adds no rule, so the image keeps RelativeLayout's default
                        // top-left anchor. It is pushed down by a third of the screen height using
                        // integer division, so a 2400 px tall screen gives an 800 px top margin.
                        // Its right margin is the px_1 dimension.
                        override fun onLayoutInflated(view: View, controller: Controller?) {
                            val v = view.findViewById<ImageView>(R.id.iv)
                            v.setImageResource(R.mipmap.ic_guide_comments)
                            val lps = v.layoutParams
                            val layoutParams = RelativeLayout.LayoutParams(lps)
                            layoutParams.setMargins(
                                0,
                                DisplayUtils.getScreenHeight((activity)) / 3,
                                activity.resources.getDimensionPixelSize(R.dimen.px_1),
                                0
                            )
                            v.layoutParams = layoutParams
                        }
                    })
            )
            .setOnPageChangedListener(object : OnPageChangedListener {
                // Called with the index of each page as it is shown; for any activity other than
                // AdBookReaderActivity it only logs the index.
                override fun onPageChanged(page: Int) {
                    LogUtils.loge("qxm", page.toString())
                    // Page indices start at 0. Page 1 (automatic reading) shows the read bar (the
                    // reader opens with it up) and opens settings behind the overlay. Page 2
                    // (comments) toggles the bar away again. Page 0 changes nothing.
                    if (page == 1) { //第二幅引导图展示时，打开设置栏
                        if (activity is AdBookReaderActivity) {
                            activity.showReadBar()
                            activity.showSetting()
                        }

                    } else if (page == 2) {
                        if (activity is AdBookReaderActivity) {

                            activity.toggleReadBar(true)
                        }
                    }
                }

            })
            .setOnGuideChangedListener(object : OnGuideChangedListener {

                // Nothing happens when this guide appears; activity changes are made only on page
                // change and on removal.
                override fun onShowed(controller: Controller?) {

                }

                // checkingGuide is cleared before processAutoLogic is called, so that call already
                // sees it as false. The safe cast makes the call a no-op for any other activity.
                override fun onRemoved(controller: Controller?) {
                    checkingGuide = false
                    (activity as? AdBookReaderActivity)?.processAutoLogic()
                }

            })
            .show()
    }

    /**
     * 显示网页浏览新手引导
     */
    fun showWebGuide(view: View) {
        // Unlike the other guides, this one highlights the passed view as a rectangle, with 10 and
        // 0 handed to addHighLightWithOptions as given, and its removal runs no follow-up logic.
        checkingGuide = true
        NewbieGuide.with(activity)
            .setLabel("more_entry")
            .alwaysShow(true)
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(view, HighLight.Shape.RECTANGLE, 10, 0, null)
                    .setLayoutRes(R.layout.reader_core_view_guide_simple)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        // The view parameter here shadows the method's view argument: inside this
                        // callback it is the inflated guide layout, not the highlighted view.
                        override fun onLayoutInflated(view: View, controller: Controller?) {
                            // 调节view的margin
                            val v = view.findViewById<ImageView>(R.id.iv)
                            v.setImageResource(R.mipmap.ic_book_guide_web_add_shelf)
                            val lps = v.layoutParams
                            val layoutParams = RelativeLayout.LayoutParams(lps)
                            // With no rule added, the image keeps the top-left anchor and sits the
                            // px_200 dimension below the overlay's top.
                            layoutParams.setMargins(
                                0,
                                activity.resources.getDimensionPixelSize(R.dimen.px_200),
                                0,
                                0
                            )
                            v.layoutParams = layoutParams
                        }
                    })
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {

                override fun onShowed(controller: Controller?) {

                }

                // Only the flag is reset; processAutoLogic is not called after this guide.
                override fun onRemoved(controller: Controller?) {
                    checkingGuide = false
                }

            })
            .show()
    }

    /**
     * 显示分享的任务引导
     */
    fun showTaskShareGuide(top: Int) {
        checkingGuide = true
        NewbieGuide.with(activity)
            .setLabel("guide_title")
            .alwaysShow(true)
            .addGuidePage(
                GuidePage.newInstance().addHighLight(RectF(), HighLight.Shape.RECTANGLE, 0, null)
                    .setLayoutRes(R.layout.reader_core_view_guide_simple)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View, controller: Controller?) {
                            // 调节view的margin
                            val v = view.findViewById<ImageView>(R.id.iv)
                            v.setImageResource(R.mipmap.ic_guide_task_share)
                            val lps = v.layoutParams
                            val layoutParams = RelativeLayout.LayoutParams(lps)
                            // The caller's top value is used as a raw pixel top margin, with the
                            // px_20 dimension as the right margin. A top of 600 places the image's
                            // top edge 600 px below the overlay's top.
                            layoutParams.setMargins(
                                0,
                                top,
                                activity.resources.getDimensionPixelSize(R.dimen.px_20),
                                0
                            )
                            v.layoutParams = layoutParams
                        }

                    })
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {

                override fun onShowed(controller: Controller?) {

                }

                // Same removal handling as the new-user guide: the flag drops first, then
                // processAutoLogic runs on the reader.
                override fun onRemoved(controller: Controller?) {
                    checkingGuide = false
                    (activity as? AdBookReaderActivity)?.processAutoLogic()
                }

            })
            .show()
    }

    /**
     * 显示自动阅读的任务引导
     */
    fun showTaskAutoReadGuide(bottom: Int) {
        checkingGuide = true
        NewbieGuide.with(activity)
            .setLabel("guide_title")
            .alwaysShow(true)
            .addGuidePage(
                GuidePage.newInstance().addHighLight(RectF(), HighLight.Shape.RECTANGLE, 0, null)
                    .setLayoutRes(R.layout.reader_core_view_guide_simple)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        // Builds the same page as page 1 of showNewUserGuide: a bottom-aligned
                        // image, bottomHeight padding in the reader and a px_70 bottom margin.
                        override fun onLayoutInflated(view: View, controller: Controller?) {
                            // 调节view的margin
                            val v = view.findViewById<ImageView>(R.id.iv)
                            v.setImageResource(R.mipmap.ic_guide_automatic_reader)
                            val lps = v.layoutParams
                            val layoutParams = RelativeLayout.LayoutParams(lps)
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                            if (activity is AdBookReaderActivity) {
                                v.setPadding(
                                    0,
                                    0,
                                    0,
                                    activity.bottomHeight
                                )
                            }

                            layoutParams.bottomMargin =
                                activity.resources.getDimensionPixelSize(R.dimen.px_70)
                            v.setLayoutParams(layoutParams)
                        }
                    })
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {

                override fun onShowed(controller: Controller?) {

                }

                override fun onRemoved(controller: Controller?) {
                    checkingGuide = false
                    (activity as? AdBookReaderActivity)?.processAutoLogic()
                }

            })
            .show()
    }

    /**
     * 显示听书的任务引导
     */
    fun showTaskListenGuide(bottom: Int) {
        checkingGuide = true
        NewbieGuide.with(activity)
            .setLabel("guide_title")
            .alwaysShow(true)
            .addGuidePage(
                GuidePage.newInstance().addHighLight(RectF(), HighLight.Shape.RECTANGLE, 0, null)
                    .setLayoutRes(R.layout.reader_core_view_guide_simple)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View, controller: Controller?) {
                            val v = view.findViewById<ImageView>(R.id.iv)
                            v.setImageResource(R.mipmap.ic_guide_task_listen)
                            val lps = v.layoutParams

                            val layoutParams = RelativeLayout.LayoutParams(lps)
                            // The top margin is bottom minus the px_490 dimension, placing the
                            // image's top that far above the passed bottom. With bottom 1800 and
                            // px_490 resolving to 490 px, the margin is 1310. A bottom smaller
                            // than that dimension gives a negative margin, which moves the image's
                            // top above the overlay. The -20 right margin is raw pixels, not a
                            // dimension resource.
                            layoutParams.setMargins(
                                0,
                                bottom - activity.resources.getDimensionPixelSize(R.dimen.px_490),
                                -20,
                                0
                            )
                            v.layoutParams = layoutParams
                        }
                    })
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {

                override fun onShowed(controller: Controller?) {

                }

                override fun onRemoved(controller: Controller?) {
                    checkingGuide = false
                    (activity as? AdBookReaderActivity)?.processAutoLogic()
                }

            })
            .show()

    }

    /**
     * Unlike the other guides, this one changes the activity before the overlay is built: the read
     * bar is toggled with true first, then the single page is shown.
     */
    fun showTaskSettingGuide() {
        checkingGuide = true
        if (activity is AdBookReaderActivity) {
            activity.toggleReadBar(true)
        }
        NewbieGuide.with(activity)
            .setLabel("guide_title")
            .alwaysShow(true)
            .addGuidePage(
                GuidePage.newInstance().addHighLight(RectF(), HighLight.Shape.RECTANGLE, 0, null)
                    .setLayoutRes(R.layout.reader_core_view_guide_simple)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(
                            view: View,
                            controller: Controller?
                        ) {
                            val v = view.findViewById<ImageView>(R.id.iv)
                            v.setImageResource(R.mipmap.ic_guide_task_setting)
                            val lps = v.layoutParams
                            val layoutParams = RelativeLayout.LayoutParams(lps)
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                            // This page sets no bottom margin. In the reader, only the
                            // bottomHeight padding lifts the image content off the bottom edge;
                            // elsewhere the image sits flush against it.
                            if (activity is AdBookReaderActivity) {
                                v.setPadding(
                                    0,
                                    0,
                                    0,
                                    activity.bottomHeight
                                )
                            }

                            v.setLayoutParams(layoutParams)
                        }
                    })
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {

                override fun onShowed(controller: Controller?) {

                }

                // Resets only the flag; like the web guide, this guide calls no processAutoLogic
                // on removal.
                override fun onRemoved(controller: Controller?) {
                    checkingGuide = false
                }

            })
            .show()

    }


}
