/*
 * Tracks which adapter positions of a linear list become newly visible as it scrolls.
 * setLayoutManager keeps a linear manager reference, and grids switch the tracking off. Each
 * onScrolled runs upLoadteaPoint, which compares the rows visible now with the rows stored from
 * the previous pass. isShow decides whether newly visible rows are handled, and setShow and
 * clearPos reset the stored rows.
 */
package com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.bookshlef;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BookCitySelectedRecyclerView extends BetterRecyclerView {

    LinearLayoutManager linearLayoutManager;

    public BookCitySelectedRecyclerView(Context context) {
        super(context);
    }

    public BookCitySelectedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BookCitySelectedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layout) {
        super.setLayoutManager(layout);
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first; any
        // other non-null manager must be linear or the cast throws.
        if (layout instanceof GridLayoutManager) {
            linearLayoutManager = null;
        } else {
            linearLayoutManager = (LinearLayoutManager) layout;
        }
    }

    /**
     * Positions, as strings, that were visible on the last pass; curList is scratch space for the
     * pass under way.
     */
    List<String> posList = new ArrayList<>();
    List<String> curList = new ArrayList<>();

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        upLoadteaPoint();
    }

    private void upLoadteaPoint() {
        if (linearLayoutManager != null) {
            int first = linearLayoutManager.findFirstVisibleItemPosition();
            int last = linearLayoutManager.findLastVisibleItemPosition();

            // Example: the last pass saw 3..7 and now 5..9 is visible; only 8 and 9 are missing
            // from posList, so only they reach the view lookup.
            for (; first <= last; first++) {
                curList.add(String.valueOf(first));
                if(!posList.contains(String.valueOf(first))&&isShow){
                    posList.add(String.valueOf(first));
                    View view = linearLayoutManager.findViewByPosition(first);
                    if(view!=null) {
                        view.getTag();
                    }
                }
            }
            // Swaps the lists so the next pass compares against exactly this pass's visible range.
            posList.clear();
            posList.addAll(curList);
            curList.clear();
        }
    }

    private boolean isShow;
    public void setShow(boolean isShow){
        this.isShow=isShow;
        // Empty lists make every row now on screen count as new in the pass that follows.
        if (this.isShow) {
            posList.clear();
            curList.clear();
            upLoadteaPoint();
        }
    }
    public void clearPos(){
        posList.clear();
        curList.clear();
        upLoadteaPoint();
    }
    public void setPureShow(boolean isShow){
        this.isShow=isShow;
    }
}
