/*
 * Shows an error panel for book reading and turns the user's taps on it into calls on a
 * ReadErrCallback. Each constructor inflates the error layout into this FrameLayout, caches its
 * child views and keeps the layout's original error text. refreshByErrorCode then makes the layout
 * visible, hides the back view on the first page, shows exactly one of three panels for the error
 * code and rebinds all listeners. Each listener reads mCallback only when an event arrives, so
 * setCallback may be called before or after refreshing. Visibility changes go through
 * ViewGoneAndShowUtils.
 */
package com.tellefen.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.tellefen.common.R;

/**
 * 阅读出错时显示的页面, 按错误类型切换表现
 */
public class BookReadErrorLayout extends FrameLayout
        implements View.OnClickListener {
    /**
     * These are the three panels; each branch of refreshByErrorCode makes one of them visible and
     * hides the other two.
     */
    private LinearLayout linearLayout_offline, LinearLayout_chapterErrorNet, linearLayout_chapterDataLoadError;
    /**
     * This field is public and not final, so each instance can change the code that selects the
     * import-error branch; the default is 11. Codes -1 and -2 are tested first, so they still win
     * if this field is set to one of them.
     */
    public int TXT_IMPORT_ERROR = 11;

    private TextView textView_toSettingNet, textView_catalogView, error_dataLoadError;

    /**
     * Captured in init right after the lookup and before any setText, so the generic branch can
     * restore the layout's own message after the import branch has replaced it with msg.
     */
    private CharSequence defaultDataLoadErrorText;

    private View imageView_Back;

    private SuperTextView textView_refreshData;

    /**
     * May be null; each listener checks it when the event arrives and does nothing if it is unset.
     */
    public ReadErrCallback mCallback;

    public BookReadErrorLayout(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * 初始化
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // Passing this as the root attaches the inflated layout as a child of this FrameLayout.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.readercore_layout_book_error_handle_item, this);
        error_dataLoadError = view.findViewById(R.id.error_dataLoadError);
        defaultDataLoadErrorText = error_dataLoadError.getText();
        linearLayout_offline = view.findViewById(R.id.linearLayout_offline);
        LinearLayout_chapterErrorNet = view.findViewById(R.id.LinearLayout_chapterErrorNet);
        linearLayout_chapterDataLoadError = view.findViewById(R.id.linearLayout_chapterDataLoadError);
        textView_toSettingNet = view.findViewById(R.id.textView_toSettingNet);
        textView_refreshData = view.findViewById(R.id.textView_refreshData);
        textView_catalogView = view.findViewById(R.id.textView_catalogView);
        imageView_Back = view.findViewById(R.id.imageView_Back);
        // Lets the framework skip drawing this FrameLayout itself; its child views still draw.
        setWillNotDraw(true);
    }

    /**
     * Shows the error state for errorcode. Code -1 shows the offline panel and -2 the network
     * panel, each with a toast. TXT_IMPORT_ERROR shows the data-load panel with msg and no refresh
     * button. Any other code shows the data-load panel with its default text and the refresh
     * button, and shows a toast only when isFirstPage is false. msg is read only in the import
     * branch, and the -1 and -2 branches leave textView_refreshData in whatever state an earlier
     * call left it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void refreshByErrorCode(int errorcode, String msg, boolean isFirstPage) {
        // The whole layout is shown first, so it appears whichever branch runs.
        ViewGoneAndShowUtils.getInstance().visible(this);
        if (isFirstPage) {
            ViewGoneAndShowUtils.getInstance().gone(imageView_Back);
        } else {
            ViewGoneAndShowUtils.getInstance().visible(imageView_Back);
        }
        if (errorcode == -1) {
            ViewGoneAndShowUtils.getInstance().visible(linearLayout_offline);
            ViewGoneAndShowUtils.getInstance().gone(LinearLayout_chapterErrorNet);
            ViewGoneAndShowUtils.getInstance().gone(linearLayout_chapterDataLoadError);
            ViewGoneAndShowUtils.getInstance().gone(textView_catalogView);
            Toast.makeText(getContext(), getContext().getString(R.string.book_taken_off_shelves_text), Toast.LENGTH_SHORT).show();
        } else if (errorcode == -2) {
            ViewGoneAndShowUtils.getInstance().gone(linearLayout_offline);
            ViewGoneAndShowUtils.getInstance().visible(LinearLayout_chapterErrorNet);
            ViewGoneAndShowUtils.getInstance().gone(linearLayout_chapterDataLoadError);
            ViewGoneAndShowUtils.getInstance().gone(textView_catalogView);
            Toast.makeText(getContext(), getContext().getString(R.string.main_nonet_txt), Toast.LENGTH_SHORT).show();
        } else if (errorcode == TXT_IMPORT_ERROR) {
            ViewGoneAndShowUtils.getInstance().gone(linearLayout_offline);
            ViewGoneAndShowUtils.getInstance().gone(LinearLayout_chapterErrorNet);
            ViewGoneAndShowUtils.getInstance().gone(textView_refreshData);
            ViewGoneAndShowUtils.getInstance().visible(linearLayout_chapterDataLoadError);
            ViewGoneAndShowUtils.getInstance().visible(textView_catalogView);
            // Replaces the panel text; a later call that reaches the generic branch puts back
            // defaultDataLoadErrorText.
            error_dataLoadError.setText(msg);
        } else {
            ViewGoneAndShowUtils.getInstance().gone(linearLayout_offline);
            ViewGoneAndShowUtils.getInstance().gone(LinearLayout_chapterErrorNet);
            ViewGoneAndShowUtils.getInstance().visible(textView_refreshData);
            ViewGoneAndShowUtils.getInstance().visible(linearLayout_chapterDataLoadError);
            ViewGoneAndShowUtils.getInstance().visible(textView_catalogView);
            error_dataLoadError.setText(defaultDataLoadErrorText);
            // For example, errorcode 0 with isFirstPage true shows the panel with no toast and
            // with the back view hidden.
            if (!isFirstPage) {
                Toast.makeText(getContext(), getContext().getString(R.string.main_nonet_txt), Toast.LENGTH_SHORT).show();
            }
        }
        // Returning true consumes every touch on the panels, so the touch is not passed on.
        // onTouch fires once per gesture, on ACTION_UP.
        OnTouchListener onTouchListener = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mCallback != null) {
                    mCallback.onTouch();
                }
            }
            return true;
        };
        // Each call replaces the listeners set by the previous call instead of adding more.
        linearLayout_offline.setOnTouchListener(onTouchListener);
        LinearLayout_chapterErrorNet.setOnTouchListener(onTouchListener);
        linearLayout_chapterDataLoadError.setOnTouchListener(onTouchListener);
        textView_refreshData.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.refreshData();
            }
        });
        textView_catalogView.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.toCatalog();
            }
        });
        textView_toSettingNet.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.toNetSetting();
            }
        });
        imageView_Back.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onQuict();
            }
        });
    }

    /**
     * Safe to call before or after refreshByErrorCode, because the listeners look up mCallback
     * only when an event arrives.
     */
    public void setCallback(ReadErrCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Every constructor calls init, so the child views are in place before refreshByErrorCode
     * runs.
     */
    public BookReadErrorLayout(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public BookReadErrorLayout(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    @Override
    public void onClick(View v) {
        // Passes the clicked view to the AppLog Tracker click hook.
        Tracker.onClick(v);
    }

    /**
     * Receives the user's choices: onTouch from an ACTION_UP on a panel, toNetSetting from
     * textView_toSettingNet, toCatalog from textView_catalogView, refreshData from
     * textView_refreshData, and onQuict from the back view.
     */
    public interface ReadErrCallback {

        void onTouch();

        void toNetSetting();

        void toCatalog();

        void refreshData();

        void onQuict();
    }
}
