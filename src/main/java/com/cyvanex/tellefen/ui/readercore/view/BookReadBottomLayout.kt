/*
 * Builds the reader's bottom menu: a bar with previous and next chapter buttons, a chapter
 * progress slider, a listen button and four entries that open a brightness panel, a two-page
 * settings pager, the host's chapter drawer and a day/night toggle. The host wires it up through
 * setters that store lambdas, mostly suppliers of the page loader, chapter list and helpers, plus
 * callbacks into the reading screen. setActivity registers the bar as a lifecycle observer, so
 * ON_CREATE sets up brightness and colours and ON_DESTROY drops the brightness observer. Settings
 * are read from and written to SettingManager. The current PageStyle from PageStyles drives every
 * colour and drawable, including those of the two inner settings pages, which read the outer
 * mPageStyle. show() and hide() toggle visibility with slide animations, and show() also resyncs
 * the theme list and the chapter slider.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.content.Context
import android.database.ContentObserver
import android.graphics.Rect
import android.os.Handler
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.readcore.ReadThemeAdapter
import com.cyvanex.tellefen.ui.makemoney.TaskCompleteUtils
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.PageMode
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.tellefen.ui.readercore.utils.BookReaderAutoReadHelper
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.FontLongPress
import com.cyvanex.tellefen.ui.readercore.utils.ScreenOnHelper
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean
import com.cyvanex.ksgb.fastread.model.view.SuperTextView

/**
 * 阅读页底部菜单布局，包括上一章、下一章等操作
 */
class BookReadBottomLayout : FrameLayout, LifecycleObserver {

    /**
     * Each collaborator is held as a lambda rather than an object, so every use asks the host for
     * its current instance. The safe calls make a feature quietly do nothing while the host has
     * set no lambda or the lambda returns null.
     */
    private var screenOnHelper: (() -> ScreenOnHelper?)? = null
    /**
     * Called with true just before the listen feature starts (see initTingShuListener).
     */
    private var hideReadBar: ((Boolean) -> Unit)? = null
    /**
     * Run right after hideReadBar when the listen button is tapped.
     */
    private var initAiListen: (() -> Unit)? = null
    /**
     * Invoked by the chapter entry after its click is logged.
     */
    private var openDrawer: (() -> Unit)? = null
    private var pageLoader: (() -> PageLoader?)? = null
    private var readHelper: (() -> BookReaderAutoReadHelper?)? = null
    /**
     * The brightness code needs it: the content observer is registered on its content resolver,
     * and screen brightness is applied to its window through DisplayUtils. While it is null, the
     * safe calls skip registration.
     */
    private var activity: FragmentActivity? = null
    /**
     * Receives the style chosen by the night toggle; this bar recolours itself separately through
     * setPageStyle.
     */
    private var onPageStyleChange: ((PageStyle) -> Unit)? = null
    /**
     * Receives the saved eye-shield flag each time the eye-shield radio group changes, and once
     * more during brightness setup.
     */
    private var eyeShieldSwitch: ((Boolean) -> Unit)? = null
    /**
     * Receives the night flag on every refreshNightModeUi call, including the first one during
     * setup.
     */
    private var nightModeSwitch: ((Boolean) -> Unit)? = null
    /**
     * Supplies the chapters whose zero-based index matches the chapter slider's progress. It is
     * used only for the label shown while dragging.
     */
    private var bookChapterList: (() -> List<SimpleChapterBean>?)? = null
    /**
     * Invoked right before a previous or next button jump, but not before slider jumps.
     */
    private var uploadSkipChapter: (() -> Unit)? = null
    /**
     * Both settings pages are built here as property initialisers, which Kotlin runs after the
     * FrameLayout super call and before the constructor body. So they inflate and restore their
     * own controls before the bottom bar layout exists. The same two instances live as long as
     * this view, and the pager adapter adds and removes them rather than creating new ones.
     */
    private val settingsViewpager1 = SettingsViewpager1(context!!)
    private val settingsViewpager2 = SettingsViewpager2(context!!)

    /**
     * The style last applied by setPageStyle, shared with both settings pages and the pager's page
     * listener. It is null until setPageStyle first runs, and then every colour falls back to 0,
     * which as an ARGB int is fully transparent.
     */
    private var mPageStyle: PageStyle? = null
    /**
     * Created lazily in observeScreenLightness and kept so onDestroy can unregister the same
     * instance.
     */
    private var lightnessObserver: ContentObserver? = null


    /**
     * JvmOverloads generates the one-, two- and three-argument constructors that layout inflation
     * and Java callers use.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with this view as root attaches the layout's views to this FrameLayout, so
        // every findViewById below searches that tree.
        LayoutInflater.from(context).inflate(R.layout.readercore_bottom_bar_layout, this)
        // The bar starts hidden until show() is called; isShow() relies on this flag.
        setVisibility(INVISIBLE)
        // Opens the brightness panel; hide() collapses it again as GONE.
        findViewById<LinearLayout>(R.id.light_layout).setOnClickListener(object :
            OnClickListener {
            override fun onClick(v: View) {
                DisplayUtils.visible(findViewById<ConstraintLayout>(R.id.brightness_conter))
            }
        })
        // Opens the settings pager panel, the same panel that showSetting opens from code.
        findViewById<LinearLayout>(R.id.setting_layout).setOnClickListener(object :
            OnClickListener {
            override fun onClick(v: View) {
                DisplayUtils.visible(findViewById<ConstraintLayout>(R.id.settings_conter))

                // Reports a completed task through TaskCompleteUtils on every tap of the settings
                // entry. showSetting does not make this report.
                TaskCompleteUtils.Complete(16)
            }

        })
        findViewById<LinearLayout>(R.id.chapter_layout).setOnClickListener(object :
            OnClickListener {
            override fun onClick(v: View) {
                // Logs the chapter-list click through UmengBuriedPointUtils before asking the host
                // to open its drawer. If getInstance returns null, the drawer still opens.
                UmengBuriedPointUtils.getInstance()
                    ?.ModularClick("list", "", "read_detail", "", "")
                openDrawer?.invoke()
            }
        })

        // The pager always shows the two settings pages held in the fields above.
        val adapter = Adapter()
        findViewById<ViewPager>(R.id.settings_viewpager).adapter = adapter
        // Only page selection matters here; the two empty scroll callbacks exist because the
        // interface requires them.
        findViewById<ViewPager>(R.id.settings_viewpager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Repaints the two indicator bars under the pager: the bar for the selected page takes
            // the style's content colour and the other takes the tip colour. With position 1
            // selected, s_line2 gets contentTextColor and s_line1 gets tipTextColor. Before any
            // style is applied, both get 0.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    findViewById<SuperTextView>(R.id.s_line1).setSolid(
                        mPageStyle?.contentTextColor ?: 0
                    )
                    findViewById<SuperTextView>(R.id.s_line2).setSolid(mPageStyle?.tipTextColor ?: 0)
                } else {
                    findViewById<SuperTextView>(R.id.s_line2).setSolid(
                        mPageStyle?.contentTextColor ?: 0
                    )
                    findViewById<SuperTextView>(R.id.s_line1).setSolid(mPageStyle?.tipTextColor ?: 0)
                }
            }

        })
        // Buttons and the chapter slider are wired here. Brightness and colours wait for ON_CREATE
        // because they need the activity.
        initTingShuListener()
        initChapterSet()
    }

    /**
     * True only for VISIBLE. hide() sets INVISIBLE, so a hidden bar reports false while still
     * taking its space.
     */
    fun isShow() = getVisibility() == View.VISIBLE


    /**
     * Plain accessors for the host. Of the setters, only setActivity does more than store the
     * value.
     */
    fun getActivity(): FragmentActivity? {
        return activity
    }

    /**
     * The field is set before the observer is added. For an activity that is already created, the
     * lifecycle registry replays ON_CREATE during addObserver, and initBrightness then needs the
     * activity. Passing null stores null and adds no observer.
     */
    fun setActivity(activity: FragmentActivity?) {
        this.activity = activity
        activity?.lifecycle?.addObserver(this)
    }

    fun getOpenDrawer(): (() -> Unit)? {
        return openDrawer
    }

    /**
     * Stores the drawer opener used by the chapter entry; nothing is called here.
     */
    fun setOpenDrawer(openDrawer: (() -> Unit)?) {
        this.openDrawer = openDrawer;
    }


    fun getScreenOnHelper(): (() -> ScreenOnHelper?)? {
        return screenOnHelper
    }

    /**
     * Stored but not read anywhere in this class.
     */
    fun setScreenOnHelper(screenOnHelper: (() -> ScreenOnHelper?)?) {
        this.screenOnHelper = screenOnHelper
    }

    fun getPageLoader(): (() -> PageLoader?)? {
        return pageLoader
    }

    /**
     * The loader supplier is read again on each chapter jump, slider sync and font size change, so
     * a replaced loader is picked up without calling this again.
     */
    fun setPageLoader(pageLoader: (() -> PageLoader?)?) {
        this.pageLoader = pageLoader
    }

    fun getOnPageStyleChange(): ((PageStyle) -> Unit)? {
        return onPageStyleChange
    }

    /**
     * Only the night toggle calls this callback.
     */
    fun setOnPageStyleChange(onPageStyleChange: ((PageStyle) -> Unit)?) {
        this.onPageStyleChange = onPageStyleChange
    }

    fun getReadHelper(): (() -> BookReaderAutoReadHelper?)? {
        return readHelper
    }

    /**
     * Stored but not read anywhere in this class.
     */
    fun setReadHelper(readHelper: (() -> BookReaderAutoReadHelper?)?) {
        this.readHelper = readHelper
    }

    fun getHideReadBar(): ((Boolean) -> Unit)? {
        return hideReadBar
    }

    /**
     * Read only by the listen button.
     */
    fun setHideReadBar(hideReadBar: ((Boolean) -> Unit)?) {
        this.hideReadBar = hideReadBar;
    }

    fun getInitAiListen(): (() -> Unit)? {
        return initAiListen
    }

    fun setInitAiListen(initAiListen: (() -> Unit)?) {
        this.initAiListen = initAiListen
    }

    fun getEyeShieldSwitch(): ((Boolean) -> Unit)? {
        return eyeShieldSwitch
    }

    /**
     * Set this before the activity reaches ON_CREATE, otherwise the setup call in initBrightness
     * finds no callback.
     */
    fun setEyeShieldSwitch(eyeShieldSwitch: ((Boolean) -> Unit)?) {
        this.eyeShieldSwitch = eyeShieldSwitch
    }

    fun getNightModeSwitch(): ((Boolean) -> Unit)? {
        return nightModeSwitch
    }

    /**
     * As with the eye-shield callback, this must be set before setup to receive the initial night
     * flag from refreshNightModeUi.
     */
    fun setNightModeSwitch(nightModeSwitch: ((Boolean) -> Unit)?) {
        this.nightModeSwitch = nightModeSwitch
    }

    fun getBookChapterList(): (() -> List<SimpleChapterBean>?)? {
        return bookChapterList
    }

    /**
     * The supplier is queried on each slider drag step, so the list can change between drags.
     */
    fun setBookChapterList(bookChapterList: (() -> List<SimpleChapterBean>?)?) {
        this.bookChapterList = bookChapterList
    }

    fun getUploadSkipChapter(): (() -> Unit)? {
        return uploadSkipChapter
    }

    fun setUploadSkipChapter(uploadSkipChapter: (() -> Unit)?) {
        this.uploadSkipChapter = uploadSkipChapter;
    }

    /**
     * Runs once per observed activity creation, after setActivity has registered this view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Brightness setup comes first. It wires the night toggle and calls refreshNightModeUi,
        // and setPageStyle then applies the colours of the style that is current afterwards.
        initBrightness()
        setPageStyle()
    }


    /**
     * Runs when the observed activity is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The elvis return leaves the function when no observer was ever created. Any exception
        // from the resolver is swallowed so destruction carries on.
        try {
            activity?.contentResolver
                ?.unregisterContentObserver(lightnessObserver ?: return)
        } catch (e: Exception) {
        }
    }

    /**
     * Wires the brightness panel, the eye-shield switch and the night toggle, and restores their
     * saved states. It runs only from onCreate.
     */
    private fun initBrightness() {
        // Registered first, while the activity is known. Without an activity the safe call skips
        // registration.
        observeScreenLightness()
        findViewById<TextView>(R.id.brightness_minus).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // Save first, because stopAutoLightness reads the saved value back and applies it
                // to the bar and the screen. Saving afterwards would apply the old level. Any
                // manual step also turns auto brightness off. The stepped value is kept within
                // the bar's range of 0..100, so minus stops at 0 and plus stops at 100.
                SettingManager.getInstance()
                    .saveReadBrightness((findViewById<SeekBar>(R.id.seekbarLightness).progress - 1).coerceAtLeast(0))
                stopAutoLightness()
            }

        })
        // Mirror of the minus button: one step up, capped at 100, then applied through
        // stopAutoLightness.
        findViewById<TextView>(R.id.brightness_plus).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                SettingManager.getInstance()
                    .saveReadBrightness((findViewById<SeekBar>(R.id.seekbarLightness).progress + 1).coerceAtMost(100))
                stopAutoLightness()
            }

        })
        // The bar works in 0..100. The manual level saved through saveReadBrightness is stored on
        // this scale, and startAutoLightness converts the system's 0..255 value into it.
        findViewById<SeekBar>(R.id.seekbarLightness).max = 100
        findViewById<SeekBar>(R.id.seekbarLightness).setProgress(
            SettingManager.getInstance().readBrightness
        )
        findViewById<SeekBar>(R.id.seekbarLightness)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Only the user's own drags are persisted. The progress updates made from code in
                // startAutoLightness and stopAutoLightness arrive with fromUser false, so they do
                // not loop back here.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // 存储亮度的进度条
                        SettingManager.getInstance().saveReadBrightness(progress)
                        // stopAutoLightness reads back the value just saved and applies it, so the
                        // following setScreenBrightness applies the same level a second time.
                        stopAutoLightness()
                        DisplayUtils.setScreenBrightness(progress, activity)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })

        // Restores the saved mode before the radio group listener below is attached, so this first
        // start or stop cannot re-enter through that listener.
        if (SettingManager.getInstance().isAutoBrightness) {
            startAutoLightness()
        } else {
            stopAutoLightness()
        }
        // Both start and stop also call check on this group. RadioGroup notifies only when the
        // checked id actually changes, so a user tap triggers one start or stop, and the inner
        // check on the same id does not fire again.
        findViewById<RadioGroup>(R.id.brightness_container).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.brightness_open) {
                //开启自动调节亮度
                startAutoLightness()
            } else {
                //关闭自动调节亮度
                stopAutoLightness()
            }
        }
        // After the start or stop call above, this id is normally already checked, so RadioGroup
        // ignores the call.
        findViewById<RadioGroup>(R.id.brightness_container).check(
            if (SettingManager.getInstance().isAutoBrightness) R.id.brightness_open
            else R.id.brightness_close
        )

        // The mode is saved first, and the callback gets the value read back from SettingManager,
        // so the host and the settings agree.
        findViewById<RadioGroup>(R.id.eye_shield_container).setOnCheckedChangeListener { group, checkedId ->
            SettingManager.getInstance().setEyeShieldMode(checkedId == R.id.eye_shield_open)
            eyeShieldSwitch?.invoke(SettingManager.getInstance().isEyeShieldMode)
        }
        findViewById<RadioGroup>(R.id.eye_shield_container).check(
            if (SettingManager.getInstance().isEyeShieldMode) R.id.eye_shield_open
            else R.id.eye_shield_close
        )
        // check only notifies when the selection changes. This explicit call makes sure the host
        // receives the saved mode at least once during setup, whether or not the check above fired
        // the listener.
        eyeShieldSwitch?.invoke(SettingManager.getInstance().isEyeShieldMode)
        // Sets the night icon's selected flag, which the click handler below treats as the current
        // night state.
        refreshNightModeUi()
        findViewById<LinearLayout>(R.id.night_layout).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // The selected flag of night_iv is read before anything changes, so it stands for
                // the old state. If it was false, the bar switches to night, makes style 3 current
                // and passes it to the host. If it was true, only the night flag is cleared, and
                // the style PageStyles reports as current is set again and passed on.
                PageStyles.setNightStyle(!findViewById<ImageView>(R.id.night_iv).isSelected)
                if (!findViewById<ImageView>(R.id.night_iv).isSelected) {
                    // 设置为夜间
                    PageStyles.setCurrentPageStyle(PageStyles.getStyle(3))
                    onPageStyleChange?.invoke(PageStyles.getStyle(3))
                } else {
                    PageStyles.setCurrentPageStyle(PageStyles.getCurrentPageStyle())
                    onPageStyleChange?.invoke(PageStyles.getCurrentPageStyle())
                }
                // Recolours the bar from the style now current, and then the icon and label follow
                // the new night flag.
                setPageStyle()
                refreshNightModeUi()

            }

        })
    }


    /**
     * Reads the current style from PageStyles, paints every part of the bar with it, then has both
     * settings pages repaint. Plain colours come straight from the style's title, tip and
     * background colours. Drawables, the listen icon and radio colour lists are picked by the
     * style's sort, from 0 to 7. Any other sort value, or a null style, leaves the previous
     * drawables in place while the colours fall back to 0. Call it again whenever the current
     * style changes, as the night toggle does.
     */
    public fun setPageStyle() {
        // This assignment also feeds both settings pages and the pager listener, so it must happen
        // before their repaint calls at the end.
        mPageStyle = PageStyles.getCurrentPageStyle()
        findViewById<TextView>(R.id.pre_chapter).setTextColor(mPageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.next_chapter).setTextColor(mPageStyle?.titleTextColor ?: 0)
        findViewById<LinearLayout>(R.id.chapter_progress).setBackgroundColor(
            mPageStyle?.backgroundColor ?: 0
        )
        findViewById<LinearLayout>(R.id.tab_four_layout).setBackgroundColor(
            mPageStyle?.backgroundColor ?: 0
        )
        findViewById<TextView>(R.id.chapter_tv).setTextColor(mPageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.night_tv).setTextColor(mPageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.light_tv).setTextColor(mPageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.setting_tv).setTextColor(mPageStyle?.titleTextColor ?: 0)
        findViewById<ConstraintLayout>(R.id.brightness_conter).setBackgroundColor(
            mPageStyle?.backgroundColor ?: 0
        )
        findViewById<TextView>(R.id.brightness_minus).setTextColor(
            mPageStyle?.titleTextColor ?: 0
        )
        findViewById<TextView>(R.id.brightness_plus).setTextColor(
            mPageStyle?.titleTextColor ?: 0
        )
        findViewById<TextView>(R.id.eye_shield_text).setTextColor(
            mPageStyle?.titleTextColor ?: 0
        )
        findViewById<View>(R.id.view_line1).setBackgroundColor(
            mPageStyle?.tipTextColor ?: 0
        )
        findViewById<TextView>(R.id.brightness_text).setTextColor(
            mPageStyle?.titleTextColor ?: 0
        )
        findViewById<View>(R.id.view_line2).setBackgroundColor(
            mPageStyle?.tipTextColor ?: 0
        )
        // Resets the indicator bars as if the first pager page were selected. Later page changes
        // are recoloured by the pager listener.
        findViewById<SuperTextView>(R.id.s_line1).setSolid(mPageStyle?.titleTextColor ?: 0)
        findViewById<SuperTextView>(R.id.s_line2).setSolid(mPageStyle?.tipTextColor ?: 0)

        findViewById<ConstraintLayout>(R.id.settings_conter).setBackgroundColor(
            mPageStyle?.backgroundColor ?: 0
        )
        findViewById<TextView>(R.id.chapter_progress_name).setTextColor(
            mPageStyle?.tipTextColor ?: 0
        )

        findViewById<TextView>(R.id.chapter_progress_txt).setTextColor(
            mPageStyle?.tipTextColor ?: 0
        )
        // Each sort gets its own seek bar, radio and popup drawables. Sort 7 reuses the sort 3
        // resources except for the listen icon.
        if (mPageStyle?.sort == 0) {
            // The same drawable set is applied to both the chapter slider and the brightness
            // slider.
            findViewById<SeekBar>(R.id.chapter_progress_bar).progressDrawable =
                resources.getDrawable(R.drawable.read_def_seekbar_bg)
            findViewById<SeekBar>(R.id.chapter_progress_bar).thumb =
                resources.getDrawable(R.drawable.read_def_seekbar_thumb)
            findViewById<SeekBar>(R.id.seekbarLightness).progressDrawable =
                resources.getDrawable(R.drawable.read_def_seekbar_bg)
            findViewById<SeekBar>(R.id.seekbarLightness).thumb =
                resources.getDrawable(R.drawable.read_def_seekbar_thumb)

            findViewById<ImageView>(R.id.ting_shu).setImageResource(R.mipmap.icon_read_def_listen)
            findViewById<RadioGroup>(R.id.eye_shield_container).setBackgroundResource(R.drawable.read_def_font_bg)
            findViewById<RadioButton>(R.id.eye_shield_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_def_controller_color
                )
            )
            findViewById<RadioButton>(R.id.eye_shield_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_def_controller_color
                )
            )
            findViewById<RadioGroup>(R.id.brightness_container).setBackgroundResource(R.drawable.read_def_font_bg)
            findViewById<RadioButton>(R.id.brightness_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_def_controller_color
                )
            )
            findViewById<RadioButton>(R.id.brightness_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_def_controller_color
                )
            )

            // The popup behind the chapter label shown while the slider is dragged.
            findViewById<LinearLayout>(R.id.chapter_progress_container).setBackgroundResource(R.drawable.read_def_pop_bg)

        } else if (mPageStyle?.sort == 1) {
            findViewById<SeekBar>(R.id.chapter_progress_bar).progressDrawable =
                resources.getDrawable(R.drawable.read_style1_seekbar_bg)
            findViewById<SeekBar>(R.id.chapter_progress_bar).thumb =
                resources.getDrawable(R.drawable.read_style1_seekbar_thumb)
            findViewById<SeekBar>(R.id.seekbarLightness).progressDrawable =
                resources.getDrawable(R.drawable.read_style1_seekbar_bg)
            findViewById<SeekBar>(R.id.seekbarLightness).thumb =
                resources.getDrawable(R.drawable.read_style1_seekbar_thumb)
            findViewById<ImageView>(R.id.ting_shu).setImageResource(R.mipmap.icon_read_style1_listen)
            findViewById<RadioGroup>(R.id.eye_shield_container).setBackgroundResource(R.drawable.read_style1_font_bg)
            findViewById<RadioButton>(R.id.eye_shield_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style1_controller_color
                )
            )
            findViewById<RadioButton>(R.id.eye_shield_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style1_controller_color
                )
            )
            findViewById<RadioGroup>(R.id.brightness_container).setBackgroundResource(R.drawable.read_style1_font_bg)
            findViewById<RadioButton>(R.id.brightness_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style1_controller_color
                )
            )
            findViewById<RadioButton>(R.id.brightness_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style1_controller_color
                )
            )

            findViewById<LinearLayout>(R.id.chapter_progress_container).setBackgroundResource(R.drawable.read_style1_pop_bg)

        } else if (mPageStyle?.sort == 2) {
            findViewById<SeekBar>(R.id.chapter_progress_bar).progressDrawable =
                resources.getDrawable(R.drawable.read_style2_seekbar_bg)
            findViewById<SeekBar>(R.id.chapter_progress_bar).thumb =
                resources.getDrawable(R.drawable.read_style2_seekbar_thumb)
            findViewById<SeekBar>(R.id.seekbarLightness).progressDrawable =
                resources.getDrawable(R.drawable.read_style2_seekbar_bg)
            findViewById<SeekBar>(R.id.seekbarLightness).thumb =
                resources.getDrawable(R.drawable.read_style2_seekbar_thumb)
            findViewById<ImageView>(R.id.ting_shu).setImageResource(R.mipmap.icon_read_style2_listen)
            findViewById<RadioGroup>(R.id.eye_shield_container).setBackgroundResource(R.drawable.read_style2_font_bg)
            findViewById<RadioButton>(R.id.eye_shield_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style2_controller_color
                )
            )
            findViewById<RadioButton>(R.id.eye_shield_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style2_controller_color
                )
            )
            findViewById<RadioGroup>(R.id.brightness_container).setBackgroundResource(R.drawable.read_style2_font_bg)
            findViewById<RadioButton>(R.id.brightness_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style2_controller_color
                )
            )
            findViewById<RadioButton>(R.id.brightness_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style2_controller_color
                )
            )

            findViewById<LinearLayout>(R.id.chapter_progress_container).setBackgroundResource(R.drawable.read_style2_pop_bg)

        } else if (mPageStyle?.sort == 3) {
            findViewById<SeekBar>(R.id.chapter_progress_bar).progressDrawable =
                resources.getDrawable(R.drawable.read_style3_seekbar_bg)
            findViewById<SeekBar>(R.id.chapter_progress_bar).thumb =
                resources.getDrawable(R.drawable.read_style3_seekbar_thumb)
            findViewById<SeekBar>(R.id.seekbarLightness).progressDrawable =
                resources.getDrawable(R.drawable.read_style3_seekbar_bg)
            findViewById<SeekBar>(R.id.seekbarLightness).thumb =
                resources.getDrawable(R.drawable.read_style3_seekbar_thumb)

            // Sort 3 is the only branch that uses the listenbook_night icon; sort 7 further down
            // uses the style3 listen icon instead.
            findViewById<ImageView>(R.id.ting_shu).setImageResource(R.mipmap.icon_read_listenbook_night)
            findViewById<RadioGroup>(R.id.eye_shield_container).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.eye_shield_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style3_controller_color
                )
            )
            findViewById<RadioButton>(R.id.eye_shield_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style3_controller_color
                )
            )
            findViewById<RadioGroup>(R.id.brightness_container).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.brightness_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style3_controller_color
                )
            )
            findViewById<RadioButton>(R.id.brightness_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style3_controller_color
                )
            )

            findViewById<LinearLayout>(R.id.chapter_progress_container).setBackgroundResource(R.drawable.read_style3_pop_bg)

        } else if (mPageStyle?.sort == 4) {
            findViewById<SeekBar>(R.id.chapter_progress_bar).progressDrawable =
                resources.getDrawable(R.drawable.read_style4_seekbar_bg)
            findViewById<SeekBar>(R.id.chapter_progress_bar).thumb =
                resources.getDrawable(R.drawable.read_style4_seekbar_thumb)
            findViewById<SeekBar>(R.id.seekbarLightness).progressDrawable =
                resources.getDrawable(R.drawable.read_style4_seekbar_bg)
            findViewById<SeekBar>(R.id.seekbarLightness).thumb =
                resources.getDrawable(R.drawable.read_style4_seekbar_thumb)
            findViewById<ImageView>(R.id.ting_shu).setImageResource(R.mipmap.icon_read_style4_listen)
            findViewById<RadioGroup>(R.id.eye_shield_container).setBackgroundResource(R.drawable.read_style4_font_bg)
            findViewById<RadioButton>(R.id.eye_shield_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style4_controller_color
                )
            )
            findViewById<RadioButton>(R.id.eye_shield_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style4_controller_color
                )
            )
            findViewById<RadioGroup>(R.id.brightness_container).setBackgroundResource(R.drawable.read_style4_font_bg)
            findViewById<RadioButton>(R.id.brightness_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style4_controller_color
                )
            )
            findViewById<RadioButton>(R.id.brightness_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style4_controller_color
                )
            )

            findViewById<LinearLayout>(R.id.chapter_progress_container).setBackgroundResource(R.drawable.read_style4_pop_bg)

        } else if (mPageStyle?.sort == 5) {
            findViewById<SeekBar>(R.id.chapter_progress_bar).progressDrawable =
                resources.getDrawable(R.drawable.read_style5_seekbar_bg)
            findViewById<SeekBar>(R.id.chapter_progress_bar).thumb =
                resources.getDrawable(R.drawable.read_style5_seekbar_thumb)
            findViewById<SeekBar>(R.id.seekbarLightness).progressDrawable =
                resources.getDrawable(R.drawable.read_style5_seekbar_bg)
            findViewById<SeekBar>(R.id.seekbarLightness).thumb =
                resources.getDrawable(R.drawable.read_style5_seekbar_thumb)
            findViewById<ImageView>(R.id.ting_shu).setImageResource(R.mipmap.icon_read_style5_listen)
            findViewById<RadioGroup>(R.id.eye_shield_container).setBackgroundResource(R.drawable.read_style5_font_bg)
            findViewById<RadioButton>(R.id.eye_shield_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style5_controller_color
                )
            )
            findViewById<RadioButton>(R.id.eye_shield_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style5_controller_color
                )
            )
            findViewById<RadioGroup>(R.id.brightness_container).setBackgroundResource(R.drawable.read_style5_font_bg)
            findViewById<RadioButton>(R.id.brightness_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style5_controller_color
                )
            )
            findViewById<RadioButton>(R.id.brightness_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style5_controller_color
                )
            )

            findViewById<LinearLayout>(R.id.chapter_progress_container).setBackgroundResource(R.drawable.read_style5_pop_bg)

        } else if (mPageStyle?.sort == 6) {
            findViewById<SeekBar>(R.id.chapter_progress_bar).progressDrawable =
                resources.getDrawable(R.drawable.read_style6_seekbar_bg)
            findViewById<SeekBar>(R.id.chapter_progress_bar).thumb =
                resources.getDrawable(R.drawable.read_style6_seekbar_thumb)
            findViewById<SeekBar>(R.id.seekbarLightness).progressDrawable =
                resources.getDrawable(R.drawable.read_style6_seekbar_bg)
            findViewById<SeekBar>(R.id.seekbarLightness).thumb =
                resources.getDrawable(R.drawable.read_style6_seekbar_thumb)
            findViewById<ImageView>(R.id.ting_shu).setImageResource(R.mipmap.icon_read_style6_listen)
            findViewById<RadioGroup>(R.id.eye_shield_container).setBackgroundResource(R.drawable.read_style6_font_bg)
            findViewById<RadioButton>(R.id.eye_shield_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style6_controller_color
                )
            )
            findViewById<RadioButton>(R.id.eye_shield_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style6_controller_color
                )
            )
            findViewById<RadioGroup>(R.id.brightness_container).setBackgroundResource(R.drawable.read_style6_font_bg)
            findViewById<RadioButton>(R.id.brightness_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style6_controller_color
                )
            )
            findViewById<RadioButton>(R.id.brightness_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style6_controller_color
                )
            )

            findViewById<LinearLayout>(R.id.chapter_progress_container).setBackgroundResource(R.drawable.read_style6_pop_bg)

        } else if (mPageStyle?.sort == 7) {
            // Sort 7 has no slider or radio drawables of its own and borrows sort 3's.
            findViewById<SeekBar>(R.id.chapter_progress_bar).progressDrawable =
                resources.getDrawable(R.drawable.read_style3_seekbar_bg)
            findViewById<SeekBar>(R.id.chapter_progress_bar).thumb =
                resources.getDrawable(R.drawable.read_style3_seekbar_thumb)
            findViewById<SeekBar>(R.id.seekbarLightness).progressDrawable =
                resources.getDrawable(R.drawable.read_style3_seekbar_bg)
            findViewById<SeekBar>(R.id.seekbarLightness).thumb =
                resources.getDrawable(R.drawable.read_style3_seekbar_thumb)

            findViewById<ImageView>(R.id.ting_shu).setImageResource(R.mipmap.icon_read_style3_listen)
            findViewById<RadioGroup>(R.id.eye_shield_container).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.eye_shield_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style3_controller_color
                )
            )
            findViewById<RadioButton>(R.id.eye_shield_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style3_controller_color
                )
            )
            findViewById<RadioGroup>(R.id.brightness_container).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.brightness_open).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style3_controller_color
                )
            )
            findViewById<RadioButton>(R.id.brightness_close).setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.read_style3_controller_color
                )
            )

            findViewById<LinearLayout>(R.id.chapter_progress_container).setBackgroundResource(R.drawable.read_style3_pop_bg)

        }
        // The bottom icons come in three sets: sorts 5 and 7 share one night set, sort 3 uses the
        // _m variants, and every other sort, including a null style, gets the default set. Each
        // branch also repaints both settings pages.
        if (mPageStyle?.sort == 5 || mPageStyle?.sort == 7) {
            findViewById<ImageView>(R.id.chapter_iv).setImageResource(R.mipmap.icon_read_night_chapter)
            findViewById<ImageView>(R.id.night_iv).setImageResource(R.mipmap.icon_read_night_night)
            findViewById<ImageView>(R.id.light_iv).setImageResource(R.mipmap.icon_read_night_light)
            findViewById<ImageView>(R.id.setting_iv).setImageResource(R.mipmap.icon_read_night_setting)
            settingsViewpager1.setpagerStype()
            settingsViewpager2.setpagerStype()

        } else if (mPageStyle?.sort == 3) {
            findViewById<ImageView>(R.id.chapter_iv).setImageResource(R.mipmap.icon_read_night_chapter_m)
            findViewById<ImageView>(R.id.night_iv).setImageResource(R.mipmap.icon_read_night_night_m)
            findViewById<ImageView>(R.id.light_iv).setImageResource(R.mipmap.icon_read_night_light_m)
            findViewById<ImageView>(R.id.setting_iv).setImageResource(R.mipmap.icon_read_night_setting_m)

            settingsViewpager1.setpagerStype()
            settingsViewpager2.setpagerStype()

        } else {
            findViewById<ImageView>(R.id.chapter_iv).setImageResource(R.mipmap.icon_read_def_chapter)
            findViewById<ImageView>(R.id.night_iv).setImageResource(R.mipmap.icon_read_def_night)
            findViewById<ImageView>(R.id.light_iv).setImageResource(R.mipmap.icon_read_def_light)
            findViewById<ImageView>(R.id.setting_iv).setImageResource(R.mipmap.icon_read_def_setting)

            settingsViewpager1.setpagerStype()
            settingsViewpager2.setpagerStype()
        }
    }

    /**
     * 观察屏幕亮度
     */
    private fun observeScreenLightness() {
        // One observer instance is kept, so onDestroy unregisters the same object that is
        // registered here. Handler() binds to the looper of the calling thread, here the thread
        // that dispatches ON_CREATE.
        if (lightnessObserver == null) {
            lightnessObserver = ScreenLightnessObserver(Handler())
        }

        //注册观察者
        try {
            // Watches the system SCREEN_BRIGHTNESS setting, with the true flag also covering
            // descendant URIs. While the activity is null the safe call skips registration, and
            // only a NullPointerException is caught here.
            activity?.contentResolver?.registerContentObserver(
                Settings.System.getUriFor(
                    Settings.System.SCREEN_BRIGHTNESS
                ), true, lightnessObserver!!
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * 开启自动亮度
     */
    private fun startAutoLightness() {
        SettingManager.getInstance().saveAutoBrightness(true)
        // Saves the flag, then copies the current system level onto the bar and the window once,
        // converting the system's 0..255 scale to the bar's 0..100 with truncation. A system value
        // of 128 gives 128 / 255 * 100 = 50.2, so bar and screen are set to 50.
        val systemBrightness = DisplayUtils.getSystemBrightness(context)
        //seekbar progress的范围应为0-100，需要重新设置下
        val progress = (systemBrightness / 255f * 100).toInt()

        // The saved manual level is not overwritten here, so a later stopAutoLightness returns to
        // the level the user last chose by hand.
        if (findViewById<SeekBar>(R.id.seekbarLightness) != null) {
            findViewById<SeekBar>(R.id.seekbarLightness).progress = progress
        }
        DisplayUtils.setScreenBrightness(progress, activity)

        // Keeps the radio group in step when auto mode is turned on from code. After a tap on the
        // open button it is already checked, and RadioGroup ignores the call.
        if (findViewById<RadioGroup>(R.id.brightness_container) != null) {
            findViewById<RadioGroup>(R.id.brightness_container).check(R.id.brightness_open)
        }
    }

    /**
     * 关闭自动亮度
     */
    private fun stopAutoLightness() {
        // Turns auto mode off and applies the saved manual level to both the bar and the window.
        // It runs on every manual step, drag and close tap, and at setup when auto is off.
        SettingManager.getInstance().saveAutoBrightness(false)
        DisplayUtils.stopAutoBrightness(activity)
        val brightness = SettingManager.getInstance().readBrightness
        if (findViewById<SeekBar>(R.id.seekbarLightness) != null) {
            // Setting progress from code reaches the seek bar listener with fromUser false, so
            // nothing is saved again.
            findViewById<SeekBar>(R.id.seekbarLightness).progress = brightness
        }
        DisplayUtils.setScreenBrightness(brightness, activity)
        if (findViewById<RadioGroup>(R.id.brightness_container) != null) {
            findViewById<RadioGroup>(R.id.brightness_container).check(R.id.brightness_close)
        }
    }

    /**
     * 设置夜间模式按钮的状态
     */
    public fun refreshNightModeUi() {
        // The button shows the mode the user can switch to: while night is on, the icon is
        // selected and the label reads the day word; while it is off, the label reads the night
        // word.
        val isNight = PageStyles.isNightStyle()
        findViewById<ImageView>(R.id.night_iv)?.isSelected = isNight
        if (isNight) {
            findViewById<TextView>(R.id.night_tv)?.setText("白天")
        } else {
            findViewById<TextView>(R.id.night_tv)?.setText("夜间")
        }
        // The host hears the flag on every call, even when it did not change.
        nightModeSwitch?.invoke(isNight)
    }

    /**
     * The listen button first asks the host to hide the read bar, passing true, and then starts
     * the listen feature. Both calls do nothing until the host sets them.
     */
    private fun initTingShuListener() {
        findViewById<ImageView>(R.id.ting_shu).setOnClickListener(OnClickListener {
            hideReadBar?.invoke(true)
            initAiListen?.invoke()
        })
    }

    /**
     * Where the listen button ends on the screen, for the guide that points at it.
     */
    @get:JvmName("listenBottomOnScreen")
    val listenBottom: Int
        get() {
            // This uses the view's full on-screen position plus its height, not the clipped
            // visible rectangle that getListenBottom below uses. The JvmName keeps the property
            // getter from clashing on the JVM with that function's getListenBottom signature.
            // Before layout, the height is 0.
            val view = findViewById<ImageView>(R.id.ting_shu)
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // location[1] is the top edge on screen; adding the height gives the bottom edge. A
            // button at y 1800 with height 120 yields 1920.
            return location[1] + view.height
        }

    /**
     * Opens the settings panel from code, without the task report that a tap on the settings entry
     * makes.
     */
    fun showSetting() {
        DisplayUtils.visible(findViewById<ConstraintLayout>(R.id.settings_conter))
    }

    /**
     * Bottom edge of the part of the listen button that is visible in the window, as reported by
     * getGlobalVisibleRect.
     */
    fun getListenBottom(): Int {
        val rect = Rect()
        findViewById<ImageView>(R.id.ting_shu).getGlobalVisibleRect(rect)
        return rect.bottom
    }

    /**
     * Shows the bar with the slide-in animation, refreshes the theme grid and syncs the chapter
     * slider to the loader's current chapter. The listen button is hidden only when aiCurrent is
     * true and the mini player layout is visible. If that layout is missing or not visible, the
     * button shows.
     */
    fun show(aiCurrent: Boolean = false) {

        visibility = View.VISIBLE
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in))
        // Only the first page is refreshed; the second page has no list.
        settingsViewpager1.refresh()
        calcReadProgress()
        if (findViewById<RelativeLayout>(R.id.play_mini_layout)?.visibility == View.VISIBLE && aiCurrent) {
            findViewById<ImageView>(R.id.ting_shu).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.ting_shu).visibility = View.VISIBLE
        }
    }

    /**
     * Hides the bar with the slide-out animation and collapses the brightness panel, the settings
     * panel, the swipe hint and the chapter popup, so the next show() starts from the plain bar.
     * The visibility is set before the animation starts, so isShow() is already false while it
     * runs.
     */
    fun hide() {
        visibility = View.INVISIBLE
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_out))
        findViewById<ConstraintLayout>(R.id.brightness_conter).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.settings_conter).visibility = View.GONE
        findViewById<TextView>(R.id.swipe_left_to_start_reading_tv).visibility = View.GONE
        DisplayUtils.gone(findViewById<LinearLayout>(R.id.chapter_progress_container))
    }

    /**
     * The chapter buttons and slider treat chapterPos as one-based. Next is allowed while
     * chapterPos is below the loader's mChapterCount, and the slider maps progress p to chapter p
     * + 1. With 20 chapters, chapterPos 20 makes next show the no-next-chapter toast, while
     * chapterPos 19 jumps to 20.
     */
    private fun initChapterSet() {
        findViewById<TextView>(R.id.pre_chapter)?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // Nothing happens without a loader. With one, the host callback runs first, then
                // the loader jumps to chapterPos - 1; the true flag is passed through to
                // skipToChapter.
                pageLoader?.invoke()?.let {
                    uploadSkipChapter?.invoke()
                    it.skipToChapter(it.chapterPos - 1, true)
                }
            }

        })
        findViewById<TextView>(R.id.next_chapter)?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                pageLoader?.invoke()?.let {
                    // The host callback runs only when the jump will happen. At the last chapter,
                    // only the toast is shown.
                    if (it.chapterPos < it.mChapterCount) {
                        uploadSkipChapter?.invoke()
                        it.skipToChapter(it.chapterPos + 1, true)
                    } else {
                        ToastUtil.showMessage("没有下一章了")
                    }
                }
            }

        })

        // The slider listener is a separate class that holds this bar; see ChapterSeekBarListener.
        findViewById<SeekBar>(R.id.chapter_progress_bar)?.setOnSeekBarChangeListener(
            ChapterSeekBarListener(
                this
            )
        )
    }

    /**
     * Sets the slider's max to the chapter count and its progress to chapterPos - 1, clamped to
     * 0..count-1. With chapterPos 5 and 20 chapters, the bar gets max 20 and progress 4;
     * chapterPos 0 also gives progress 0. It returns early, leaving the bar as it was, when there
     * is no loader. Setting progress from code reaches ChapterSeekBarListener with fromUser false,
     * so no jump happens.
     */
    private fun calcReadProgress() {
        var chapterPos = pageLoader?.invoke()?.chapterPos ?: return
        val chapterCount = pageLoader?.invoke()?.chapterCount ?: return
        findViewById<SeekBar>(R.id.chapter_progress_bar)?.max = chapterCount
        findViewById<SeekBar>(R.id.chapter_progress_bar)?.progress =
            Math.min(Math.max(--chapterPos, 0), chapterCount - 1)
    }

    /**
     * Nested rather than inner, so it holds the bar explicitly. Kotlin lets a nested class read
     * the outer class's private fields, such as pageLoader and bookChapterList.
     */
    private class ChapterSeekBarListener(val bottomLayout: BookReadBottomLayout) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only the user's own drags do anything, and only while the bar is shown. The popup
            // appears first, then the label is filled from the chapter list at index progress. If
            // the list is missing or shorter than progress, the label keeps its previous text. For
            // sort 12, the label reads 第12章 followed by the title.
            if (fromUser) {
                if (!bottomLayout.isShow()) return
                DisplayUtils.visible(bottomLayout.findViewById<LinearLayout>(R.id.chapter_progress_container))
                val bookChapter = bottomLayout.bookChapterList?.invoke()?.getOrNull(progress)
                    ?: return
                bottomLayout.findViewById<TextView>(R.id.chapter_progress_txt)
                    .setText("第${bookChapter.sort}章 ${bookChapter.title}")

            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        /**
         * Jumps once, when the finger lifts, rather than on every progress change, then hides the
         * popup. A null seekBar returns before the jump, and the popup stays as it is.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // 进度条从 0 开始，章节位置需加 1
            bottomLayout.pageLoader?.invoke()?.skipToChapter((seekBar?.progress ?: return) + 1, true)
            bottomLayout.findViewById<LinearLayout>(R.id.chapter_progress_container).visibility = View.INVISIBLE
        }

    }

    /**
     * Serves the two fixed settings pages. Position 0 is removed from the container before being
     * added again: a view can have only one parent, and the same instance is reused each time.
     * destroyItem removes whichever page the pager discards.
     */
    inner class Adapter : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page view itself, so each page is matched to its key by
            // identity.
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            if (position == 0) {
                container.removeView(settingsViewpager1)
                container.addView(settingsViewpager1)
                return settingsViewpager1
            } else {
                container.addView(settingsViewpager2)
                return settingsViewpager2
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Fixed at two pages; the pager listener's position 0 or else test relies on this.
         */
        override fun getCount(): Int {
            return 2
        }
    }

    /**
     * First settings page: font size stepper, theme grid and auto-read switch. It is built during
     * the outer class's field initialisation, so its init only inflates its own layout, reads
     * SettingManager and wires listeners. Its colours come later, from setpagerStype.
     */
    inner class SettingsViewpager1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
        /**
         * Exposes the enclosing bottom bar to holders of this page.
         */
        val layout get() = this@BookReadBottomLayout
        init {
            LayoutInflater.from(context).inflate(R.layout.readercore_settings_viewpager_1, this)
            setFontSizeListener()
            // The theme grid's item clicks go to ThemeItemClickListener, which receives this page
            // and the adapter.
            val adapter = ReadThemeAdapter(context)
            findViewById<RecyclerView>(R.id.gvTheme).adapter = adapter
            adapter.setOnItemClickListener(ThemeItemClickListener(this, adapter))
            findViewById<RadioGroup>(R.id.auto_read_container)
                .setOnCheckedChangeListener(AutoReadCheckedListener(this))
        }

        /**
         * Repaints this page from the outer mPageStyle, and is called only through setPageStyle.
         * Labels and stepper text get the title colour; strokes and the divider get the tip
         * colour. The auto-read radio group gets the drawable and colour list for the current
         * sort, with sort 7 reusing sort 3's. Other sort values leave the radio resources
         * unchanged.
         */
        fun setpagerStype() {
            findViewById<TextView>(R.id.font_size)?.setTextColor(
                mPageStyle?.titleTextColor ?: 0
            )
            findViewById<SuperTextView>(R.id.tvFontsizeMinus).setTextColor(
                mPageStyle?.titleTextColor ?: 0
            )
            findViewById<SuperTextView>(R.id.tvFontsizeMinus).setStrokeColor(
                mPageStyle?.tipTextColor ?: 0
            )

            findViewById<TextView>(R.id.font_result)?.setTextColor(
                mPageStyle?.titleTextColor ?: 0
            )
            findViewById<SuperTextView>(R.id.tvFontsizePlus).setTextColor(
                mPageStyle?.titleTextColor ?: 0
            )
            findViewById<SuperTextView>(R.id.tvFontsizePlus).setStrokeColor(
                mPageStyle?.tipTextColor ?: 0
            )

            findViewById<TextView>(R.id.theme_text_1)?.setTextColor(
                mPageStyle?.titleTextColor ?: 0
            )
            findViewById<TextView>(R.id.auto_read_text_1)?.setTextColor(
                mPageStyle?.titleTextColor ?: 0
            )
            findViewById<View>(R.id.pager1_line1).setBackgroundColor(
                mPageStyle?.tipTextColor ?: 0
            )
            if (mPageStyle?.sort == 0) {
                findViewById<RadioGroup>(R.id.auto_read_container).setBackgroundResource(R.drawable.read_def_font_bg)
                findViewById<RadioButton>(R.id.auto_read_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_def_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.auto_read_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_def_controller_color
                    )
                )

            } else if (mPageStyle?.sort == 1) {
                findViewById<RadioGroup>(R.id.auto_read_container).setBackgroundResource(R.drawable.read_style1_font_bg)
                findViewById<RadioButton>(R.id.auto_read_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style1_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.auto_read_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style1_controller_color
                    )
                )

            } else if (mPageStyle?.sort == 2) {
                findViewById<RadioGroup>(R.id.auto_read_container).setBackgroundResource(R.drawable.read_style2_font_bg)
                findViewById<RadioButton>(R.id.auto_read_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style2_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.auto_read_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style2_controller_color
                    )
                )

            } else if (mPageStyle?.sort == 3) {
                findViewById<RadioGroup>(R.id.auto_read_container).setBackgroundResource(R.drawable.read_style3_font_bg)
                findViewById<RadioButton>(R.id.auto_read_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.auto_read_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )

            }  else if (mPageStyle?.sort == 4) {
                findViewById<RadioGroup>(R.id.auto_read_container).setBackgroundResource(R.drawable.read_style4_font_bg)
                findViewById<RadioButton>(R.id.auto_read_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style4_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.auto_read_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style4_controller_color
                    )
                )

            }else if (mPageStyle?.sort == 5) {
                findViewById<RadioGroup>(R.id.auto_read_container).setBackgroundResource(R.drawable.read_style5_font_bg)
                findViewById<RadioButton>(R.id.auto_read_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style5_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.auto_read_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style5_controller_color
                    )
                )

            } else if (mPageStyle?.sort == 6) {
                findViewById<RadioGroup>(R.id.auto_read_container).setBackgroundResource(R.drawable.read_style6_font_bg)
                findViewById<RadioButton>(R.id.auto_read_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style6_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.auto_read_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style6_controller_color
                    )
                )

            } else if (mPageStyle?.sort == 7) {
                findViewById<RadioGroup>(R.id.auto_read_container).setBackgroundResource(R.drawable.read_style3_font_bg)
                findViewById<RadioButton>(R.id.auto_read_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.auto_read_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )

            }
        }

        /**
         * Called from show(). It redraws the theme grid so its items match the current state each
         * time the bar opens.
         */
        fun refresh() {
            findViewById<RecyclerView>(R.id.gvTheme)?.adapter?.notifyDataSetChanged()
        }


        /**
         * 设置字体大小监听
         */
        private fun setFontSizeListener() {
            // Shows the saved font size as a plain number; calcFontSize later writes candidate
            // sizes into the same label.
            findViewById<TextView>(R.id.font_result).text =
                SettingManager.getInstance().readFontSize.toString()
            // Each stepper reacts to touches through FontLongPress, which is given a callback that
            // holds this page.
            findViewById<SuperTextView>(R.id.tvFontsizeMinus).setOnTouchListener(
                FontLongPress(
                    FontSizeDecreaseCallback(
                        this
                    )
                )
            )
            findViewById<SuperTextView>(R.id.tvFontsizePlus).setOnTouchListener(
                FontLongPress(
                    FontSizeIncreaseCallback(
                        this
                    )
                )
            )
        }

        /**
         * 更新字体大小
         */
        fun calcFontSize(size: Int): Boolean {
            // Accepts or rejects a candidate font size in pixels. The size is converted to dip,
            // and comparing it with the saved size gives the direction: a decrease is refused once
            // the candidate is below 12 dip, and an increase once it is above 36 dip. If px2dip
            // gives 11 for the candidate and the saved size is larger, it returns false; a step up
            // from there is allowed. On success only the label changes, and saving and applying
            // are left to the caller.
            val dip = DisplayUtils.px2dip(context, size.toFloat())
            if (dip < 12 && SettingManager.getInstance().readFontSize > size) return false
            if (dip > 36 && SettingManager.getInstance().readFontSize < size) return false
            findViewById<TextView>(R.id.font_result).text = size.toString()
            return true
        }

        /**
         * Passes the size to the current page loader; nothing happens while no loader is supplied.
         */
        fun setTextSize(size: Int) {
            pageLoader?.invoke()?.setTextSize(size)
        }
    }


    /**
     * Second settings page: page-turn mode, keep-screen-on time and volume-key flipping. Like the
     * first page, it is built during the outer field initialisation. It restores each radio group
     * from SettingManager before attaching that group's listener, so restoring the saved state
     * does not fire a listener as if the user had chosen it.
     */
    inner class SettingsViewpager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
        val layout get() = this@BookReadBottomLayout

        init {
            LayoutInflater.from(context).inflate(R.layout.readercore_settings_viewpager_2, this)
            // 初始化翻页模式
            handlePageModeChange()
            initVolume()
            initScreenOnParams()
        }


        /**
         * Maps the saved minutes to a button: 3, 5 and 10 select their own buttons, and any other
         * value selects min_ofen.
         */
        private fun initScreenOnParams() {
            findViewById<RadioGroup>(R.id.screen_on_always_container)
                .check(
                    when (SettingManager.getInstance().screenOnParam) {
                        3 -> R.id.min_3
                        5 -> R.id.min_5
                        10 -> R.id.min_10
                        else -> R.id.min_ofen
                    }
                )

            // ScreenOnCheckedListener receives this page and is attached only after the initial
            // check.
            findViewById<RadioGroup>(R.id.screen_on_always_container)
                .setOnCheckedChangeListener(ScreenOnCheckedListener(this))
        }


        private fun initVolume() {
            // Checks volume_open or volume_close from the saved flag before any listener is
            // attached.
            if (SettingManager
                    .getInstance().isVolumeFlipEnable
            ) {
                findViewById<RadioGroup>(R.id.volume_container).check(
                    R.id.volume_open
                )
            } else {
                findViewById<RadioGroup>(R.id.volume_container).check(
                    R.id.volume_close
                )
            }

            // VolumeCheckedListener is passed without a constructor call, so one object serves as
            // the listener.
            findViewById<RadioGroup>(R.id.volume_container)
                .setOnCheckedChangeListener(
                    VolumeCheckedListener
                )
        }

        /**
         * 初始化翻页模式
         */
        private fun handlePageModeChange() {
            // Checks the button for the saved PageMode. Any other mode leaves the group as
            // inflated, and the listener is attached only afterwards.
            when (SettingManager.getInstance().pageMode) {
                PageMode.SIMULATION -> findViewById<RadioGroup>(
                    R.id.page_mode
                ).check(R.id.page_mode_simulation)
                PageMode.COVER -> findViewById<RadioGroup>(
                    R.id.page_mode
                ).check(R.id.page_mode_cover)
                PageMode.SLIDE -> findViewById<RadioGroup>(
                    R.id.page_mode
                ).check(R.id.page_mode_slide)
                PageMode.NONE -> findViewById<RadioGroup>(
                    R.id.page_mode
                ).check(R.id.page_mode_none)
                PageMode.SCROLL -> findViewById<RadioGroup>(
                    R.id.page_mode
                ).check(R.id.page_mode_scroll)
                else -> {
                }
            }

            findViewById<RadioGroup>(R.id.page_mode)
                .setOnCheckedChangeListener(
                    PageModeCheckedListener(
                        this
                    )
                )
        }

        /**
         * Repaints page two from the outer mPageStyle. Labels get the title colour and the seven
         * divider lines the tip colour. For sorts 0 to 7, the page-mode, screen-on and volume
         * groups get their backgrounds and their buttons get colour lists, with sort 7 reusing
         * sort 3's. Other sort values change only the plain colours.
         */
        fun setpagerStype() {
            findViewById<TextView>(R.id.trun_page_model_tv)?.setTextColor(
                mPageStyle?.titleTextColor ?: 0
            )
            findViewById<TextView>(R.id.theme_text)?.setTextColor(
                mPageStyle?.titleTextColor ?: 0
            )
            findViewById<TextView>(R.id.auto_read_text)?.setTextColor(
                mPageStyle?.titleTextColor ?: 0
            )
            findViewById<View>(R.id.line1).setBackgroundColor(
                mPageStyle?.tipTextColor ?: 0
            )
            findViewById<View>(R.id.line2).setBackgroundColor(
                mPageStyle?.tipTextColor ?: 0
            )
            findViewById<View>(R.id.line3).setBackgroundColor(
                mPageStyle?.tipTextColor ?: 0
            )
            findViewById<View>(R.id.line4).setBackgroundColor(
                mPageStyle?.tipTextColor ?: 0
            )
            findViewById<View>(R.id.line5).setBackgroundColor(
                mPageStyle?.tipTextColor ?: 0
            )
            findViewById<View>(R.id.line6).setBackgroundColor(
                mPageStyle?.tipTextColor ?: 0
            )
            findViewById<View>(R.id.line7).setBackgroundColor(
                mPageStyle?.tipTextColor ?: 0
            )

            // Each branch styles the three groups' backgrounds first, then the ten buttons with
            // the same colour list.
            if (mPageStyle?.sort == 0) {
                findViewById<RadioGroup>(R.id.page_mode).setBackgroundResource(R.drawable.read_def_font_bg)
                findViewById<RadioGroup>(R.id.screen_on_always_container).setBackgroundResource(R.drawable.read_def_font_bg)
                findViewById<RadioGroup>(R.id.volume_container).setBackgroundResource(R.drawable.read_def_font_bg)
                findViewById<RadioButton>(R.id.page_mode_simulation).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_def_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_slide).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_def_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_cover).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_def_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_none).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_def_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_3).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_def_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_5).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_def_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_10).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_def_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_ofen).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_def_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_def_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_def_controller_color
                    )
                )

            } else if (mPageStyle?.sort == 1) {
                findViewById<RadioGroup>(R.id.page_mode).setBackgroundResource(R.drawable.read_style1_font_bg)
                findViewById<RadioGroup>(R.id.screen_on_always_container).setBackgroundResource(R.drawable.read_style1_font_bg)
                findViewById<RadioGroup>(R.id.volume_container).setBackgroundResource(R.drawable.read_style1_font_bg)
                findViewById<RadioButton>(R.id.page_mode_simulation).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style1_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_slide).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style1_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_cover).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style1_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_none).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style1_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_3).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style1_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_5).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style1_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_10).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style1_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_ofen).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style1_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style1_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style1_controller_color
                    )
                )

            } else if (mPageStyle?.sort == 2) {
                findViewById<RadioGroup>(R.id.page_mode).setBackgroundResource(R.drawable.read_style2_font_bg)
                findViewById<RadioGroup>(R.id.screen_on_always_container).setBackgroundResource(R.drawable.read_style2_font_bg)
                findViewById<RadioGroup>(R.id.volume_container).setBackgroundResource(R.drawable.read_style2_font_bg)
                findViewById<RadioButton>(R.id.page_mode_simulation).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style2_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_slide).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style2_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_cover).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style2_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_none).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style2_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_3).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style2_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_5).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style2_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_10).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style2_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_ofen).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style2_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style2_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style2_controller_color
                    )
                )

            } else if (mPageStyle?.sort == 3) {
                findViewById<RadioGroup>(R.id.page_mode).setBackgroundResource(R.drawable.read_style3_font_bg)
                findViewById<RadioGroup>(R.id.screen_on_always_container).setBackgroundResource(R.drawable.read_style3_font_bg)
                findViewById<RadioGroup>(R.id.volume_container).setBackgroundResource(R.drawable.read_style3_font_bg)
                findViewById<RadioButton>(R.id.page_mode_simulation).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_slide).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_cover).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_none).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_3).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_5).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_10).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_ofen).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )

            } else if (mPageStyle?.sort == 4) {
                findViewById<RadioGroup>(R.id.page_mode).setBackgroundResource(R.drawable.read_style4_font_bg)
                findViewById<RadioGroup>(R.id.screen_on_always_container).setBackgroundResource(R.drawable.read_style4_font_bg)
                findViewById<RadioGroup>(R.id.volume_container).setBackgroundResource(R.drawable.read_style4_font_bg)
                findViewById<RadioButton>(R.id.page_mode_simulation).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style4_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_slide).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style4_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_cover).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style4_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_none).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style4_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_3).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style4_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_5).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style4_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_10).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style4_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_ofen).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style4_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style4_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style4_controller_color
                    )
                )

            }  else if (mPageStyle?.sort == 5) {
                findViewById<RadioGroup>(R.id.page_mode).setBackgroundResource(R.drawable.read_style5_font_bg)
                findViewById<RadioGroup>(R.id.screen_on_always_container).setBackgroundResource(R.drawable.read_style5_font_bg)
                findViewById<RadioGroup>(R.id.volume_container).setBackgroundResource(R.drawable.read_style5_font_bg)
                findViewById<RadioButton>(R.id.page_mode_simulation).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style5_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_slide).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style5_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_cover).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style5_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_none).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style5_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_3).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style5_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_5).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style5_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_10).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style5_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_ofen).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style5_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style5_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style5_controller_color
                    )
                )

            } else if (mPageStyle?.sort == 6) {
                findViewById<RadioGroup>(R.id.page_mode).setBackgroundResource(R.drawable.read_style6_font_bg)
                findViewById<RadioGroup>(R.id.screen_on_always_container).setBackgroundResource(R.drawable.read_style6_font_bg)
                findViewById<RadioGroup>(R.id.volume_container).setBackgroundResource(R.drawable.read_style6_font_bg)
                findViewById<RadioButton>(R.id.page_mode_simulation).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style6_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_slide).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style6_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_cover).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style6_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_none).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style6_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_3).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style6_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_5).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style6_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_10).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style6_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_ofen).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style6_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style6_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style6_controller_color
                    )
                )

            } else if (mPageStyle?.sort == 7) {
                // Sort 7 has no resources of its own on this page and borrows sort 3's, as in
                // setPageStyle.
                findViewById<RadioGroup>(R.id.page_mode).setBackgroundResource(R.drawable.read_style3_font_bg)
                findViewById<RadioGroup>(R.id.screen_on_always_container).setBackgroundResource(R.drawable.read_style3_font_bg)
                findViewById<RadioGroup>(R.id.volume_container).setBackgroundResource(R.drawable.read_style3_font_bg)
                findViewById<RadioButton>(R.id.page_mode_simulation).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_slide).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_cover).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.page_mode_none).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_3).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_5).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_10).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.min_ofen).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_open).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )
                findViewById<RadioButton>(R.id.volume_close).setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.read_style3_controller_color
                    )
                )

            }
        }
    }
}
