package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.MendUserSignRequest under this package's name.
 */
public class MendUserSignRequest extends com.cyvanex.tellefen.commonlib.network.libraries.request.MendUserSignRequest {
}
