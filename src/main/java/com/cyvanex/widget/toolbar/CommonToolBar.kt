/*
 * A toolbar that inflates its own layout and adds it as its single content view, with a left
 * button, a centred title, a right text, a right icon, a secondary right area and a status-bar
 * spacer. The constructor inflates the views first, then reads the XML attributes and applies them
 * through the same setters that callers use. Each setter shows its view when given content and,
 * for texts, hides it on null. Taps go to onClick, which calls a caller-supplied lambda only if
 * that lambda was assigned and the tapped area shows content.
 */
package com.cyvanex.widget.toolbar

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toolbar
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bytedance.applog.tracker.Tracker
import com.cyvanex.widget.R
import com.cyvanex.widget.WidgetTool

/**
 * description:  通用toolbar
 */
class CommonToolBar @JvmOverloads constructor(
    private val mContext: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    Toolbar(mContext, set, defStyleAttr), View.OnClickListener {

    //左侧点击事件
    lateinit var leftListener: (view: View) -> Unit

    //右侧图片点击事件
    lateinit var rightImageListener: (view: View) -> Unit

    //右侧文本点击事件
    lateinit var rightTextListener: (view: View) -> Unit

    //右侧子view点击事件
    lateinit var rightChildListener: (view: View) -> Unit

    lateinit var inflater: LayoutInflater
    /**
     * Null only until initViews has run; it guards against inflating the layout twice.
     */
    var toolBarView: View? = null

    /**
     * UI初始化
     */
    lateinit var toolBarRoot: LinearLayout
    lateinit var rootLayout: ConstraintLayout
    lateinit var leftPart: LinearLayout
    lateinit var leftText: TextView
    lateinit var leftImage: ImageView
    lateinit var centerPart: LinearLayout
    lateinit var centerTitle: TextView

    lateinit var rightPartChild: LinearLayout //右侧区域父布局，防点击失效
    lateinit var rightText: TextView
    lateinit var rightImage: ImageView

    lateinit var rightChildText: TextView
    lateinit var rightChildImage: ImageView

    /**
     * The spacer view whose height is set to the status bar height; topSpace controls whether it
     * is shown.
     */
    var statusBarHeight: LinearLayout? = null
    /**
     * When non-null it replaces the measured status bar height. For example, customHeight = 48
     * gives the spacer a height of 48 pixels, since layout params use pixels.
     */
    var customHeight: Int? = null

    //是否添加系统栏高度
    var topSpace: Boolean = true
        set(value) {
            field = value
            if (null != statusBarHeight) {
                if (field) {
                    statusBarHeight?.visibility = VISIBLE
                    var height = customHeight ?: WidgetTool.getStatusBarHeight(mContext)
                    (statusBarHeight?.layoutParams as LinearLayout.LayoutParams).height =
                        height
                    // Assigning the params back to the view requests a new layout, so the changed
                    // height takes effect.
                    statusBarHeight?.layoutParams = statusBarHeight?.layoutParams
                } else {
                    statusBarHeight?.visibility = GONE
                }
            }
        }

    init {
        //init 状态栏
        initViews()
        context.run {
            if (null != set) {
                //toolbar自定义属性
                val typedArray = mContext.obtainStyledAttributes(
                    set,
                    R.styleable.CommonToolBar,
                    defStyleAttr, 0
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The default depends on the platform. On Lollipop and later the spacer is off
                    // unless the attribute says true; on older versions it is on unless the
                    // attribute says false. Assigning the value runs the setter above.
                    topSpace =
                        typedArray.getBoolean(R.styleable.CommonToolBar_topSpace, false)
                } else {
                    topSpace =
                        typedArray.getBoolean(R.styleable.CommonToolBar_topSpace, true)
                }
                // Sets the spacer's visibility and height directly, with the same steps the
                // topSpace setter uses.
                if (topSpace) {
                    statusBarHeight?.visibility = VISIBLE
                    var height = customHeight ?: WidgetTool.getStatusBarHeight(mContext)
                    (statusBarHeight?.layoutParams as LinearLayout.LayoutParams).height =
                        height
                    statusBarHeight?.layoutParams = statusBarHeight?.layoutParams
                }
                // A missing attribute yields null, which hides the left text.
                setLeftTxt(typedArray.getText(R.styleable.CommonToolBar_leftButtonTxt))

                typedArray.getDrawable(R.styleable.CommonToolBar_leftButtonIcon)?.let {
                    leftImage.visibility = VISIBLE
                    leftImage.setImageDrawable(it)
                }
                setRightTxt(typedArray.getText(R.styleable.CommonToolBar_rightButtonTxt))

                typedArray.getDrawable(R.styleable.CommonToolBar_rightButtonIcon)?.let {
                    rightImage.visibility = VISIBLE
                    rightImage.setImageDrawable(it)
                }
                // The title is read before recycle, because a TypedArray must not be read after it
                // is recycled.
                var title = typedArray.getText(R.styleable.CommonToolBar_centerTitle)
                typedArray.recycle()
                setCenterTitle(title)
            }
        }


    }

    /**
     * 填充视图
     */
    fun initViews() {
        // Repeat calls do nothing, so the inflated views and their click listeners are set up only
        // once.
        if (null == toolBarView) {
            inflater = LayoutInflater.from(mContext)
            // Because the layout is inflated without a parent, its root layout params are dropped
            // and replaced by the ones built below.
            toolBarView = inflater.inflate(R.layout.widget_toolbar, null)

            toolBarRoot = toolBarView!!.findViewById(R.id.tool_bar_root)
            rootLayout = toolBarView!!.findViewById(R.id.rootView)
            leftPart = toolBarView!!.findViewById(R.id.left_part)
            leftText = toolBarView!!.findViewById(R.id.left_text)
            leftImage = toolBarView!!.findViewById(R.id.left_image)
            centerPart = toolBarView!!.findViewById(R.id.center_part)
            centerTitle = toolBarView!!.findViewById(R.id.center_title)

            rightPartChild = toolBarView!!.findViewById(R.id.right_part_child)
            rightChildText = toolBarView!!.findViewById(R.id.right_child_text)
            rightChildImage = toolBarView!!.findViewById(R.id.right_child_image)

            rightText = toolBarView!!.findViewById(R.id.right_text)
            rightImage = toolBarView!!.findViewById(R.id.right_image)
            //默认监听
            leftPart.setOnClickListener(this)
            // The whole secondary right container takes the click, not its text or image, so a tap
            // anywhere in it reaches one handler.
            rightPartChild.setOnClickListener(this)
            rightText.setOnClickListener(this)
            rightImage.setOnClickListener(this)
            statusBarHeight = toolBarView!!.findViewById(R.id.status_bar_height)
            // These are the Toolbar's LayoutParams: full width, height wrapped to the content, and
            // centred horizontally within the toolbar.
            val layoutParams =
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL
                )
            addView(toolBarView, layoutParams)
        }
    }

    fun setToolBarBg(@DrawableRes drawableRes: Int) {
        toolBarRoot.setBackgroundResource(drawableRes)
    }

    //设置文本
    fun setLeftTxt(txt: CharSequence?) {
        // Passing null as the colour keeps the text's current colour.
        updateLeftText(txt, null)
    }

    /**
     * 更新左边文本内容
     * @param txt 文本
     * @param textColor 文本颜色
     */
    fun updateLeftText(txt: CharSequence?, @ColorRes textColor: Int?) {
        // Null hides the text, while an empty string keeps it visible. onClick ignores taps on
        // empty text, so a left area with only empty text does not fire leftListener.
        txt.run {
            if (null != this) {
                leftText.visibility = VISIBLE
                leftText.text = txt
                // The colour is a resource ID and is resolved against the context. When it is
                // null, the previously set colour remains.
                textColor?.let {
                    leftText.setTextColor(
                        ContextCompat.getColor(context, textColor)
                    )
                }
            } else {
                leftText.visibility = GONE
            }
        }
    }

    //设置图标
    fun setLeftIcon(@DrawableRes icon: Int) {
        // Nothing here hides the icon again; once shown, the left area always counts as clickable
        // in onClick.
        leftImage.visibility = VISIBLE
        leftImage.setImageResource(icon)
    }

    /**
     * 设置右侧副文本
     * @param txt
     */
    fun setRightChildTxt(txt: CharSequence?) {
        updateRightChildText(txt, null)
    }

    /**
     * 更新右侧副文本内容
     * @param txt 文本
     * @param textColor 文本颜色
     */
    fun updateRightChildText(txt: CharSequence?, @ColorRes textColor: Int?) {
        // Follows the same rules as updateLeftText: null hides the secondary text, and the colour
        // is applied only when given.
        txt.run {
            if (null != this) {
                rightChildText.visibility = VISIBLE
                rightChildText.text = txt
                textColor?.let {
                    rightChildText.setTextColor(
                        ContextCompat.getColor(context, textColor)
                    )
                }
            } else {
                rightChildText.visibility = GONE
            }
        }
    }

    /**
     * 设置右侧副按钮图标
     * @param icon
     */
    fun setRightChildIcon(@DrawableRes icon: Int) {
        // Once shown, this icon makes the secondary right area forward taps to rightChildListener
        // even if its text is empty.
        rightChildImage.visibility = VISIBLE
        rightChildImage.setImageResource(icon)
    }

    /**
     * 设置右侧按钮文本
     * @param txt 文本信息
     */
    fun setRightTxt(txt: CharSequence?) {
        updateRightText(txt, null)
    }


    /**
     * 更新右侧文本内容
     * @param txt  文本
     * @param textColor 文本颜色
     */
    fun updateRightText(txt: CharSequence?, @ColorRes textColor: Int?) {
        // Null hides the right text. Text that is visible but empty stays on screen, yet onClick
        // does not forward its taps.
        txt.run {
            if (null != this) {
                rightText.visibility = VISIBLE
                rightText.text = txt
                textColor?.let {
                    rightText.setTextColor(
                        ContextCompat.getColor(context, textColor)
                    )
                }
            } else {
                rightText.visibility = GONE
            }
        }
    }

    /**
     * 设置右侧按钮图标
     * @param icon
     */
    fun setRightIcon(@DrawableRes icon: Int) {
        // Shows the icon; onClick forwards taps on it only while it is visible.
        rightImage.visibility = VISIBLE
        rightImage.setImageResource(icon)
    }

    override fun onClick(view: View) {
        // Every tap on the four wired views is passed to Tracker first, including taps that no
        // listener handles.
        Tracker.onClick(view)
        when (view.id) {
            R.id.left_part -> {
                if (::leftListener.isInitialized) {
                    // Either a visible non-empty text or a visible icon qualifies. For example, a
                    // left text of "" with the image gone drops the tap.
                    if (leftText.visibility == VISIBLE && leftText.text.toString().length > 0
                        || leftImage.visibility == VISIBLE
                    ) {
                        leftListener(view)
                    }
                }
            }
            R.id.right_part_child -> {
                if (::rightChildListener.isInitialized) {
                    if (rightChildText.visibility == VISIBLE && rightChildText.text.toString().length > 0
                        || rightChildImage.visibility == VISIBLE
                    ) {
                        rightChildListener(view)
                    }
                }
            }
            R.id.right_text -> {
                if (::rightTextListener.isInitialized) {
                    // This branch checks only the text, because the right icon has its own view
                    // and listener.
                    if (rightText.visibility == VISIBLE && rightText.text.toString().length > 0) {
                        rightTextListener(view)
                    }
                }
            }
            R.id.right_image -> {
                if (::rightImageListener.isInitialized) {
                    if (rightImage.visibility == VISIBLE) {
                        rightImageListener(view)
                    }
                }
            }
        }
    }

    //设置中间标题
    fun setCenterTitle(title: CharSequence?) {
        // Unlike the left and right texts, null here only clears the title text and leaves its
        // visibility unchanged.
        title.run {
            if (null != this) {
                centerTitle.visibility = VISIBLE
                centerTitle.text = title
            } else {
                centerTitle.text = ""
            }
        }

    }

}
