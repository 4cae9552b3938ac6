/*
 * Describes one module entry by its title, permission value and red-dot flag.
 */
package com.cyvanex.ksgb.fastread.model.user;

public class ConfigBean {
    
    /**
    *  模块标题
    */
    public String title;
    /**
    *  模块权限
    */
    public int gid;
    /**
    *  模块红点
    */
    public boolean isRedDotsShow;
    
    public ConfigBean(){
        // Starts hidden until a caller sets it.
        isRedDotsShow = false;
    }
}
