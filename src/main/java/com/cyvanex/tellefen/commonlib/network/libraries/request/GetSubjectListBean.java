/*
 * Plain data holder for one subject: name, type, creation time, link and image.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

public class GetSubjectListBean {
    public String subjectName;
    public int subjectType;
    public String createTime;
    public String linkUrl;
    public String subjectImage;
}
