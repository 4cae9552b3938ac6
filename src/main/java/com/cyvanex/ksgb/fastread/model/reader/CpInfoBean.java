package com.cyvanex.ksgb.fastread.model.reader;

/**
 * Description: CP 对应的信息
 */
public class CpInfoBean {
    /**
     * id is an int while channel_id is a String. edit_time is kept as text and not parsed.
     */
    public int id;
    public String channel_id;                   //渠道 ID
    public String channel_name;                 //渠道名称
    public String company_name;                 //公司名称
    public String edit_time;                    //编辑时间
}
