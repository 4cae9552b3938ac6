/*
 * Holds the fields for ad requests: ad position, ad type, an error message for failures, and
 * pv_uv_page_type. They sit as public fields on top of BaseRequestParams, with no accessors or
 * checks.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.advertising;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

/*****************************************
 * 功能说明：广告请求参数
 ******************************************/
public class AdRequestParams extends BaseRequestParams {


    public String pv_uv_page_type;
    /**
     * 广告位置
     */
    public String ad_position;
    /**
     * 广告类型
     */
    public String ad_type;
    /**
     * 异常时的错误信息
     */
    public String error_msg;


}
