/*
 * Butter Knife binding for the wallet screen: it assigns each bound view of the activity from a
 * root view and sends clicks on the collect-book entrance and the confirm layout to the activity's
 * onViewClicked. The two click views are also kept in this object, so unbind can detach their
 * listeners after nulling the activity's fields. The one-argument constructor searches the
 * window's decor view, so the layout must already be in place.
 */
package com.cyvanex.tellefen.ui.makemoney.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;

public class MakeMoneyWalletActivity_ViewBinding implements Unbinder {
    private MakeMoneyWalletActivity target;

    /**
     * Held apart from the activity's fields because unbind clears those first and still needs
     * these views to remove their listeners.
     */
    private View collectbookEntranceClickView;
    private View encashmentSureClickView;

    @UiThread
    public MakeMoneyWalletActivity_ViewBinding(MakeMoneyWalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MakeMoneyWalletActivity_ViewBinding(final MakeMoneyWalletActivity target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the click method, so a missing id is reported
        // against both bindings.
        view = Utils.findRequiredView(source, R.id.collectbook_entrance, "field 'collectbookEntrance' and method 'onViewClicked'");
        target.collectbookEntrance = view;
        collectbookEntranceClickView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both views share onViewClicked, which receives the clicked view so it can tell
                // them apart.
                target.onViewClicked(p0);
            }
        });
        target.dynamicPagerIndicator = Utils.findRequiredViewAsType(source, R.id.dynamicpagerIndicator, "field 'dynamicPagerIndicator'", DynamicPagerIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.walletName = Utils.findRequiredViewAsType(source, R.id.wallet_name, "field 'walletName'", TextView.class);
        target.goldbeanSettingTop = Utils.findRequiredViewAsType(source, R.id.goldbean_setting_top, "field 'goldbeanSettingTop'", RelativeLayout.class);
        target.encashmentTop = Utils.findRequiredViewAsType(source, R.id.encashment_top, "field 'encashmentTop'", LinearLayout.class);
        target.encashmentConfigRecycler = Utils.findRequiredViewAsType(source, R.id.encashment_config_recycler, "field 'encashmentConfigRecycler'", RecyclerView.class);
        // Found as a plain View first because the listener needs a View while the field is a
        // RelativeLayout; castView then throws if the layout is of another type.
        view = Utils.findRequiredView(source, R.id.encasHment_sure_layout, "field 'encashmentSureLayout' and method 'onViewClicked'");
        target.encashmentSureLayout = Utils.castView(view, R.id.encasHment_sure_layout, "field 'encashmentSureLayout'", RelativeLayout.class);
        encashmentSureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goldbeanSettingTips = Utils.findRequiredViewAsType(source, R.id.goldbean_setting_tips, "field 'goldbeanSettingTips'", TextView.class);
        target.textViewUnit = Utils.findRequiredViewAsType(source, R.id.textView_unit, "field 'textViewUnit'", TextView.class);
        target.encashmentSettingTop = Utils.findRequiredViewAsType(source, R.id.encashment_setting_top, "field 'encashmentSettingTop'", ImageView.class);
        target.TextViewCrossLine = Utils.findRequiredViewAsType(source, R.id.TextViewCross_line, "field 'TextViewCrossLine'", TextView.class);
        target.walletNum = Utils.findRequiredViewAsType(source, R.id.wallet_num, "field 'walletNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MakeMoneyWalletActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collectbookEntrance = null;
        target.dynamicPagerIndicator = null;
        target.viewPager = null;
        target.walletName = null;
        target.goldbeanSettingTop = null;
        target.encashmentTop = null;
        target.encashmentConfigRecycler = null;
        target.encashmentSureLayout = null;
        target.goldbeanSettingTips = null;
        target.textViewUnit = null;
        target.encashmentSettingTop = null;
        target.TextViewCrossLine = null;
        target.walletNum = null;

        // Clearing the listeners drops the anonymous listeners' references to the activity, which
        // would otherwise stay reachable through these views.
        collectbookEntranceClickView.setOnClickListener(null);
        collectbookEntranceClickView = null;
        encashmentSureClickView.setOnClickListener(null);
        encashmentSureClickView = null;
    }
}
