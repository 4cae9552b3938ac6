/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package com.cyvanex.tellefen.ui.user.view;

public interface UserMessageIDispose {
}
