/*
 * Shows one or two book-collection pages in a ViewPager, chosen from the "hasSelectTab" and
 * "CurrentItem" extras and the stored reading gender. initView reads the extras and then builds
 * the pages, and a hasSelectTab of 0, also the default, finishes the activity. With 1, only the
 * page for the stored gender is shown and the tab indicator is hidden. Otherwise both pages appear
 * with the stored gender's page first.
 */
package com.cyvanex.tellefen.ui.makemoney.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.bookcity.BookCityFragmentStatePagerAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;
import com.cyvanex.tellefen.ui.makemoney.fragment.MakeMoneyCollectionBookFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//藏书阁
public class MakeMoneyCollectionBookActivity extends BaseActivity {
    @BindView(R.id.dynamicPagerIndicator)
    DynamicPagerIndicator dynamicPagerIndicator;//表indicator布局
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Runs parallel to mFragmentList; each title is added right after its fragment so the adapter
     * pairs them by index.
     */
    List<String> titleList = new ArrayList<>();
    private List<BaseFragment> mFragmentList=new ArrayList<>();
    private int hasSelectTab;
    private int currentitem;

    @Override
    public void onSuccessful(Object data, int requestCode, Map mapParam) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.makemoney_collectionbook_activity;
    }

    @Override
    protected void initView() {
        setTitleImg(R.mipmap.back,"藏书阁",0);
        hasSelectTab=getIntent().getIntExtra("hasSelectTab",0);
        // -1 means no page was requested.
        currentitem=getIntent().getIntExtra("CurrentItem",-1);
        // finish() does not end this method, so setViewPager still runs afterwards.
        if (hasSelectTab==0)finish();
        setViewPager();
    }

    @Override
    protected void initData() {

    }

    private void setViewPager() {
        //设置viewpager适配器
        if(hasSelectTab==1){
            dynamicPagerIndicator.setVisibility(View.GONE);
            // A stored gender other than 1 or 2 adds no page, leaving the pager empty.
            if (MMKVUserManager.getInstance().getLoginReadSex()==1){
                mFragmentList.add(MakeMoneyCollectionBookFragment.newInstance(1));
                titleList.add("男频");
            }else if (MMKVUserManager.getInstance().getLoginReadSex()==2){
                mFragmentList.add(MakeMoneyCollectionBookFragment.newInstance(2));
                titleList.add("女频");
            }
        }else {
            dynamicPagerIndicator.setVisibility(View.VISIBLE);
            if (MMKVUserManager.getInstance().getLoginReadSex()==1){
                mFragmentList.add(MakeMoneyCollectionBookFragment.newInstance(1));
                titleList.add("男频");
                mFragmentList.add(MakeMoneyCollectionBookFragment.newInstance(2));
                titleList.add("女频");
            }else if (MMKVUserManager.getInstance().getLoginReadSex()==2){
                // E.g. gender 2 gives tabs 女频 then 男频, so index 0 holds fragment 2 and index 1
                // holds fragment 1.
                mFragmentList.add(MakeMoneyCollectionBookFragment.newInstance(2));
                titleList.add("女频");
                mFragmentList.add(MakeMoneyCollectionBookFragment.newInstance(1));
                titleList.add("男频");
            }
        }
        BookCityFragmentStatePagerAdapter allFragmentPagerAdapter=new BookCityFragmentStatePagerAdapter(mFragmentList,titleList,getSupportFragmentManager());
        viewPager.setAdapter(allFragmentPagerAdapter);
        dynamicPagerIndicator.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A requested index is applied only when the extra was given.
        if (currentitem!=-1){
            viewPager.setCurrentItem(currentitem);
        }
        if (hasSelectTab==0){
            finish();
        }else if (mFragmentList.size()==1){
            viewPager.setCurrentItem(0);
        }else if (mFragmentList.size()>1){
            viewPager.setCurrentItem(currentitem);
        }
    }
}
