/*
 * Shows one of several placeholder states (loading, no network, no data, hidden, book offline,
 * image-only text) over a content area by toggling the visibility of child views inflated from a
 * single layout. The state lives in mEmptyStatus; the XML attribute sets it first and then
 * setEmptyStatus or hide, and each change goes through _switchEmptyView, which is the only place
 * visibility is decided. The no-data text and icon are stored in fields and applied only when that
 * state is entered. A click on the error container or the offline-book text goes to onClick, which
 * uses the current state to pick between the offline-book listener and the retry listener.
 */
package com.cyvanex.tellefen.ui.readercore.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 空布局
 *
 */
public class EmptyLayout extends FrameLayout implements View.OnClickListener {

    /**
     * 加载状态
     */
    public static final int STATUS_LOADING = 1;
    /**
     * 网络错误
     */
    public static final int STATUS_NO_NET = 2;
    /**
     * 没有数据
     */
    public static final int STATUS_NO_DATA = 3;
    /**
     * 隐藏
     */
    public static final int STATUS_HIDE = 4;

    /**
     * 无正版书源
     */
    public static final int STATUS_NO_BOOK = 5;
    /**
     * 章节无图
     */
    public static final int STATUS_NO_IMAGE = 6;


    @Retention(RetentionPolicy.SOURCE)
    public @interface EmptyStatus {

    }

    /**
     * Holds one of the STATUS_ values; it is overwritten from the XML attribute in init and is
     * read in onClick, so it also decides which listener a click reaches.
     */
    private int mEmptyStatus = STATUS_LOADING;

    private int mBgColor;
    /**
     * Icon and tip for the no-data state; _switchEmptyView reads them only when it enters
     * STATUS_NO_DATA, so changing them does not refresh a state already on screen.
     */
    private int mNoDataRes;
    private CharSequence mNoDataTip;
    FrameLayout mEmptyLayout;

    View mRlEmptyContainer, mEmptyLoading;
    TextView mTvEmptyMessage;
    ImageView mLoading;
    private LinearLayout empty_book;
    private TextView onlyText;

    private Context mContext;

    private TextView tv_empty_book;

    private OnEmptyBookListener onEmptyBookListener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The view has no own drawing, so its onDraw is skipped; the inflated children still draw.
        setWillNotDraw(true);
        // Inflating with this as root attaches the layout as children, which every following
        // findViewById relies on.
        inflate(mContext, R.layout.readercore_layout_empty_loading, this);
        empty_book = findViewById(R.id.empty_book);
        tv_empty_book = findViewById(R.id.tv_empty_book);
        mTvEmptyMessage = findViewById(R.id.tv_net_error);
        mRlEmptyContainer = findViewById(R.id.rl_empty_container);
        onlyText = findViewById(R.id.only_text);
        mEmptyLoading = findViewById(R.id.empty_loading);
        mEmptyLayout = findViewById(R.id.fl_empty_root);
        mLoading = findViewById(R.id.progress_loading);
        Glide.with(ApplicationContext.context())
                .load(R.mipmap.ic_empty_loading)
                .into(mLoading);
        // Both clickable areas share the same onClick, which does not look at which view was
        // tapped.
        findViewById(R.id.rl_empty_container).setOnClickListener(this);
        findViewById(R.id.tv_empty_book).setOnClickListener(this);
        // With the one-argument constructor attrs is null, so the defaults apply: STATUS_LOADING
        // and a colour of -1.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EmptyLayoutAttrs);
        // 索引1为状态，索引0为背景色（默认白色）
        mEmptyStatus = typedArray.getInteger(1, STATUS_LOADING);
        mBgColor = typedArray.getColor(0, -1);
        // The colour goes on the inner root view, not on this FrameLayout.
        mEmptyLayout.setBackgroundColor(mBgColor);
        tv_empty_book.setText(Html.fromHtml("该书籍已下线"+"<br>"+"<font color='#FF7354'>去书城</font>找找更多好书吧"));
        typedArray.recycle();
        // These defaults must be set before _switchEmptyView, because a no-data status from XML
        // reads them at once.
        mNoDataTip = getContext().getString(R.string.empty_no_data_tip);
        mNoDataRes = R.mipmap.ic_no_data;
        _switchEmptyView();
    }

    public FrameLayout getEmptyLayoutRoot() {
        return mEmptyLayout;
    }

    public void hide() {
        mEmptyStatus = STATUS_HIDE;
        _switchEmptyView();
    }


    /**
     * 设置空状态，无网络时显示网络错误
     */
    public void setEmptyStatus(int status) {
        // Any requested status, STATUS_HIDE included, becomes STATUS_NO_NET while the network is
        // down; for example setEmptyStatus(STATUS_NO_DATA) offline shows the network error
        // instead.
        if (NetUtils.isNetworkAvailable(mContext)) {
            mEmptyStatus = status;
        } else {
            mEmptyStatus = STATUS_NO_NET;
        }
        _switchEmptyView();
    }

    public int getEmptyStatus() {
        return mEmptyStatus;
    }

    /**
     * 设置空布局提示消息
     */
    public void setEmptyMessage(CharSequence message) {
        mTvEmptyMessage.setText(message);
    }

    /**
     * 隐藏错误图标
     */
    public void hideErrorIcon() {
        mTvEmptyMessage.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 设置错误图标
     */
    public void setErrorIcon(@DrawableRes int drawableId) {
        mTvEmptyMessage.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
    }

    /**
     * 更新空布局视图显示
     */
    private void _switchEmptyView() {
        // A status with no matching case changes nothing. Each visible branch sets all four
        // children, so child visibility left over from an earlier state never shows.
        switch (mEmptyStatus) {
            case STATUS_LOADING: {
                if (mContext != null) {
                    Glide.with(mContext)
                            .asGif()
                            .load(R.mipmap.ic_empty_loading)
                            .into(mLoading);
                }
                setVisibility(VISIBLE);
                mRlEmptyContainer.setVisibility(GONE);
                empty_book.setVisibility(GONE);
                mEmptyLoading.setVisibility(VISIBLE);
                onlyText.setVisibility(GONE);
                break;
            }
            case STATUS_NO_NET: {
                setVisibility(VISIBLE);
                mEmptyLoading.setVisibility(GONE);
                mRlEmptyContainer.setVisibility(VISIBLE);
                empty_book.setVisibility(GONE);
                // The network message and icon replace whatever setEmptyMessage or setErrorIcon
                // set before.
                setEmptyMessage(getContext().getString(R.string.empty_net_error_tip));
                onlyText.setVisibility(GONE);
                setErrorIcon(R.mipmap.ic_net_err);
                break;
            }
            case STATUS_NO_DATA: {
                setVisibility(VISIBLE);
                mEmptyLoading.setVisibility(GONE);
                empty_book.setVisibility(GONE);
                mRlEmptyContainer.setVisibility(VISIBLE);
                setEmptyMessage(mNoDataTip);
                onlyText.setVisibility(GONE);
                setErrorIcon(mNoDataRes);
                break;
            }
            // Hiding the root covers every child, so the error container and the text-only view
            // keep their old visibility here.
            case STATUS_HIDE: {
                mEmptyLoading.setVisibility(GONE);
                empty_book.setVisibility(GONE);
                setVisibility(GONE);
                break;
            }

            case STATUS_NO_BOOK: {
                setVisibility(VISIBLE);
                mEmptyLoading.setVisibility(GONE);
                mRlEmptyContainer.setVisibility(GONE);
                empty_book.setVisibility(VISIBLE);
                onlyText.setVisibility(GONE);
                break;
            }

            // The root's own visibility is not touched, so after hide() this state stays invisible
            // until something makes the view visible again.
            case STATUS_NO_IMAGE: {
                mEmptyLoading.setVisibility(GONE);
                empty_book.setVisibility(GONE);
                mRlEmptyContainer.setVisibility(GONE);
                onlyText.setVisibility(VISIBLE);
                break;
            }
        }
    }

    /**
     * 重试事件回调接口
     */
    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * Sets what STATUS_NO_IMAGE shows; it does not change the status.
     */
    public void setOnlyText(String text, int textColor) {
        onlyText.setText(text);
        onlyText.setTextColor(textColor);
    }

    public void setRetryListener(OnRetryListener onRetryListener) {
        this.mOnRetryListener = onRetryListener;
    }

    private OnRetryListener mOnRetryListener;

    public void setOnEmptyBook(OnEmptyBookListener onEmptyBookListener) {
        this.onEmptyBookListener = onEmptyBookListener;
    }

    public interface OnEmptyBookListener {
        void OnEmptyBookClick();
    }

    @Override
    public void onClick(View view) {
        // In STATUS_NO_BOOK only the offline-book listener runs; in STATUS_LOADING neither runs;
        // every other status runs only the retry listener.
        if (onEmptyBookListener!=null&& mEmptyStatus == STATUS_NO_BOOK) {
            onEmptyBookListener.OnEmptyBookClick();
        }

        if (mOnRetryListener != null && mEmptyStatus != STATUS_LOADING && mEmptyStatus != STATUS_NO_BOOK) {
            mOnRetryListener.onRetry();
        }
    }

    /**
     * Replaces the XML colour on the inner root; mBgColor keeps the XML value.
     */
    public void setBackgroundBgColor(@ColorInt int bgColor) {
        mEmptyLayout.setBackgroundColor(bgColor);
    }

    public void setNoDataTip(CharSequence noDataTip, int tipIcon) {
        // An empty tip drops the whole call, so the icon is not stored either.
        if (TextUtils.isEmpty(noDataTip)) return;
        mNoDataTip = noDataTip;
        mNoDataRes = tipIcon;
    }

    public void setNoDataTip(CharSequence noDataTip) {
        if (TextUtils.isEmpty(noDataTip)) return;
        mNoDataTip = noDataTip;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * Unlike setNoDataTip there is no check; the new icon applies the next time STATUS_NO_DATA is
     * entered.
     */
    public void setNoDataRes(@DrawableRes int res){
        this.mNoDataRes =res;
    }
}
