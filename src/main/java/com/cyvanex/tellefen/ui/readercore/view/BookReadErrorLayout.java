/*
 * Full-screen error overlay for the book reader, made of three alternative panels (offline,
 * network error, data load error) plus refresh, catalog, network-settings and back controls. The
 * constructors inflate the layout and look up the views. refreshByErrorCode then shows the
 * overlay, picks one panel from the error code and attaches the listeners. The listeners forward
 * taps to the ReadErrCallback stored by setCallback. changeTheme copies the current page style's
 * colours onto the overlay and can be called independently of the error state.
 */
package com.cyvanex.tellefen.ui.readercore.view;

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
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.page.PageStyle;
import com.cyvanex.tellefen.ui.readercore.page.PageStyles;
import com.cyvanex.tellefen.ui.readercore.utils.ViewGoneAndShowUtils;
import com.tellefen.common.view.SuperTextView;

public class BookReadErrorLayout extends FrameLayout implements View.OnClickListener {

    /**
     * The listener lambdas read this field when an event happens, not when they are attached.
     * While it is null, taps are silently dropped.
     */
    public ReadErrCallback mCallback;
    private TextView textView_toSettingNet;
    private TextView textView_catalogView;
    private View imageView_Back;

    private SuperTextView textView_refreshData;

    private TextView error_dataLoadError;
    private LinearLayout linearLayout_offline;
    private LinearLayout LinearLayout_chapterErrorNet;
    private LinearLayout linearLayout_chapterDataLoadError;

    public BookReadErrorLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public BookReadErrorLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookReadErrorLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // Passing this as the root attaches the layout's children directly to this FrameLayout.
        // The returned view is this layout, so the lookups below search its new children.
        View mRootView = LayoutInflater.from(getContext()).inflate(R.layout.readercore_layout_book_error_handle_item, this);
        error_dataLoadError = mRootView.findViewById(R.id.error_dataLoadError);
        linearLayout_offline = mRootView.findViewById(R.id.linearLayout_offline);
        LinearLayout_chapterErrorNet = mRootView.findViewById(R.id.LinearLayout_chapterErrorNet);
        linearLayout_chapterDataLoadError = mRootView.findViewById(R.id.linearLayout_chapterDataLoadError);

        textView_toSettingNet = mRootView.findViewById(R.id.textView_toSettingNet);
        textView_refreshData = mRootView.findViewById(R.id.textView_refreshData);
        textView_catalogView = mRootView.findViewById(R.id.textView_catalogView);
        imageView_Back = mRootView.findViewById(R.id.imageView_Back);
        // Declares that the layout does no drawing of its own, leaving onDraw to be skipped.
        setWillNotDraw(true);
    }


    /**
     * Takes the reading theme's background and text colours, so the error page matches the page
     * it stands in for (night mode included).
     */
    public void changeTheme() {
        // The style is read at call time. Nothing here follows later style changes, so the caller
        // must call this again after a switch. Only the background and two text views are
        // recoloured.
        PageStyle style = PageStyles.getCurrentPageStyle();
        setBackgroundColor(style.backgroundColor);
        error_dataLoadError.setTextColor(style.contentTextColor);
        textView_catalogView.setTextColor(style.contentTextColor);
    }

    /**
     * Chooses the panel from errorCode and (re)wires all listeners. For example, errorCode -2
     * shows only the network-error panel, hides the catalog button and shows the main_nonet_txt
     * toast.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void refreshByErrorCode(int errorCode, String message, boolean isBackHide) {
        // Makes the overlay itself visible first, in case it was gone.
        ViewGoneAndShowUtils.getInstance().visible(this);
        // isBackHide controls the back button and also suppresses the toast in the final branch.
        if (isBackHide) {
            ViewGoneAndShowUtils.getInstance().gone(imageView_Back);
        } else {
            ViewGoneAndShowUtils.getInstance().visible(imageView_Back);
        }
        // The offline panel shows with the book_taken_off_shelves_text toast, and the catalog
        // button is hidden.
        if (errorCode == -1) {
            ViewGoneAndShowUtils.getInstance().visible(linearLayout_offline);
            ViewGoneAndShowUtils.getInstance().gone(LinearLayout_chapterErrorNet);
            ViewGoneAndShowUtils.getInstance().gone(linearLayout_chapterDataLoadError);
            ViewGoneAndShowUtils.getInstance().gone(textView_catalogView);
            Toast.makeText(getContext(), getContext().getString(R.string.book_taken_off_shelves_text), Toast.LENGTH_SHORT).show();
        } else if (errorCode == -2) {/*加载网络设置*/
            ViewGoneAndShowUtils.getInstance().gone(linearLayout_offline);
            ViewGoneAndShowUtils.getInstance().visible(LinearLayout_chapterErrorNet);
            ViewGoneAndShowUtils.getInstance().gone(linearLayout_chapterDataLoadError);
            ViewGoneAndShowUtils.getInstance().gone(textView_catalogView);
            Toast.makeText(getContext(), getContext().getString(R.string.main_nonet_txt), Toast.LENGTH_SHORT).show();
        }
        else if (errorCode == 11) {/*加载异常数据*/
            ViewGoneAndShowUtils.getInstance().gone(linearLayout_offline);
            ViewGoneAndShowUtils.getInstance().gone(LinearLayout_chapterErrorNet);
            ViewGoneAndShowUtils.getInstance().gone(textView_refreshData);
            ViewGoneAndShowUtils.getInstance().visible(linearLayout_chapterDataLoadError);
            ViewGoneAndShowUtils.getInstance().visible(textView_catalogView);
            error_dataLoadError.setText(message);
        } else {
            ViewGoneAndShowUtils.getInstance().gone(linearLayout_offline);
            ViewGoneAndShowUtils.getInstance().gone(LinearLayout_chapterErrorNet);
            ViewGoneAndShowUtils.getInstance().visible(textView_refreshData);
            ViewGoneAndShowUtils.getInstance().visible(linearLayout_chapterDataLoadError);
            ViewGoneAndShowUtils.getInstance().visible(textView_catalogView);
            if (!isBackHide) {
                Toast.makeText(getContext(), getContext().getString(R.string.main_nonet_txt), Toast.LENGTH_SHORT).show();
            }
        }


        // Returning true consumes every touch on the panels, so touches do not reach the page
        // behind. onTouch fires only on ACTION_UP, once per tap.
        OnTouchListener listener = (view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (mCallback != null) {
                    mCallback.onTouch();
                }
            }
            return true;
        };
        // The listeners are replaced on each call, not stacked, so repeated calls still fire the
        // callback once per tap.
        linearLayout_offline.setOnTouchListener(listener);
        LinearLayout_chapterErrorNet.setOnTouchListener(listener);
        linearLayout_chapterDataLoadError.setOnTouchListener(listener);

        textView_refreshData.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (mCallback != null) {
                mCallback.refreshData();
            }
        });
        textView_catalogView.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (mCallback != null) {
                mCallback.toCatalog();
            }
        });

        textView_toSettingNet.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (mCallback != null) {
                mCallback.toNetSetting();
            }
        });
        // The back button forwards to onQuict, even if isBackHide left it gone.
        imageView_Back.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (mCallback != null) {
                mCallback.onQuict();
            }
        });
    }


    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
    }


    /**
     * This can be called before or after refreshByErrorCode, because the listeners read mCallback
     * lazily.
     */
    public void setCallback(ReadErrCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Each method is fired by one control: refreshData by the refresh button, toNetSetting by the
     * settings button, toCatalog by the catalog button, onTouch by a tap on any panel, and onQuict
     * by the back button.
     */
    public interface ReadErrCallback {
        void refreshData();

        void toNetSetting();

        void toCatalog();

        void onTouch();

        void onQuict();
    }
}
