/*
 * Connects the modify-data activity's layout views to its fields and sends clicks on the avatar,
 * the change-picture text and the confirm button to onViewClicked. The binding must be made after
 * the layout is set, and unbind later releases all of it.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserModifiedDataActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it to detect a second call.
     */
    private UserModifiedDataActivity target;

    /**
     * Kept so that unbind can detach the click listeners.
     */
    private View viewImageViewUserHead;
    private View viewModifyThePicture;
    private View viewConfirmBtn;

    @UiThread
    public UserModifiedDataActivity_ViewBinding(UserModifiedDataActivity target) {
        // Uses the window's decor view as the root when looking up the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserModifiedDataActivity_ViewBinding(final UserModifiedDataActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, so a layout change that removes the view fails at
        // bind time rather than later.
        view = Utils.findRequiredView(source, R.id.imageViewUserHead, "field 'imageViewUserHead' and method 'onViewClicked'");
        target.imageViewUserHead = Utils.castView(view, R.id.imageViewUserHead, "field 'imageViewUserHead'", ImageView.class);
        viewImageViewUserHead = view;
        // The debouncing listener drops a second click that comes before it re-enables, so a
        // double tap does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_Modify_the_picture, "field 'textViewModifyThePicture' and method 'onViewClicked'");
        target.textViewModifyThePicture = Utils.castView(view, R.id.textView_Modify_the_picture, "field 'textViewModifyThePicture'", TextView.class);
        viewModifyThePicture = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The name field and the nickname label take no clicks, so they are only found and cast.
        target.editTextInputUserName = Utils.findRequiredViewAsType(source, R.id.editText_input_userName, "field 'editTextInputUserName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.textView_confirmBtn, "field 'textViewConfirmBtn' and method 'onViewClicked'");
        target.textViewConfirmBtn = Utils.castView(view, R.id.textView_confirmBtn, "field 'textViewConfirmBtn'", TextView.class);
        viewConfirmBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UserModifiedDataActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewUserHead = null;
        target.textViewModifyThePicture = null;
        target.editTextInputUserName = null;
        target.textViewConfirmBtn = null;
        target.tvNickname = null;

        // Removing the listeners stops these views from holding a reference to the activity.
        viewImageViewUserHead.setOnClickListener(null);
        viewImageViewUserHead = null;
        viewModifyThePicture.setOnClickListener(null);
        viewModifyThePicture = null;
        viewConfirmBtn.setOnClickListener(null);
        viewConfirmBtn = null;
    }
}
