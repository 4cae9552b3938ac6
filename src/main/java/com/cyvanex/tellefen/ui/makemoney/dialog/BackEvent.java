/*
 * Holds an int code; MakeMoneyTaskDialog posts 1 when it is built and 0 when its countdown ends.
 */
package com.cyvanex.tellefen.ui.makemoney.dialog;

public class BackEvent {
    public int mType;//0激活 1失效

    public BackEvent(int type) {
        mType = type;
    }
}
