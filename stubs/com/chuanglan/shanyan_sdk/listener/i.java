// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): the click listener of a custom view on the auth page, under the minified name the app calls (never fired).
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface i {
    void onClick(Context context, View view);
}
