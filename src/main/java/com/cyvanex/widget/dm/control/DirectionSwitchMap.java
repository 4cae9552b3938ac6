/*
 * Declares an empty final class with no fields or methods.
 */
package com.cyvanex.widget.dm.control;

public final class DirectionSwitchMap {

}
