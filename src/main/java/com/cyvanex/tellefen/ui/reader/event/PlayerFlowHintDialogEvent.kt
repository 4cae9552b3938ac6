/*
 * An empty class with no fields, so its type alone is the message.
 */
package com.cyvanex.tellefen.ui.reader.event

class PlayerFlowHintDialogEvent() {
}
