package com.cyvanex.tellefen.commonlib.utils.statusbar;

public interface SwitchBehavior {
    /**
     * Fields of an interface are implicitly public static final, so this is a compile-time
     * constant that callers inline.
     */
    boolean BUGLY_LOG = true;//debug 模式 上报拦截开关
}
