/*
 * Static helpers leave the app through view intents, and an instance method gates calendar writes
 * behind runtime permissions. openApplicationMarket tries a market URI and, if starting it throws,
 * falls back to openLinkBySystem with a web page. Applyforcalendarauthority either requests both
 * calendar permissions or, when both are held, hands the event text to
 * MakeMoneyFragment.insertCalendar.
 */
package com.cyvanex.tellefen.ui.makemoney.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;

public class TaskUtils  {
    /**
     * appPkg is appended to the market URI unchanged, and the result comes back to activity with
     * request code 12.
     */
    public static void openApplicationMarket(String appPkg, Activity activity) {
        try {
            String str = "market://details?id=" + appPkg;
            Intent localIntent = new Intent("android.intent.action.VIEW");
            localIntent.setData(Uri.parse(str));
            activity.startActivityForResult(localIntent, 12);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ApplicationContext.context(), "打开应用商店失败", Toast.LENGTH_SHORT).show();
            openLinkBySystem("https://www.81857.net/soft/9672.html",activity);
        }
    }

    /**
     * 系统打开链接
     * @param url
     */
    public static void openLinkBySystem(String url,Context context) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // There is no handler check or catch here, so if nothing can view the URI, startActivity
        // throws to the caller, including when it is called from the fallback above.
        context.startActivity(intent);
    }

    public void Applyforcalendarauthority(Context mContext, String eventData ){
        int permissionWrite;
        int permissionRead;
        try {
            permissionWrite = ActivityCompat.checkSelfPermission(mContext,
                    Manifest.permission.WRITE_CALENDAR);
            permissionRead = ActivityCompat.checkSelfPermission(mContext,
                    Manifest.permission.READ_CALENDAR);

        }catch (RuntimeException e){
            e.printStackTrace();
            return;
        }

        if (permissionRead != PackageManager.PERMISSION_GRANTED
                || permissionWrite != PackageManager.PERMISSION_GRANTED) {
            // mContext must be an Activity for this cast. Both permissions are requested together
            // with request code 10 even if one is already held, and the event is not inserted on
            // this call even if the user then grants them.
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR},
                    10);
            return;
        }else {
            // With both permissions held, the event is inserted through a new MakeMoneyFragment
            // instance.
            new MakeMoneyFragment().insertCalendar(mContext,eventData);
        }
    }
}
