package com.cyvanex.tellefen.ui.readercore.base;

/**
 * Reader pages' base between BaseUiActivity and ReaderBaseUiActivity. Back is the system back:
 * no edge-swipe gesture is added.
 */
public class SwipeBackActivity extends BaseUiActivity {
}
