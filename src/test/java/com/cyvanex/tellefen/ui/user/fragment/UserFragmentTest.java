package com.cyvanex.tellefen.ui.user.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvanex.tellefen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserFragmentTest {
    /** G1: the home screen asks for /app/main_mine; the tab shows its head, counts and VIP row. */
    @Test
    public void mineTabShowsFromItsRoute() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment mine = (Fragment) ARouter.getInstance().build("/app/main_mine").navigation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        UserFragment tab = (UserFragment) mine;
        assertTrue(tab.circleImageViewHeadPic.isShown());
        assertTrue(tab.textViewUserName.isShown());
        assertTrue(tab.textViewFollowNum.isShown());
        assertTrue(tab.relativeLayoutVipCharge.isShown());
        assertTrue(activity.findViewById(R.id.imageView_msg).isShown());
    }
}
