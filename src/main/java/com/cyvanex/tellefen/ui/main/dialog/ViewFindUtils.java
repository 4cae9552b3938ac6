/*
 * Static helpers for finding child views, with hold caching its results on the parent's tag.
 */
package com.cyvanex.tellefen.ui.main.dialog;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtils {

    public static <T extends View> T find(View parent, int id) {
        return parent.findViewById(id);
    }

    /**
     * Caches lookups in a SparseArray stored as the parent's tag and keyed by id. The parent's tag
     * must be unset or already this array, since any other tag fails the cast. A view that is not
     * found is stored as null and looked up again next time.
     */
    public static <T extends View> T hold(View parent, int id) {
        SparseArray<View> viewSparseArray = (SparseArray<View>) parent.getTag();
        if (viewSparseArray == null) {
            viewSparseArray = new SparseArray<View>();
            parent.setTag(viewSparseArray);
        }
        View reusableView = viewSparseArray.get(id);
        T t = null;
        if (reusableView == null) {
            t = (T) parent.findViewById(id);
            viewSparseArray.put(id, t);
        } else {
            t = (T) reusableView;
        }
        return t;
    }
}
