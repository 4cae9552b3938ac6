/*
 * Shows a two-button prompt dialog whose title, body text and button labels come from constructor
 * arguments, and reports button presses to a ComDialogListener. A constructor stores the values in
 * fields, onCreate reads them once through initViews to fill the dialog_comment layout, and
 * onClick routes the confirm and cancel button ids to the listener's confirm or cancel callback.
 * Changing the fields after onCreate does not update the views.
 */
package com.cyvanex.tellefen.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.interfacebehavior.ComDialogListener;

public class CommentDialog extends Dialog implements View.OnClickListener {

    public String title = null;
    public String textContext = null;
    public String leftMenu = null;
    public String rightMenu = null;
    public TextView tv_dialog_title;
    public TextView tv_dialog_content;
    public Button btn_left_menu;
    public Button btn_right_menu;
    public ComDialogListener comDialogListener;

    /**
     * With this constructor the title, text and labels stay null, so initViews hides both buttons
     * and sets the content text to null.
     */
    public CommentDialog(Context context, ComDialogListener comDialogListener) {
        super(context);
        this.comDialogListener = comDialogListener;
    }

    public CommentDialog(Context context, int theme, String title, String textContext,
                         String leftMenu, String rightMenu, ComDialogListener comDialogListener) {
        super(context, theme);
        this.title = title;
        this.textContext = textContext;
        this.leftMenu = leftMenu;
        this.rightMenu = rightMenu;
        this.comDialogListener = comDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because the findViewById lookups there resolve
        // ids inside this content view.
        setContentView(R.layout.dialog_comment);
        initViews();

    }


    /**
     * 隐藏虚拟按键，并且全屏
     */
    private void hideBottomUIMenu() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    private void initViews() {
        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        tv_dialog_content = (TextView) findViewById(R.id.tv_dialog_content);

        // The left button is the layout's cancel button and the right one its confirm button,
        // matching the ids that onClick switches on.
        btn_left_menu = (Button) findViewById(R.id.btn_cancel_menu);
        btn_right_menu = (Button) findViewById(R.id.btn_confirm_menu);

        // A null or empty title leaves the title view unchanged.
        if (title != null && !title.equals(""))
            tv_dialog_title.setText(title);

        // A null label hides the button and registers no click listener for it, so its callback
        // cannot fire; an empty string still shows the button.
        if (leftMenu == null) {
            btn_left_menu.setVisibility(View.GONE);
        } else {
            btn_left_menu.setText(leftMenu);
            btn_left_menu.setOnClickListener(this);
        }
        tv_dialog_content.setText(textContext);

        if (rightMenu == null) {
            btn_right_menu.setVisibility(View.GONE);
        } else {
            btn_right_menu.setText(rightMenu);
            btn_right_menu.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Passes the click to the app-log tracker first, then dispatches by view id; with a null
        // listener either press does nothing.
        Tracker.onClick(v);
        switch (v.getId()) {

            case R.id.btn_confirm_menu:
                if (comDialogListener != null)
                    comDialogListener.commentDialogConfirmClick();
                break;
            case R.id.btn_cancel_menu:
                if (comDialogListener != null)
                    comDialogListener.commentDialogCancelClick();
                break;
            default:
                break;
        }
    }

}
