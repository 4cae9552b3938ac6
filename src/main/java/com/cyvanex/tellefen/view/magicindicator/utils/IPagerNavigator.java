/*
 * Callbacks a pager navigator receives: scroll and selection events, attaching to or detaching
 * from the indicator, and data changes.
 */
package com.cyvanex.tellefen.view.magicindicator.utils;

public interface IPagerNavigator {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
