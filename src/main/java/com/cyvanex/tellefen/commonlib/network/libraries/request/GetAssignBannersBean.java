/*
 * Request body with one int banner position type.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class GetAssignBannersBean extends BaseRequestParams {

    public int positionType;
}
