/*
 * Callback for a cancelled progress dialog; MySubscriber reacts by disposing itself.
 */
package com.cyvanex.ksgb.fastread.commonlib.network;

public interface ProgressCancelListener {
    void onCancelProgress();
}
