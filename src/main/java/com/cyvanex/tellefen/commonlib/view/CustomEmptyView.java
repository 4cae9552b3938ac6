/*
 * Placeholder frame that shows loading, empty, failure or hidden states over other content, driven
 * by one status code. Every public setter stores text, icon, colour or status fields and then
 * calls _switchEmptyView. That method reads those fields and sets visibility, text and images on
 * the child views that init inflates from one layout. Taps on the retry text, or on the tip when a
 * colour is set, reach onClick, which fires the OnRetryListener and moves the view back to
 * loading. NetUtils is checked on status changes and clicks, and isErrorNet lets a later
 * window-focus change retry once the network returns.
 */
package com.cyvanex.tellefen.commonlib.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.module_businesslayerlib.R;
import com.cyvanex.widget.GlideLoadUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CustomEmptyView extends FrameLayout implements View.OnClickListener {

  /**
   * Status codes held in mEmptyStatus and matched in _switchEmptyView; the XML status attribute is
   * read as a raw integer into the same field.
   */
  public static final int STATUS_LOADING = 1;
  public static final int STATUS_NO_NET = 2;
  public static final int STATUS_NO_DATA = 3;
  public static final int STATUS_HIDE = 4;
  public static final int STATUS_LOADFAIL = 5;
  public FrameLayout mEmptyLayout;
  /**
   * Drawable id for the icon; -1 means no icon in the no-data state. It is 0 until a setter
   * assigns it.
   */
  private int mNoDataRes;
  private CharSequence mNoDataTip;
  private int mEmptyStatus = STATUS_LOADING;
  /**
   * Colour resource id for the tip text, or -1 for none; any other value also makes the tip
   * clickable in the no-data state.
   */
  private int mContentColor = -1;
  private OnRetryListener mOnRetryListener;
  private Context mContext;
  public LottieAnimationView imageviewLoading;
  public ImageView imageviewLeftIcon;
  public ImageView imageviewErrorIcon;
  public ImageView imageviewTopIcon;
  public TextView textViewEmptyContent;
  public RelativeLayout emptyContentLayout;
  private TextView textViewAgginLoad;
  private TextView textViewRefreshText;
  /**
   * Image URL for the small icon beside the tip; a non-empty value shows and loads that icon in
   * the no-data state.
   */
  private String mTextLeftUrl = "";
  //错误原因
  private String mErrorHint;
  /**
   * Set when the failure is the no-network one, so onWindowFocusChanged can retry once the network
   * is back.
   */
  private boolean isErrorNet = false;
  private OnEmptyBookListener onEmptyBookListener;

  @IntDef({STATUS_LOADING, STATUS_NO_NET, STATUS_NO_DATA, STATUS_HIDE, STATUS_LOADFAIL})
  @Retention(RetentionPolicy.SOURCE)
  public @interface EmptyStatus {
  }

  public CustomEmptyView(Context context) {
    this(context, null);
  }

  public CustomEmptyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    init(attrs);
  }

  /**
   * 初始化
   */
  private void init(AttributeSet attrs) {
    // The view draws nothing itself; the inflated children render everything.
    setWillNotDraw(true);
    View view = View.inflate(mContext, R.layout.main_empty_loading_layout, this);
    imageviewLoading = view.findViewById(R.id.imageview_loading);
    imageviewErrorIcon = view.findViewById(R.id.imageview_errorIcon);
    textViewEmptyContent = view.findViewById(R.id.textView_emptyContent);
    emptyContentLayout = view.findViewById(R.id.emptyContentLayout);
    imageviewLeftIcon = view.findViewById(R.id.imageview_leftIcon);
    imageviewTopIcon = view.findViewById(R.id.imageview_topIcon);
    textViewAgginLoad = view.findViewById(R.id.textView_agginLoad);
    textViewRefreshText = view.findViewById(R.id.textView_refreshText);
    // The starting status comes from the layout attribute, with loading as the default, and is
    // applied at once so the right state shows before any setter runs.
    TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEmptyView);
    mEmptyStatus = ta.getInteger(R.styleable.CustomEmptyView_status, STATUS_LOADING);
    ta.recycle();
    _switchEmptyView();
  }

  /**
   * 切換返回狀態
   */
  private void _switchEmptyView() {
    // Each branch sets only the views it needs, so anything it leaves alone keeps what the
    // previous state set; the no-network branch changes nothing at all.
    switch (mEmptyStatus) {
      case STATUS_LOADING:
        setVisibility(View.VISIBLE);
        textViewAgginLoad.setVisibility(View.GONE);
        imageviewLoading.setVisibility(View.VISIBLE);
        imageviewErrorIcon.setVisibility(View.INVISIBLE);
        imageviewLeftIcon.setVisibility(View.GONE);
        textViewEmptyContent.setText("");
        break;
      case STATUS_NO_NET:
        break;
      case STATUS_NO_DATA:
        setVisibility(View.VISIBLE);
        textViewAgginLoad.setVisibility(View.GONE);
        imageviewLoading.setVisibility(View.GONE);
        textViewEmptyContent.setText(mNoDataTip);
        if (mNoDataRes != -1) {
          imageviewErrorIcon.setImageResource(mNoDataRes);
          imageviewErrorIcon.setVisibility(View.VISIBLE);
        } else {
          imageviewErrorIcon.setVisibility(View.GONE);
        }
        // A colour turns the tip itself into a retry button routed to onClick. Resources.getColor
        // here takes a colour resource id, not an ARGB value.
        if (mContentColor != -1) {
          textViewEmptyContent.setTextColor(mContext.getResources().getColor(mContentColor));
          textViewEmptyContent.setOnClickListener(this);
        }
        // setNoDataTextResTip stores "0" when the URL is missing, and "0" is non-empty, so once
        // that method has run this branch keeps showing the icon.
        if (!TextUtils.isEmpty(mTextLeftUrl)) {
          imageviewLeftIcon.setVisibility(View.VISIBLE);
          GlideLoadUtils.getInstance().loadContextAvatar(mContext, mTextLeftUrl, imageviewLeftIcon);
        } else {
          imageviewLeftIcon.setVisibility(View.GONE);
        }

        break;
      case STATUS_HIDE:
        setVisibility(View.GONE);
        break;
      case STATUS_LOADFAIL:
        setVisibility(View.VISIBLE);
        textViewAgginLoad.setVisibility(View.VISIBLE);
        imageviewLoading.setVisibility(View.GONE);
        imageviewErrorIcon.setVisibility(View.VISIBLE);
        imageviewLeftIcon.setVisibility(View.GONE);
        // Icon and tip come from setFailView, which sets both before switching to this state.
        imageviewErrorIcon.setImageResource(mNoDataRes);
        textViewEmptyContent.setText(mNoDataTip);
        // Only the no-network hint wires up the refresh text. With the network up, a tap retries;
        // otherwise it opens the wireless settings and sets isErrorNet so the focus handler can
        // retry later.
        if (!TextUtils.isEmpty(mErrorHint)
            && mErrorHint.equals(mContext.getString(R.string.main_nonet_txt))) {
          textViewRefreshText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
              Tracker.onClick(v);
              if (NetUtils.isNetworkAvailable(mContext)) {
                isErrorNet = false;
                if (mOnRetryListener != null) {
                  mOnRetryListener.onRetry();
                }
              } else {
                isErrorNet = true;
                // 无网络跳转网络设置界面
                mContext.startActivity(
                    new Intent(Settings.ACTION_WIRELESS_SETTINGS));
              }
            }
          });
        }
        textViewAgginLoad.setOnClickListener(this);
        break;
      default:
        break;

    }

  }

  /**
   * 获取当前状态
   */
  public int getEmptyStatus() {
    return mEmptyStatus;
  }

  /**
   * 设置状态 根据网络选择状态
   */
  public void setEmptyStatus(int status) {
    // Without a network, any requested status is replaced by STATUS_NO_NET, which _switchEmptyView
    // leaves as is. For example, setEmptyStatus(STATUS_HIDE) while offline keeps the view showing
    // whatever it showed before.
    if (NetUtils.isNetworkAvailable(mContext)) {
      mEmptyStatus = status;
    } else {
      mEmptyStatus = STATUS_NO_NET;
    }
    _switchEmptyView();
  }

  /**
   * 设置错误信息
   */
  public void setFailView(String error) {
    // error must not be null, since equals is called on it. Matching the no-network string picks
    // the network icon and the settings label; any other text gets the generic no-data tip and
    // load-error icon, and is kept only in mErrorHint.
    mErrorHint = error;
    if (error.equals(mContext.getString(R.string.main_nonet_txt))) {
      isErrorNet = true;
      mNoDataTip = mContext.getString(R.string.main_nonet_txt);
      textViewRefreshText.setText(mContext.getString(R.string.main_wifi_setting_txt));
      mNoDataRes = R.drawable.main_net_error_icon;
    } else {
      isErrorNet = false;
      mNoDataTip = mContext.getString(R.string.main_nodata_txt);
      textViewRefreshText.setText("");
      mNoDataRes = R.drawable.main_load_error_icon;
    }
    mEmptyStatus = STATUS_LOADFAIL;
    _switchEmptyView();
  }

  /**
   * 设置无数据显示内容
   */
  public void setNoDataTextResTip(CharSequence mNoDataTip, String textLeftUrl) {
    // An empty tip leaves everything unchanged. Icon and colour are cleared, so the no-data state
    // shows only the text and the left icon.
    if (TextUtils.isEmpty(mNoDataTip)) {
      return;
    }
    this.mNoDataTip = mNoDataTip;
    this.mNoDataRes = -1;
    this.mContentColor = -1;
    if (TextUtils.isEmpty(textLeftUrl)) {
      textLeftUrl = "0";
    }
    this.mTextLeftUrl = textLeftUrl;
    mEmptyStatus = STATUS_NO_DATA;
    _switchEmptyView();
  }

  /**
   * 设置无数据显示
   */
  public void setNoDataTip(CharSequence mNoDataTip, int res) {
    // Keeps the current mContentColor and mTextLeftUrl, so values from an earlier call still
    // apply.
    if (TextUtils.isEmpty(mNoDataTip)) {
      return;
    }
    this.mNoDataTip = mNoDataTip;
    this.mNoDataRes = res;
    mEmptyStatus = STATUS_NO_DATA;
    _switchEmptyView();
  }

  /**
   * 设置顶部图片
   */
  public void setTopImageRes(int imageRes) {
    // Shown whatever the status; nothing in the class hides it again.
    imageviewTopIcon.setVisibility(View.VISIBLE);
    imageviewTopIcon.setImageResource(imageRes);
  }

  /**
   * 设置无数据显示
   */
  public void setNoDataTip(CharSequence mNoDataTip, int res, int textColor) {
    if (TextUtils.isEmpty(mNoDataTip)) {
      return;
    }
    this.mNoDataTip = mNoDataTip;
    this.mNoDataRes = res;
    this.mContentColor = textColor;
    mEmptyStatus = STATUS_NO_DATA;
    _switchEmptyView();
  }

  /**
   * 设置无数据显示内容
   */
  public void setNoDataTip(CharSequence mNoDataTip) {
    // Clears icon and colour like setNoDataTextResTip, but leaves mTextLeftUrl as it was.
    if (TextUtils.isEmpty(mNoDataTip)) {
      return;
    }
    this.mNoDataTip = mNoDataTip;
    this.mNoDataRes = -1;
    this.mContentColor = -1;
    mEmptyStatus = STATUS_NO_DATA;
    _switchEmptyView();
  }

  /**
   * 隐藏 loading
   */
  public void hide() {
    mEmptyStatus = STATUS_HIDE;
    _switchEmptyView();
  }

  /**
   * 重新加载监听器
   */
  public void setRetryListener(OnRetryListener onRetryListener) {
    this.mOnRetryListener = onRetryListener;
  }

  @Override
  public void onClick(View view) {
    Tracker.onClick(view);
    // Retry fires for every status except loading, so a second tap while loading does not trigger
    // it again.
    if (mOnRetryListener != null) {
      if (mEmptyStatus != STATUS_LOADING) {
        mOnRetryListener.onRetry();
      }

    }
    // When offline and not yet marked, show a toast and switch to no-network, which keeps the
    // current views. Otherwise, including a repeat tap while already in no-network, go to loading.
    // The retry above has already fired in both cases.
    if (!NetUtils.isNetworkAvailable(mContext) && mEmptyStatus != STATUS_NO_NET) {
      ToastUtils.showShort(mContext.getString(R.string.main_nonet_txt));
      mEmptyStatus = STATUS_NO_NET;
      _switchEmptyView();
    } else {
      mEmptyStatus = STATUS_LOADING;
      _switchEmptyView();
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    // Any focus gain or loss counts. The flag is cleared only when a listener exists, so without
    // one the check repeats on every change.
    if (isErrorNet && NetUtils.isNetworkAvailable(mContext)) {
      if (mOnRetryListener != null) {
        mOnRetryListener.onRetry();
        isErrorNet = false;
      }
    }
  }

  public interface OnRetryListener {

    void onRetry();

  }

  /**
   * 空书籍点击事件
   */
  public void setOnEmptyBook(OnEmptyBookListener emptyBook) {
    onEmptyBookListener = emptyBook;
  }

  public interface OnEmptyBookListener {

    void OnEmptyBookClick();

  }

  public FrameLayout getEmptyLayoutRoot() {
    return mEmptyLayout;
  }

}
