/*
 * Checks that PushActivity, started with a push body while the only running task is its own, hands
 * the parsed message to SplashActivity and finishes. The task list has to be in place before the
 * activity is created.
 */
package com.cyvanex.tellefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tellefen.home.view.SplashActivity;
import com.tellefen.model.user.MessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** A push message opened while the app is not running starts the splash with the message. */
@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {
    @Test
    public void aPushStartsTheSplashWithItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        // The only running task has the push screen as its base, so no other screen of the app
        // appears to be running.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, PushActivity.class); // as a phone reports: the push's own task
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // The custom field is itself a JSON string, so it is escaped twice. Decoded, it holds type
        // 3 and book_id "101", which the assertions below expect.
        Intent push = new Intent(app, PushActivity.class).putExtra("body", "{\"custom\":\"{\\\"type\\\":3,\\\"book_id\\\":\\\"101\\\"}\"}");

        // Only create() runs, so the splash intent must already have been started from onCreate.
        PushActivity activity = Robolectric.buildActivity(PushActivity.class, push).create().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        MessageBean message = (MessageBean) next.getSerializableExtra("messageBean");
        assertEquals(3, message.type);
        assertEquals("101", message.book_id);
        assertTrue(activity.isFinishing());
    }
}
