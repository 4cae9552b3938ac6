package com.cyvanex.tellefen.view.recyclerviewhelper.listener;

/**
 * @Description :滑动时删除数据的回调
 */
public interface OnRemoveDataListener {
    /**
     * 滑动时数据删除自定义回调
     * @param position 删除的position
     */
    void onRemove(int position);
}
