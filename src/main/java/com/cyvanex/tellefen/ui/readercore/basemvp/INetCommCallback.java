/*
 * Callback for a network call: either a response or a status code with a description.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp;

public interface INetCommCallback<T> {
    void onResponse(T response);

    void onError(int statusCode, String desc);
}
