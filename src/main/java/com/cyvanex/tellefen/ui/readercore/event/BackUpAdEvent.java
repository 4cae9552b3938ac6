/*
 * Event carrying one ad position, set by its constructor.
 */
package com.cyvanex.tellefen.ui.readercore.event;

public class BackUpAdEvent {

    public int adPos = -1;

    public BackUpAdEvent(int adPos) {
        this.adPos = adPos;
    }
}
