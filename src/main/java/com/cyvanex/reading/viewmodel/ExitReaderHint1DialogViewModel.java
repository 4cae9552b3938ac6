/*
 * Carries one int hint type, fixed at construction, for a dialog view model.
 */
package com.cyvanex.reading.viewmodel;

import com.cyvanex.config.base.BaseViewMode;

public final class ExitReaderHint1DialogViewModel extends BaseViewMode {
    public final int hintType;

    public ExitReaderHint1DialogViewModel(int hintType) {
        this.hintType = hintType;
    }
}
