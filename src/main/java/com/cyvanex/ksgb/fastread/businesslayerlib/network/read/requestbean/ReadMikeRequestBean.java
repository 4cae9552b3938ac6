/*
 * Adds nothing, so it carries only BaseRequestParams' common fields.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class ReadMikeRequestBean extends BaseRequestParams {
}
