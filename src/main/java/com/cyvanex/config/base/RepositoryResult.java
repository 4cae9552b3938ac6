/*
 * Callback that delivers a repository result, or a failure message with an error code.
 */
package com.cyvanex.config.base;

public interface RepositoryResult<T> {
    void onSuccessful(T t);

    void onFail(String msg, int errorCode);
}
