/*
 * Handles a tapped push notification. onMessage parses the intent's JSON body into a UMessage and
 * reads its custom field as a MessageBean. If SplashScreenActivity or MainActivity roots a running
 * task, it posts the bean on EventBus; otherwise it starts SplashScreenActivity with the bean as
 * an extra. When parsing succeeds it then finishes itself either way.
 */
package com.cyvanex.tellefen.ui;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;
import com.cyvanex.tellefen.ui.login.SplashScreenActivity;
import com.cyvanex.ksgb.fastread.model.user.MessageBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PushActivity extends UmengNotifyClickActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // A body that is not valid JSON throws JSONException; the catch only prints it, so finish
        // is skipped.
        String body = intent.getStringExtra("body");
        try {
            JSONObject jsonObject = new JSONObject(body);
            UMessage msg = new UMessage(jsonObject);
            // custom is a JSON string inside the message, parsed by Gson into the bean that both
            // delivery paths pass on.
            MessageBean bean = new Gson().fromJson(msg.custom, MessageBean.class);

            Log.e("PushActivity", msg.custom);

            // If either screen roots a running task, the bean goes to the current EventBus
            // subscribers; if not, the app starts at the splash screen with the bean under the key
            // messageBean.
            if (isExistMainActivity(SplashScreenActivity.class) || isExistMainActivity(MainActivity.class)) {
                EventBus.getDefault().post(bean);
            } else {
                Intent intent1 = new Intent(PushActivity.this, SplashScreenActivity.class);
                intent1.putExtra("messageBean", bean);
                startActivity(intent1);
            }
            PushActivity.this.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks whether the given activity is the base activity of a running task.
     *
     * @param cls activity
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private boolean isExistMainActivity(Class<?> cls) {
        boolean isExist = false;
        Intent intent = new Intent(this, cls);
        // A class with no matching manifest entry resolves to null, giving false without querying
        // any tasks.
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        if (cmpName != null) {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            // At most 10 tasks are returned, and on newer Android releases only the caller's own
            // tasks are listed.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            ActivityManager.RunningTaskInfo absoluteName = taskInfoList.get(0);
            int h = (taskInfoList.get(0).numActivities);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                // Compares against baseActivity, so the screen must be the root of a task; being
                // higher in the task's back stack does not count.
                if (taskInfo.baseActivity.equals(cmpName)) {
                    isExist = true;
                    break;
                }
            }
        }
        return isExist;
    }
}
