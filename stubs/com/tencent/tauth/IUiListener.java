// Stand-in for the QQ connect SDK (com.tencent.tauth): the result of a QQ call.
package com.tencent.tauth;

public interface IUiListener {
    default void onComplete(Object response) {
    }

    default void onError(UiError error) {
    }

    default void onCancel() {
    }

    default void onWarning(int code) {
    }
}
