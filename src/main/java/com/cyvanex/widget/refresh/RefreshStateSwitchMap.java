/*
 * Declares an empty final class with no fields or methods.
 */
package com.cyvanex.widget.refresh;

public final class RefreshStateSwitchMap {

}
