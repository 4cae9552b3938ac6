package com.cyvanex.tellefen.ui.readercore.event;

/**
 * Description: Activity销毁事件
 */

public class ReaderFinishEvent {
}
