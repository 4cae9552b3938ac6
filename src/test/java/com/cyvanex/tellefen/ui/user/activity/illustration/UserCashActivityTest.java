package com.cyvanex.tellefen.ui.user.activity.illustration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvanex.tellefen.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * H6: the cash-out screen starts at the whole balance; an amount above it shows the tip and turns
 * the cash button off, and one back within it turns the button on again; a tap on it asks where to pay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserCashActivityTest {

    @Test
    public void anAmountAboveTheBalanceIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        UserCashActivity screen = Robolectric.buildActivity(UserCashActivity.class,
                new Intent(app, UserCashActivity.class).putExtra("account_balance", "20.5")).setup().get();
        assertEquals("20.50", screen.editTextInputCashNum.getText().toString());

        screen.editTextInputCashNum.setText("21");
        assertEquals(View.VISIBLE, screen.textViewCashTips.getVisibility());
        assertFalse(screen.textViewCashBtn.isSelected());

        screen.editTextInputCashNum.setText("20");
        assertEquals(View.GONE, screen.textViewCashTips.getVisibility());
        assertTrue(screen.textViewCashBtn.isSelected());

        // A tap on the cash button asks where to pay the amount.
        screen.textViewCashBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard is static: let it re-enable for later tests
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.textView_zfbBtn).isShown());
    }
}
