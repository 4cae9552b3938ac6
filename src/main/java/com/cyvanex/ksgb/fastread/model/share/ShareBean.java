package com.cyvanex.ksgb.fastread.model.share;

/**
 * What a share sends: the platform it goes to, and the text, title, links and picture the server
 * gives for the shared book.
 */
public class ShareBean {
    private String platform;
    private String text;
    private String title;
    private String url;
    private String title_url;
    private String img_url;
    private String bussiness_type;

    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTitle_url() { return title_url; }
    public void setTitle_url(String title_url) { this.title_url = title_url; }
    public String getImg_url() { return img_url; }
    public void setImg_url(String img_url) { this.img_url = img_url; }
    public String getBussiness_type() { return bussiness_type; }
    public void setBussiness_type(String bussiness_type) { this.bussiness_type = bussiness_type; }
}
