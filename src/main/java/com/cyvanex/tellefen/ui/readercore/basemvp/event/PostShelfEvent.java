/*
 * Event with no fields; its type alone carries the message.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.event;

public class PostShelfEvent {

    public PostShelfEvent() {

    }
}
