/*
 * Builds an UploadDialog on a Robolectric activity, gives it release notes, a download URL, 0 and
 * a version, and shows it. The test reads the window back as Robolectric's latest dialog and
 * checks the title and the close icon. It then clicks the icon and expects both the callback flag
 * and a dismissed dialog.
 */
package com.cyvanex.tellefen.ui.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvanex.tellefen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The update dialog (tellefen copy): an optional update can be closed, and closing tells the host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadDialogTest {
    @Test
    public void optionalUpdateClosesThroughItsCallback() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UploadDialog upload = new UploadDialog(activity);
        // A one-element array lets the lambda set a flag the test reads later, since captured
        // locals must be effectively final.
        boolean[] closed = {false};
        upload.setDialogCallback(() -> closed[0] = true);
        upload.setDownLoadContent("修复了阅读页的问题", "http://127.0.0.1:1/app.apk", 0, "2.0.0");
        upload.show();
        // The shown window is taken from ShadowDialog's most recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title is built from the version argument: "2.0.0" becomes "V2.0.0来了".
        assertEquals("V2.0.0来了", ((TextView) dialog.findViewById(R.id.textView_descTitle)).getText().toString());
        View close = dialog.findViewById(R.id.imageView_isClose);
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();
        assertTrue(closed[0]);
        assertFalse(dialog.isShowing());
        // ButterKnife's click guard is static: let it re-enable before the next test.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
