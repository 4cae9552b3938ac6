// Stand-in for Umeng push (com.umeng.message): the base of the activity a push notification opens; no push arrives here.
// As the SDK does, an intent that carries a push message (its "body" extra) is handed to onMessage on create.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().hasExtra("body")) {
            onMessage(getIntent());
        }
    }

    public void onMessage(Intent intent) {
    }
}
