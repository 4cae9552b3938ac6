/*
 * Carries a login flag and a source code, the latter documented as one of the EVENTFROMTYPE
 * values, both set together by the single constructor.
 */
package com.cyvanex.ksgb.fastread.model.event;

public class EventLoginBean {

    public interface EVENTFROMTYPE{
        // 有声书
        int AUDIOBOOK_COMMON=100001;
        int AUDIOBOOK_FOLLOW=100002;

        // 话题、热门
        int BOOKNESTHOT_COMMON=100003;
        int BOOKNESTHOT_FOLLOW=100004;

        // 话题、动态
        int BOOKNESTDYNAMIC_COMMON=100005;
        int BOOKNESTDYNAMIC_FOLLOW=100006;

    }

    /**
     * 事件来源  AUDIOBOOK_COMMON 有声书 || BOOKNESTHOT_COMMON 话题-热门  || BOOKNESTDYNAMIC_COMMON 话题-动态
     * */
    public int eventFrom;
    /**
     * 是否登录
     */
    public boolean islogin;

    /**
     * Takes the login flag first and the source second; both fields stay public and can be
     * reassigned later.
     */
    public EventLoginBean(boolean islogin,int eventFrom){
        this.islogin = islogin;
        this.eventFrom = eventFrom;
    }
}
