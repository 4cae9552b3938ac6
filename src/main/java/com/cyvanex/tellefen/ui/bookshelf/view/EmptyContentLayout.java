/*
 * Overlay that shows one of five states over content: loading, no network, no data, hidden, or
 * book offline. The state is held in mEmptyStatus. init inflates empty_loading_layout, reads the
 * starting status and background colour from XML attributes, and applies that state. Afterwards,
 * hide and setEmptyStatus change the field and call _switchEmptyView, which toggles the loading
 * view, message container and offline-book panel and fills in the text and icon. setEmptyStatus
 * replaces any requested state with STATUS_NO_NET while the network is unavailable. Taps on the
 * message container or the offline text reach onClick, which notifies the listeners according to
 * the current status.
 */
package com.cyvanex.tellefen.ui.bookshelf.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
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
import androidx.annotation.IntDef;

import com.bumptech.glide.Glide;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EmptyContentLayout extends FrameLayout implements View.OnClickListener {

    @IntDef({STATUS_LOADING, STATUS_NO_NET, STATUS_NO_DATA, STATUS_HIDE, STATUS_NO_BOOK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EmptyStatus {

    }

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_NO_NET = 2;
    public static final int STATUS_NO_DATA = 3;
    public static final int STATUS_HIDE = 4;
    public static final int STATUS_NO_BOOK = 5;
    TextView mTvEmptyMessage;
    FrameLayout mEmptyLayout;
    View mEmptyLoading;
    ImageView mLoading;
    View mRlEmptyContainer;

    /**
     * Starts as loading; init then overwrites it from the layout attribute, which also defaults to
     * loading.
     */
    @EmptyStatus
    private int mEmptyStatus = STATUS_LOADING;
    private OnRetryListener mOnRetryListener;
    private OnEmptyBookListener onEmptyBookListener;
    private Context mContext;
    /**
     * mNoDataRes and mNoDataTip are used only when STATUS_NO_DATA is applied, so changing them
     * takes effect on the next switch to that state.
     */
    private int mNoDataRes;
    private CharSequence mNoDataTip;
    private int mBgColor;

    private LinearLayout empty_book;
    private TextView tv_empty_book;

    public EmptyContentLayout(Context context) {
        this(context, null);
    }

    public EmptyContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Only this view's own onDraw is skipped; the inflated children still draw normally.
        setWillNotDraw(true);
        View v = View.inflate(mContext, R.layout.empty_loading_layout, this);
        mTvEmptyMessage = v.findViewById(R.id.tv_net_error);
        tv_empty_book = v.findViewById(R.id.tv_empty_book);
        empty_book = v.findViewById(R.id.empty_book);
        mRlEmptyContainer = v.findViewById(R.id.rl_empty_container);
        mEmptyLoading = v.findViewById(R.id.empty_loading);
        mEmptyLayout = v.findViewById(R.id.emptyContentLayout);
        mLoading = v.findViewById(R.id.progress_loading);
        mLoading.setImageResource(R.mipmap.ic_empty_loading);
        v.findViewById(R.id.rl_empty_container).setOnClickListener(this);
        v.findViewById(R.id.tv_empty_book).setOnClickListener(this);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.EmptyContentLayout);
        // Index 1 of the styleable array gives the starting status and index 0 the background
        // colour, with loading and white as the defaults.
        mEmptyStatus = array.getInteger(1, STATUS_LOADING);
        mBgColor = array.getColor(0, Color.WHITE);
        mEmptyLayout.setBackgroundColor(mBgColor);
        tv_empty_book.setText(Html.fromHtml("该书籍已下线<font color='#FF7354'>\n去书城</font>找找更多好书吧"));
        // The TypedArray is returned to its pool here, so it must not be read after this line.
        array.recycle();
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
     * @param emptyStatus Status
     */

    public void setEmptyStatus(@EmptyStatus int emptyStatus) {
        // The network check wins over the request: setEmptyStatus(STATUS_NO_DATA) while offline
        // shows the no-network screen, and so does STATUS_HIDE, so hide() is the way to hide the
        // overlay regardless of connectivity.
        if (NetUtils.isNetworkAvailable(mContext)) {
            mEmptyStatus = emptyStatus;
        } else {
            mEmptyStatus = STATUS_NO_NET;
        }
        _switchEmptyView();
    }

    public int getEmptyStatus() {
        return mEmptyStatus;
    }

    public void setEmptyMessage(CharSequence message) {
        mTvEmptyMessage.setText(message);
    }

    public void hideErrorIcon() {
        // Clears every compound drawable, including the top icon; the next switch to no-data or
        // no-network sets an icon again.
        mTvEmptyMessage.setCompoundDrawables(null, null, null, null);
    }

    public void setErrorIcon(@DrawableRes int resId) {

        //noinspection AlibabaUndefineMagicConstant
        mTvEmptyMessage.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    private void _switchEmptyView() {
        switch (mEmptyStatus) {
            case STATUS_LOADING:
                // Activity.isDestroyed exists only from API 17, so older devices check isFinishing
                // instead; Glide refuses loads for a destroyed activity. The cast requires the
                // context to be an Activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (mContext != null && !((Activity) mContext).isDestroyed()) {
                        Glide.with(mContext).asGif().load(R.mipmap.ic_empty_loading).into(mLoading);
                    }
                } else {
                    if (mContext != null && !((Activity) mContext).isFinishing()) {
                        Glide.with(mContext).asGif().load(R.mipmap.ic_empty_loading).into(mLoading);
                    }
                }
                setVisibility(VISIBLE);
                mRlEmptyContainer.setVisibility(GONE);
                empty_book.setVisibility(GONE);
                mEmptyLoading.setVisibility(VISIBLE);
                break;
            case STATUS_NO_DATA:
                setVisibility(View.VISIBLE);
                mEmptyLoading.setVisibility(View.GONE);
                empty_book.setVisibility(GONE);
                mRlEmptyContainer.setVisibility(VISIBLE);
                setEmptyMessage(mNoDataTip);
                setErrorIcon(mNoDataRes);
                break;

            case STATUS_NO_NET:
                setVisibility(View.VISIBLE);

                mEmptyLoading.setVisibility(View.GONE);
                mRlEmptyContainer.setVisibility(VISIBLE);
                empty_book.setVisibility(GONE);
                setEmptyMessage(getContext().getString(R.string.empty_net_error_tip));
                setErrorIcon(R.mipmap.ic_net_err);
                break;
            // Hiding the whole view makes the children's visibility irrelevant, so
            // mRlEmptyContainer is left as it was.
            case STATUS_HIDE:
                mEmptyLoading.setVisibility(View.GONE);
                empty_book.setVisibility(GONE);
                setVisibility(View.GONE);
                break;
            case STATUS_NO_BOOK:
                setVisibility(VISIBLE);
                mEmptyLoading.setVisibility(View.GONE);
                mRlEmptyContainer.setVisibility(GONE);
                empty_book.setVisibility(VISIBLE);
                break;
        }
    }

    public void setRetryListener(OnRetryListener retryListener) {
        mOnRetryListener = retryListener;
    }

    public void setOnEmptyBook(OnEmptyBookListener onEmptyBookListener) {
        this.onEmptyBookListener = onEmptyBookListener;
    }

    @Override
    public void onClick(View v) {
        // The two checks are independent: in STATUS_NO_BOOK with both listeners set, one tap fires
        // OnEmptyBookClick and then onRetry. Retry is suppressed only while loading.
        if (onEmptyBookListener != null && mEmptyStatus == STATUS_NO_BOOK) {
            onEmptyBookListener.OnEmptyBookClick();
        }
        if (mOnRetryListener != null && mEmptyStatus != STATUS_LOADING) {
            mOnRetryListener.onRetry();
        }
    }


    public void setBackgroundBgColor(@ColorInt int backgroundBgColor) {
        mEmptyLayout.setBackgroundColor(backgroundBgColor);
    }

    /**
     * 无数据内容展示
     *
     * @param noDataTip 内容
     * @param res       图片
     */
    public void setNoDataTip(CharSequence noDataTip, int res) {
        // A null or empty tip is ignored, and in that case res is left unchanged as well.
        if (TextUtils.isEmpty(noDataTip)) {
            return;
        }
        mNoDataTip = noDataTip;
        mNoDataRes = res;
    }

    /**
     * 无数据内容展示
     *
     * @param noDataTip 内容
     */
    public void setNoDataTip(CharSequence noDataTip) {
        if (TextUtils.isEmpty(noDataTip)) {
            return;
        }
        mNoDataTip = noDataTip;

    }

    public void setNoDataRes(int res) {
        mNoDataRes = res;

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public interface OnRetryListener {
        void onRetry();
    }

    public interface OnEmptyBookListener {
        void OnEmptyBookClick();
    }
}
