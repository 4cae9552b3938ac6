/*
 * Wraps a server reply and unpacks it. data() walks from source to result to status, and returns
 * the payload only when the status code is 0; otherwise it throws InvalidDataException. isNotNull
 * lets callers check the wrapper and its source before unpacking.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.bean;

import com.cyvanex.ksgb.fastread.commonlib.network.InvalidDataException;

//公共返回数据实体
public class BaseResult<T> {

    public BaseResultBean<T> source;

    /**
     * True only when both the wrapper and its source are non-null; result and status are not
     * examined.
     */
    public static boolean isNotNull(BaseResult result) {
        if (result == null)
            return false;
        if (result.source == null) {
            return false;
        }
        return true;
    }

    /**
     * A status code of 0 yields result.data, which may itself be null. Any other code throws with
     * the server's code and msg, so code 3 gives InvalidDataException(3, msg). source.result must
     * be set whenever source is.
     */
    public T data() throws InvalidDataException {
        if (source != null) {
            if (source.result.status != null) {
                if (source.result.status.code == 0)
                    return source.result.data;
                else
                    throw new InvalidDataException(source.result.status.code, source.result.status.msg);
            }
        }
        // Reached when source or its status is null; it throws with code -11282 and the message
        // "no data".
        throw new InvalidDataException(-11282, "no data");
    }

    /**
     * Applies the same checks as data() and has the same outcomes.
     */
    public T newData() throws InvalidDataException {
        if (source != null) {
            if (source.result.status != null) {
                if (source.result.status.code == 0)
                    return source.result.data;
                else
                    throw new InvalidDataException(source.result.status.code, source.result.status.msg);
            }
        }
        throw new InvalidDataException(-11282, "no data");
    }

    @Override
    public String toString() {
        return "BaseResult{" +
                "result=" + source +
                '}';
    }
}
