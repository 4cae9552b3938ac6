/*
 * Shared integer codes: NetErr is -1 and TXT_IMPORT_ERROR is 11.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.base;

public interface UrlConfig {
    int NetErr = -1;
    int TXT_IMPORT_ERROR = 11;
}
