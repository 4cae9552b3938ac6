package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class RecentReadRequestParams extends BaseRequestParams {
}
