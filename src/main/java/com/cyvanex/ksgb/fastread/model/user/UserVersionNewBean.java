/*
 * Holds one app version record: app and channel ids, an int version number with its dotted text
 * form, release notes, a download address and whether the upgrade is forced. Each field is private
 * behind a plain getter and setter.
 */
package com.cyvanex.ksgb.fastread.model.user;

public class UserVersionNewBean {

    /**
    * 应用id
    */
    private int app_id;
    /**
    * 渠道id
    */
    private String channel_id;
    /**
    * 自增主键
    */
    private int id;
    /**
    * 是否强制升级
    * 1.普通升级 2.强制升级
    */
    private int is_force_upgrade;
    /**
    * 号码版本
    */
    private int version_number;
    /**
    * 版本更新说明
    */
    private String notes;
    /**
    * 版本更新地址
    */
    private String realese_url;
    /**
    * 版本号:1.1.1
    */
    private String versions;

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id){
        this.app_id = app_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id){
        this.channel_id = channel_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id){
        this.id = id;
    }

    /**
     * Returns 0 when unset, which matches neither documented code, so a test for 2 reads it as not
     * forced.
     */
    public int getIs_force_upgrade() {
        return is_force_upgrade;
    }

    public void setIs_force_upgrade(int is_force_upgrade){
        this.is_force_upgrade = is_force_upgrade;
    }

    /**
     * An int, so ordering is a plain numeric test. The dotted versions text compared as a string
     * would put "1.1.10" before "1.1.9".
     */
    public int getVersion_number() {
        return version_number;
    }

    public void setVersion_number(int version_number){
        this.version_number = version_number;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes){
        this.notes = notes;
    }

    /**
     * Returns the address exactly as set; it is null when absent.
     */
    public String getRealese_url() {
        return realese_url;
    }

    public void setRealese_url(String realese_url){
        this.realese_url = realese_url;
    }

    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions){
        this.versions = versions;
    }
}
