/*
 * Holds no state, so an instance carries meaning only through its type.
 */
package com.cyvanex.tellefen.ui.reader.event;

public class CloseAiListenEvent {
}
