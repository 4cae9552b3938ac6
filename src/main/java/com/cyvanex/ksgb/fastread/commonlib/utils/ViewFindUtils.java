/*
 * Finds child views of a parent, either directly or through a per-parent cache kept in the
 * parent's tag.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * Description: ViewUtils
 */
public class ViewFindUtils {

    /**
     * 使用SparseArray保持一个id集合，每次查找都是直接从SparseArray中查找。
     * 如果还是没有的话，就去findViewById获得。
     */
    public static <T extends View> T hold(View parent, int id) {
        // The parent's tag must be unset or a SparseArray set by this method; any other tag makes
        // the cast throw ClassCastException. A null lookup result is stored but is looked up again
        // on the next call.
        SparseArray<View> viewContainer = (SparseArray<View>) parent.getTag();
        if (viewContainer == null) {
            viewContainer = new SparseArray<>();
            parent.setTag(viewContainer);
        }

        View childView = viewContainer.get(id);
        if (childView == null) {
            childView = parent.findViewById(id);
            viewContainer.put(id, childView);
        }

        return (T) childView;
    }

    public static <T extends View> T find(View parent, int id) {
        return parent.findViewById(id);
    }

}
