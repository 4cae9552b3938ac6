package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * A character picture of a tag's list (booknest/getDynamicListByTag).
 */
public class GetDynamicListByTagBean implements Serializable {
    public String insetId;
    public String insetUrl;
    public String insetIntro;
    public String roleName;
    public String bookTitle;
}
