package com.cyvanex.tellefen.ad.manager;

import com.cyvanex.tellefen.ui.readercore.bean.ADConfigBean;

import java.util.List;

/**
 * 广告配置回调
 */
public interface AdConfigListener {
    /**
     * 请求失败
     */
    void onFail(String errorMsg);
    /**
     * 请求成功
     */
    void onResponse(List<ADConfigBean> adConfigBeans);

}
