package com.cyvanex.ksgb.fastread.businesslayerlib.behaviorinterface;

/**
 * Lets a tab page show or hide the main screen's bottom bar, e.g. while the shelf is in edit mode.
 */
public interface ShowOrHideMainBottomInterFace {
    void showMainBottom();

    void hideMainBottom();
}
