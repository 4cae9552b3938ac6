/*
 * Binds the chapter upload screen's views to fields on UserUploadChapterActivity and routes clicks
 * to its onViewClicked. The constructor looks up each view id under a root view, stores it in the
 * target's field, and attaches a debouncing click listener. The views that get listeners are also
 * kept in this binding's own fields, so that unbind can later detach them. unbind reverses the
 * work: it clears the target's fields, removes every listener, and drops its own references. Each
 * binding instance can be unbound only once.
 */
package com.cyvanex.tellefen.ui.user.activity.work;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.richeditor.RichEditText;

public class UserUploadChapterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind, so a null here means the bindings
     * are already gone.
     */
    private UserUploadChapterActivity target;

    /**
     * Holds a view only so unbind can remove its click listener; some of these, such as viewBack,
     * have no matching field on the target.
     */
    private View viewRightBtn2;

    private View viewRightBtn;

    private View viewInputChapterTitle;

    private View viewSettingMoney;

    private View viewChapterBelong;

    private View viewBack;

    private View viewChapterType;

    private View viewAddPic;

    private View viewEditAddPic;

    private View viewEditDelIcon;

    private View viewEditIcon;

    @UiThread
    public UserUploadChapterActivity_ViewBinding(UserUploadChapterActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window;
        // this must run after the layout is set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserUploadChapterActivity_ViewBinding(final UserUploadChapterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, using the quoted description, when
        // the id is missing from source or the view is not a TextView.
        target.textViewBaseTitle = Utils.findRequiredViewAsType(source, R.id.textView_baseTitle, "field 'textViewBaseTitle'", TextView.class);
        // Looked up as a plain View first because it serves both a field and a click listener;
        // castView then checks the type for the field.
        View view = Utils.findRequiredView(source, R.id.textView_rightBtn2, "field 'textViewRightBtn2' and method 'onViewClicked'");
        target.textViewRightBtn2 = Utils.castView(view, R.id.textView_rightBtn2, "field 'textViewRightBtn2'", TextView.class);
        viewRightBtn2 = view;
        // Every listener forwards to the same onViewClicked, so the target must tell the views
        // apart by their ids; the debouncing base class drops rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.textView_rightBtn, "field 'textViewRightBtn' and method 'onViewClicked'");
        target.textViewRightBtn = Utils.castView(view2, R.id.textView_rightBtn, "field 'textViewRightBtn'", TextView.class);
        viewRightBtn = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title EditText also gets a click listener, so taps on it reach onViewClicked as well
        // as focusing it.
        View view3 = Utils.findRequiredView(source, R.id.editText_input_chapter_title, "field 'editTextInputChapterTitle' and method 'onViewClicked'");
        target.editTextInputChapterTitle = Utils.castView(view3, R.id.editText_input_chapter_title, "field 'editTextInputChapterTitle'", EditText.class);
        viewInputChapterTitle = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textViewChapterType = Utils.findRequiredViewAsType(source, R.id.textView_chapter_type, "field 'textViewChapterType'", TextView.class);
        target.textViewChapterName = Utils.findRequiredViewAsType(source, R.id.textView_chapterName, "field 'textViewChapterName'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.textView_settingMoney, "field 'textViewSettingMoney' and method 'onViewClicked'");
        target.textViewSettingMoney = Utils.castView(view4, R.id.textView_settingMoney, "field 'textViewSettingMoney'", TextView.class);
        viewSettingMoney = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editorChapterContent = Utils.findRequiredViewAsType(source, R.id.editor_chapter_content, "field 'editorChapterContent'", RichEditText.class);
        target.relativeLayoutBottomView = Utils.findRequiredViewAsType(source, R.id.relativeLayout_bottomView, "field 'relativeLayoutBottomView'", RelativeLayout.class);
        target.relativeLayoutEditBottomView = Utils.findRequiredViewAsType(source, R.id.relativeLayout_editBottomView, "field 'relativeLayoutEditBottomView'", RelativeLayout.class);
        View view5 = Utils.findRequiredView(source, R.id.relativeLayout_chapter_belong, "field 'relativeLayoutChapterBelong' and method 'onViewClicked'");
        target.relativeLayoutChapterBelong = Utils.castView(view5, R.id.relativeLayout_chapter_belong, "field 'relativeLayoutChapterBelong'", RelativeLayout.class);
        viewChapterBelong = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Click-only views are stored in this binding alone, with no field set on the target.
        viewBack = Utils.findRequiredView(source, R.id.imageView_back, "method 'onViewClicked'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewChapterType = Utils.findRequiredView(source, R.id.relativeLayout_chapter_type, "method 'onViewClicked'");
        viewChapterType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewAddPic = Utils.findRequiredView(source, R.id.imageView_addPic, "method 'onViewClicked'");
        viewAddPic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewEditAddPic = Utils.findRequiredView(source, R.id.imageView_editAddPic, "method 'onViewClicked'");
        viewEditAddPic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewEditDelIcon = Utils.findRequiredView(source, R.id.imageView_editDelIcon, "method 'onViewClicked'");
        viewEditDelIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewEditIcon = Utils.findRequiredView(source, R.id.imageView_editIcon, "method 'onViewClicked'");
        viewEditIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserUploadChapterActivity target = this.target;
        // A second call finds target already null and throws instead of running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other fields so a failure part way through still counts as unbound.
        this.target = null;

        target.textViewBaseTitle = null;
        target.textViewRightBtn2 = null;
        target.textViewRightBtn = null;
        target.editTextInputChapterTitle = null;
        target.textViewChapterType = null;
        target.textViewChapterName = null;
        target.textViewSettingMoney = null;
        target.editorChapterContent = null;
        target.relativeLayoutBottomView = null;
        target.relativeLayoutEditBottomView = null;
        target.relativeLayoutChapterBelong = null;

        // Removing each listener drops the anonymous listener, which holds the target activity, so
        // the views no longer reach the activity after unbind.
        viewRightBtn2.setOnClickListener(null);
        viewRightBtn2 = null;
        viewRightBtn.setOnClickListener(null);
        viewRightBtn = null;
        viewInputChapterTitle.setOnClickListener(null);
        viewInputChapterTitle = null;
        viewSettingMoney.setOnClickListener(null);
        viewSettingMoney = null;
        viewChapterBelong.setOnClickListener(null);
        viewChapterBelong = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewChapterType.setOnClickListener(null);
        viewChapterType = null;
        viewAddPic.setOnClickListener(null);
        viewAddPic = null;
        viewEditAddPic.setOnClickListener(null);
        viewEditAddPic = null;
        viewEditDelIcon.setOnClickListener(null);
        viewEditDelIcon = null;
        viewEditIcon.setOnClickListener(null);
        viewEditIcon = null;
    }
}
