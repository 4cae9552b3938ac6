/*
 * Handles a tapped push notification: onMessage parses the intent's JSON body, extracts the custom
 * payload as a MessageBean and routes it. If the splash or home screen already roots a running
 * task, the bean is posted on the default EventBus; otherwise the app starts at SplashActivity
 * with the bean in the messageBean extra. The activity then finishes itself.
 */
package com.cyvanex.tellefen;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.tellefen.home.view.HomeActivity;
import com.tellefen.home.view.SplashActivity;
import com.tellefen.model.user.MessageBean;
import com.google.gson.Gson;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;
import com.cyvanex.config.tool.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送回调[自定义]
 */
public class PushActivity extends UmengNotifyClickActivity {
    private static String TAG = PushActivity.class.getName();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * 判断Activity是否存在
     *
     * @param cls Activity类
     * @return true：activity是某个运行中任务的根activity false：不存在
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private boolean isExistMainActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // resolveActivity returns null when no installed activity matches, and then false is
        // returned without querying tasks.
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        //说明系统中存在这个activity
        if (cmpName != null) {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // At most 10 tasks are returned, and each task's base (root) activity, not its top
            // one, is compared with the resolved component.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            //获取栈顶的activity
            ActivityManager.RunningTaskInfo taskInfo = taskInfoList.get(0);
            int s = taskInfoList.get(0).numActivities;
            for (ActivityManager.RunningTaskInfo taskInfo1 : taskInfoList) {
                if (taskInfo1.baseActivity.equals(cmpName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        try {
            JSONObject jobject = new JSONObject(body);
            UMessage umsg = new UMessage(jobject);
            Gson gson = new Gson();
            MessageBean msg = gson.fromJson(umsg.custom, MessageBean.class);
            LogUtils.logd("PushActivity", umsg.custom);
            if (isExistMainActivity(SplashActivity.class) || isExistMainActivity(HomeActivity.class)) {
                EventBus.getDefault().post(msg);
            } else {
                Intent startIntent = new Intent(this, SplashActivity.class);
                startIntent.putExtra("messageBean", msg);
                startActivity(startIntent);
            }
            // Runs after either branch so this relay screen closes; a JSONException jumps to the
            // catch and skips it.
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
