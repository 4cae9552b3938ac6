/*
 * Drives the two comment bottom sheets inside a Robolectric AppCompatActivity, taking each shown
 * Dialog from ShadowDialog and clicking its views by id. The write sheet's callback joins its four
 * arguments as content|outPos|position|name into a list, so one equality check covers every value
 * passed. The delete sheet's callback bumps a counter held in a one-element array, which the
 * lambda can change even though the local itself is effectively final.
 */
package com.tellefen.common.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.tellefen.common.R;
import com.cyvanex.config.tool.ActivityMgr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The write sheet sends the typed comment with the row it was opened for and closes, keeps an
 * empty one open; the delete sheet's delete reaches the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookCommentSheetsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // Runs before each test, so every test gets a freshly built activity, with ActivityMgr set
        // up on the Robolectric application before it.
        ActivityMgr.INSTANCE.init(RuntimeEnvironment.getApplication(), () -> false);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void writeSheetSendsTheReplyForItsRowAndKeepsAnEmptyOneOpen() {
        List<String> sent = new ArrayList<>();
        BookCommentBottomDialog sheet = new BookCommentBottomDialog(activity,
                (content, outPos, position, name) -> sent.add(content + "|" + outPos + "|" + position + "|" + name));
        // These calls fix the outPos, position and name that the callback must echo, which is why
        // the expected string below is 写得真好|2|5|书友.
        sheet.setPos(2, 5);
        sheet.setCommentName("书友");
        sheet.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This first click comes while the input is still empty, so nothing may be sent and the
        // sheet must stay up.
        dialog.findViewById(R.id.textView_publishBtn).performClick();
        assertTrue(sent.isEmpty());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.editText_input_comment)).setText("写得真好");
        dialog.findViewById(R.id.textView_publishBtn).performClick();
        assertEquals("写得真好|2|5|书友", sent.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deleteSheetDeletesOnlyOnDelete() {
        int[] deletes = {0};
        BookCommentDelBottomDialog sheet = new BookCommentDelBottomDialog(activity, () -> deletes[0]++);
        sheet.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.textView_bookCommentCancle).performClick();
        assertEquals(0, deletes[0]);
        // The sheet is shown again after the cancel, and the later clicks still go through the
        // Dialog captured after the first show.
        sheet.show();
        dialog.findViewById(R.id.textView_bookCommentDel).performClick();
        assertEquals(1, deletes[0]);
        assertFalse(dialog.isShowing());
    }
}
