/*
 * State pager adapter that previews a list of strings, creating one preview fragment per string
 * with the given type up front in the constructor.
 */
package com.cyvanex.tellefen.adapter.dynamic;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvanex.tellefen.ui.dynamic.fragment.DynamicPhotoPreviewFragment;

import java.util.ArrayList;

public class DynamicPhotoPreviewFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<String> mList;
    private ArrayList<DynamicPhotoPreviewFragment> fragments;
    private int mType;

    public DynamicPhotoPreviewFragmentPagerAdapter(@NonNull FragmentManager fm, ArrayList<String> list, int type) {
        super(fm);
        this.mList = list;
        mType = type;
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            fragments.add(DynamicPhotoPreviewFragment.newInstance(list.get(i), type));
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages; otherwise the page count equals the number of strings,
        // which matches the number of prebuilt fragments.
        return (mList != null) ? mList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt fragment at that index rather than creating a new one.
        return fragments.get(position);
    }
}
