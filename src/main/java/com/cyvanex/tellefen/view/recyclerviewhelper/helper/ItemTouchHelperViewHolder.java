/*
 * Hooks a view holder implements for when it is selected and cleared.
 */
package com.cyvanex.tellefen.view.recyclerviewhelper.helper;

/**
 * @Description : View选中回调
 */
public interface ItemTouchHelperViewHolder{

    void onItemSelected();

    void onItemClear();

}
