/*
 * Callback contract with one method that receives the current vertical scroll offset as an int.
 */
package com.cyvanex.model.connector;

public interface LibrariesScrollListener {

    void scrollChangeTitleColor(int currentScrollY);

}
