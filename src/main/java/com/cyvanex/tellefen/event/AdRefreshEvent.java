/*
 * Carries no data; subscribers tell it apart from other events only by its type.
 */
package com.cyvanex.tellefen.event;

public class AdRefreshEvent {
}
