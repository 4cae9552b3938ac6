/*
 * Tracks which adapter positions of a linearly laid-out list are on screen, keeping the set from
 * the previous pass so newly visible positions can be told apart from ones already seen.
 * setLayoutManager decides whether tracking runs: a GridLayoutManager or null leaves it off, and
 * any other manager is cast to LinearLayoutManager and kept. onScrolled, setShow(true) and
 * clearPos all run the same pass in upLoadteaPoint. The last two empty both lists first, so every
 * visible position counts as new, while setPureShow only flips the flag.
 */
package com.cyvanex.tellefen.ui.bookshelf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BookCitySelectedRecyclerView extends BetterRecyclerView {
    LinearLayoutManager linearLayoutManager;
    /**
     * posList holds the positions, as decimal strings, that were visible at the end of the last
     * pass; curList gathers the current pass and is emptied once copied over.
     */
    List<String> posList = new ArrayList<>();
    List<String> curList = new ArrayList<>();
    private boolean isShow;

    public BookCitySelectedRecyclerView(Context context) {
        super(context);
    }

    public BookCitySelectedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BookCitySelectedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // GridLayoutManager is itself a LinearLayoutManager, so it has to be excluded explicitly;
        // while the field is null, upLoadteaPoint does nothing.
        if (layout instanceof GridLayoutManager) {
            linearLayoutManager = null;
        } else {
            linearLayoutManager = (LinearLayoutManager) layout;
        }

    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        upLoadteaPoint();
    }

    private void upLoadteaPoint() {
        if (linearLayoutManager != null) {
            int min = linearLayoutManager.findFirstVisibleItemPosition();
            int max = linearLayoutManager.findLastVisibleItemPosition();
            for (int i = min; i <= max; i++) {
                curList.add(String.valueOf(i));
                // A position counts as new only while isShow is set and it was missing from the
                // previous pass; for example, visible 3..6 followed by 5..8 yields only 7 and 8.
                if (!posList.contains(String.valueOf(i)) && isShow) {
                    posList.add(String.valueOf(i));
                    View view = linearLayoutManager.findViewByPosition(i);
                    if (view != null) {
                        view.getTag();
                    }


                }
            }
            // posList becomes exactly this pass's positions, so a position that scrolls away and
            // back is treated as new again.
            posList.clear();
            posList.addAll(curList);
            curList.clear();
        }
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
        if (this.isShow) {
            posList.clear();
            curList.clear();
            upLoadteaPoint();
        }
    }

    public void clearPos() {
        posList.clear();
        curList.clear();
        upLoadteaPoint();
    }

    /*
     * 纯粹设置开关，不清除数组
     * */
    public void setPureShow(boolean isShow) {
        this.isShow = isShow;
    }
}
