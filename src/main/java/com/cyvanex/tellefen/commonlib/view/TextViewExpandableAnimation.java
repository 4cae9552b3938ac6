/*
 * Collapsible text block that shows expandLines lines when shrunk and every line when expanded,
 * toggled by tapping the text or the toggle row. doAnimation animates the change: a worker thread
 * posts one max-lines message per line to the handler, then a closing message whose code picks the
 * state update. That update is changeExpandState after a tap, or setExpandState after the first
 * layout or setExpandLines. The full line count, textLines, is taken at the first pre-draw after
 * setText, so setText must run before a toggle has a target; isShrink carries the current state
 * between these paths.
 */
package com.cyvanex.tellefen.commonlib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.cyvanex.module_businesslayerlib.R;

public class TextViewExpandableAnimation extends LinearLayout implements View.OnClickListener {

  /**
   * Full line count of the current text, as measured by setText; 0 until the first pre-draw.
   */
  private int textLines;
  private Drawable drawableShrink;
  private Drawable drawableExpand;
  /**
   * True when collapsed to expandLines; clickImageToggle flips it before the listener is told.
   */
  private boolean isShrink = false; // 用来标记状态的
  public OnStateChangeListener onStateChangeListener;

  private boolean isExpandNeeded = false;
  /**
   * Limits the pre-draw measurement in setText to the first text set on this view.
   */
  private boolean isInitTextView = true;

  private int expandLines;//收起状态时显示的行数
  private int textViewStateColor;
  private CharSequence textContent;

  private int textContentColor;
  private float textContentSize;
  /**
   * Milliseconds the worker sleeps before each one-line step; for example, going from 5 to 20
   * lines takes 15 steps, about 45 ms.
   */
  private int sleepTime =  3;
  private Thread thread;
  private String textExpand;
  private String textShrink;
  private RelativeLayout rlToggleLayout;
  private TextView textView;
  private ImageView ivExpandOrShrink;
  private TextView tvState;

  /**
   * WHAT is one animation step; the other two codes mark the end of an animation and choose which
   * state update runs.
   */
  private final int WHAT = 2;
  private final int WHAT_ANIMATION_END = 3;
  private final int WHAT_EXPAND_ONLY = 4;

  @SuppressLint("HandlerLeak")
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (WHAT == msg.what) {//动画
        textView.setMaxLines(msg.arg1);
        textView.invalidate();
      } else if (WHAT_ANIMATION_END == msg.what) {//动画结束
        setExpandState(msg.arg1);
      } else if (WHAT_EXPAND_ONLY == msg.what) {//点击切换
        changeExpandState(msg.arg1);
      }
      super.handleMessage(msg);
    }
  };

  public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
    super(context, attrs);
    initValue(context, attrs);
    initView(context);
    initClick();
  }

  private void initValue(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewExpandableAnimation);
    expandLines = typedArray.getInteger(R.styleable.TextViewExpandableAnimation_tvea_expandLines, 5);
    drawableShrink = typedArray.getDrawable(R.styleable.TextViewExpandableAnimation_tvea_shrinkBitmap);
    drawableExpand = typedArray.getDrawable(R.styleable.TextViewExpandableAnimation_tvea_expandBitmap);
    textViewStateColor = typedArray.getColor(R.styleable.TextViewExpandableAnimation_tvea_textStateColor,
        ContextCompat.getColor(context, R.color.colorPrimary));
    textShrink = typedArray.getString(R.styleable.TextViewExpandableAnimation_tvea_textShrink);
    textExpand = typedArray.getString(R.styleable.TextViewExpandableAnimation_tvea_textExpand);

    if (null == drawableShrink)
      drawableShrink = ContextCompat.getDrawable(context, R.drawable.ic_up);
    if (null == drawableExpand)
      drawableExpand = ContextCompat.getDrawable(context, R.drawable.ic_down);

    textContentColor = typedArray.getColor(R.styleable.TextViewExpandableAnimation_tvea_textContentColor,
        ContextCompat.getColor(context, R.color.color_gray_light_content_text));
    // The value is in pixels; the fallback 14 is applied as 14 px by setTextSize on the paint
    // below.
    textContentSize = typedArray.getDimension(R.styleable.TextViewExpandableAnimation_tvea_textContentSize, 14f);
    typedArray.recycle();
  }

  private void initView(Context context) {
    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    layoutInflater.inflate(R.layout.layout_textview_expand_animation, this);
    rlToggleLayout = (RelativeLayout) findViewById(R.id.rl_expand_text_view_animation_toggle_layout);
    textView = (TextView) findViewById(R.id.tv_expand_text_view_animation);
    textView.setTextColor(textContentColor);
    textView.getPaint().setTextSize(textContentSize);
    ivExpandOrShrink = (ImageView) findViewById(R.id.iv_expand_text_view_animation_toggle);
    tvState = (TextView) findViewById(R.id.tv_expand_text_view_animation_hint);
    tvState.setTextColor(textViewStateColor);
  }

  private void initClick() {
    textView.setOnClickListener(this);
    rlToggleLayout.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    Tracker.onClick(v);
    // The listener gets isShrink after the flip, so true means this tap started a collapse; the
    // animation is still running when it is called.
    if (R.id.rl_expand_text_view_animation_toggle_layout == v.getId() || R.id.tv_expand_text_view_animation == v.getId()) {
      clickImageToggle();

      // 这里可以做一些额外的工作,例如,当状态被改变时使用
      if (onStateChangeListener != null) {
        onStateChangeListener.onStateChange(isShrink);
      }
    }
  }

  private void clickImageToggle() {
    if (isShrink) {
      // When collapsed, go from expandLines up to textLines; when expanded, go back down.
      doAnimation(expandLines, textLines, WHAT_EXPAND_ONLY);
    } else {
      doAnimation(textLines, expandLines, WHAT_EXPAND_ONLY);
    }
    isShrink = !isShrink;
  }

  /**
   * @param what  动作结束后的动作.为了复用,Animation是做了一定的间隔的,所以必须要有动作结束后的动作标记
   */
  private void doAnimation(final int start, final int end, final int what) {
    thread = new Thread(new Runnable() {

      @Override
      public void run() {
        if (start < end) {
          int curShowLines = start;
          while (curShowLines++ < end) {
            Message msg = handler.obtainMessage(WHAT, curShowLines, 0);
            try {
              Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
            handler.sendMessage(msg);
          }
        } else if (start > end) {
          int curShowLines = start;
          while (curShowLines-- > end) {
            Message msg = handler.obtainMessage(WHAT, curShowLines, 0);
            try {
              Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
            handler.sendMessage(msg);
          }
        }
        // The closing message always carries end, which both state handlers compare with
        // textLines.
        Message endMessage = handler.obtainMessage(what, end, 0);
        handler.sendMessage(endMessage);
      }
    });
    thread.start();
  }

  /**
   * 设置状态
   */
  public void resetState(boolean flag) {
    // flag true means collapsed. When the text fits in expandLines, flag is ignored for the views
    // and doNotExpand runs instead.
    this.isShrink = flag;
    if (textLines > expandLines) {
      if (flag) {
        rlToggleLayout.setVisibility(View.VISIBLE);
        ivExpandOrShrink.setBackgroundDrawable(drawableExpand);
        textView.setOnClickListener(this);
        textView.setMaxLines(expandLines);
        tvState.setText(textExpand);
      } else {
        rlToggleLayout.setVisibility(View.VISIBLE);
        ivExpandOrShrink.setBackgroundDrawable(drawableShrink);
        textView.setOnClickListener(this);
        textView.setMaxLines(textLines);
        tvState.setText(textShrink);
      }
    } else {
      doNotExpand();
    }
  }

  /**
   * 改变展开状态图标
   */
  private void changeExpandState(int nowIndex) {
    rlToggleLayout.setVisibility(View.VISIBLE);
    // nowIndex is the line count the animation ended on; fewer than textLines means collapsed, so
    // the expand icon and label are offered.
    if (nowIndex < textLines) {
      ivExpandOrShrink.setBackgroundDrawable(drawableExpand);
      tvState.setText(textExpand);
    } else {
      ivExpandOrShrink.setBackgroundDrawable(drawableShrink);
      tvState.setText(textShrink);
    }
  }

  /**
   * 设置初始展开文案
   */
  private void setExpandState(int nowIndex) {
    // Unlike changeExpandState, this also writes isShrink and hides the toggle when the whole text
    // fits, for example after setExpandLines raises the limit above the line count.
    if (nowIndex < textLines) {
      isShrink = true;
      rlToggleLayout.setVisibility(View.VISIBLE);
      textView.setOnClickListener(this);
      tvState.setText(textExpand);
    } else {
      isShrink = false;
      rlToggleLayout.setVisibility(View.GONE);
      textView.setOnClickListener(null);
      tvState.setText("");
    }
  }

  private void doNotExpand() {
    // Text that fits still gets expandLines as its limit, which, being at or above the line count,
    // shows every line.
    textView.setMaxLines(expandLines);
    rlToggleLayout.setVisibility(View.GONE);
    textView.setOnClickListener(null);
    tvState.setText("");
  }

  public CharSequence getTextContent() {
    return textContent;
  }

  public int getExpandLines() {
    return expandLines;
  }

  public void setExpandLines(int expandLines) {
    // Animates from the lines now shown to the new limit, capped at textLines. For example, with
    // 10 lines collapsed at 5, setExpandLines(3) steps 4, 3 and stays collapsed;
    // setExpandLines(12) from the same state steps 6 to 10 and then hides the toggle. The field
    // changes right after the thread starts.
    int start = isShrink ? this.expandLines : this.textLines;
    int end = textLines >= expandLines ? expandLines : textLines;
    doAnimation(start, end, WHAT_ANIMATION_END);
    this.expandLines = expandLines;
  }

  public interface OnStateChangeListener {

    void onStateChange(boolean isShrink);

  }

  /**
   * 展开文本高度变化监听事件
   */
  public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
    this.onStateChangeListener = onStateChangeListener;
  }

  public int getSleepTime() {
    return sleepTime;
  }

  public void setSleepTime(int sleepTime) {
    this.sleepTime = sleepTime;
  }

  public Drawable getDrawableShrink() {
    return drawableShrink;
  }

  /**
   * Affects only later state changes; the icon already shown is not replaced.
   */
  public void setDrawableShrink(Drawable drawableShrink) {
    this.drawableShrink = drawableShrink;
  }

  public Drawable getDrawableExpand() {
    return drawableExpand;
  }

  public void setDrawableExpand(Drawable drawableExpand) {
    this.drawableExpand = drawableExpand;
  }

  //这里的text需要一开始就设置完毕,才会去动画
  public void setText(CharSequence charSequence) {
    textContent = charSequence;
    // toString drops any spans from the shown text; textContent keeps the original sequence.
    textView.setText(charSequence.toString());
    // Adds a listener on every call, which removes itself on its first pass. Only the first pass
    // after layout measures, because isInitTextView is then cleared. Returning true lets the draw proceed.
    textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        textView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (isInitTextView) {
          textLines = textView.getLineCount();
          isExpandNeeded = textLines > expandLines;
          isInitTextView = false;
          if (isExpandNeeded) {
            isShrink = true;
            textView.setMaxLines(expandLines);
            // 大于的情况
            doAnimation(expandLines, expandLines, WHAT_ANIMATION_END);
          } else {
            isShrink = false;
            doNotExpand();
          }
        }
        return true;
      }
    });

    // Later calls read the count at once, since the pre-draw branch no longer runs for them.
    if (!isInitTextView) {
      textLines = textView.getLineCount();
    }
  }

}
