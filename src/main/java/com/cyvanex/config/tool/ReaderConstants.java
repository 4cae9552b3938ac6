/*
 * Holds shared constants: numeric error codes in ErrCode, integer jump types, a mutable ad switch,
 * and SharedPreferences file and key names. Fields declared in an interface are implicitly public
 * static final, so callers read them as ReaderConstants.X without implementing it.
 */
package com.cyvanex.config.tool;

public interface ReaderConstants {

    /**
     * 错误状态码
     */
    final class ErrCode {
        public static final int NetErr = -2;
        public static final int Offline = -1;

        public static final int SUCCESS = 0;
        /**
         * 无数据
         */
        public static final int NoData = 1;
    }

    /**
     * 跳转意图
     */
    int JUMP_TYPE_READER = 1;
    int JUMP_TYPE_H5 = 2;
    int JUMP_TYPE_NONE = 3;
    int JUMP_TYPE_BOOK_DETAIL = 4;

    int JUMP_TYPE_SIGN = 5;

    final class AdStatus {
        /**
         * Unlike the other members this is not final, so it is one mutable static shared by all
         * callers, and it starts at 0 until something assigns it.
         */
        public static int AD_OPEN;
    }


    /**
     * sp存储相关常量
     */
    //SharedPreferences名字
    String SP_NAME = "config";
    String SEX_CHOICE_TAG = "sex_choice_tag";
    String USER_ID = "user_id";
    String PAY_INFO = "pay_info";


    //SharedPreferences名字
    String SP_READ_NAME = "config_read_progress";
    String REGISTER_DEVICE_ID = "register_device_id";
    String IS_READ = "is_read";
    String IS_GUIDE_REWARD = "is_guide_Reward";

    String IS_COMMENTS_GUIDE_READER = "is_comments_guide_Reader";
    String IS_READER_GUIDE = "is_reader_guide";
}
