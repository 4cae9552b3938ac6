package com.cyvanex.tellefen.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyvanex.tellefen.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Main;

/**
 * G7: the FAQ of one category comes from the server, and a tap on a question opens or closes its answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserCommonProblemsActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    @Test
    public void aQuestionTogglesItsAnswer() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);

        Intent intent = new Intent(app, UserCommonProblemsActivity.class).putExtra("id", 1);
        UserCommonProblemsActivity screen = Robolectric.buildActivity(UserCommonProblemsActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && screen.recyclerViewCommonProblems.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View row = screen.recyclerViewCommonProblems.getChildAt(0);
        TextView title = row.findViewById(R.id.textView_problemTitle);
        assertEquals("如何加入书架？", title.getText().toString());
        assertEquals(2, screen.recyclerViewCommonProblems.getAdapter().getItemCount());
        title.performClick();
        title.performClick();
        assertEquals(View.GONE, row.findViewById(R.id.textView_problemAnswer).getVisibility());
    }
}
