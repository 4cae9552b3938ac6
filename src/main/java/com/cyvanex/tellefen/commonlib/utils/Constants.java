/*
 * String keys for guides, user and device ids, preference names and payment info, plus error codes
 * in ErrCode, jump type codes and the AdStatus holder. AdStatus.AD_OPEN is a mutable static int,
 * not a constant: it starts at 0 and is shared by all code in the process.
 */
package com.cyvanex.tellefen.commonlib.utils;

public interface Constants {
    /**
     * 引导
     */
    String IS_COMMENTS_GUIDE_READER = "is_comments_guide_Reader";
    String IS_GUIDE_REWARD = "is_guide_Reward";

    String USER_ID = "user_id";

    //是否阅读过
    String IS_READER_GUIDE = "is_reader_guide";
    String SP_NAME = "config";

    String SP_READ_NAME = "config_read_progress";
    String SEX_CHOICE_TAG = "sex_choice_tag";
    String REGISTER_DEVICE_ID = "register_device_id";

    //支付所需信息
    String PAY_INFO = "pay_info";

    String IS_READ = "is_read";


    final class ErrCode {
        /**
         * Success and NoData are non-negative, while Offline and NetErr are negative, so a sign
         * test separates the two groups.
         */
        public static final int SUCCESS = 0;
        public static final int NoData = 1;

        public static final int Offline = -1;          //off line错误码定义
        public static final int NetErr = -2;        //net  错误码定义 例如TimeOut
    }

    /**
     * The codes do not follow declaration order: NONE is 3, and READER, H5, BOOK_DETAIL and SIGN
     * are 1, 2, 4 and 5.
     */
    int JUMP_TYPE_NONE = 3, JUMP_TYPE_READER = 1, JUMP_TYPE_H5 = 2, JUMP_TYPE_BOOK_DETAIL = 4, JUMP_TYPE_SIGN = 5;

    /**
     * 广告状态
     */
    final class AdStatus {
        //                0-关闭闪屏广告
//                1-开启闪屏广告
//                2-关闭banner、插页广告
//                3-开启banner、插页广告
//                ，占位广告
//                4-关闭闪屏 + 关闭banner、插页广告
//                5-开启闪屏 + 关闭banner、插页广告
//                6-关闭闪屏 + 开启banner、插页广告
//                7-开启闪屏 + 开启banner、插页广告
        public static int AD_OPEN;
    }
}
