/*
 * Gives the text that one marquee entry shows; a CharSequence can carry styling spans.
 */
package com.cyvanex.tellefen.view;

/**
 * IMarqueeItem:消息体
 */
public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
