package com.tellefen.model.reader;

import java.io.Serializable;

/**
 * The content provider (publisher) of a book or chapter.
 */
public class CpEntity implements Serializable {
    public String companyName;
    public String channel_id;
    public String shelvesTime;
    public String originCompany;
    public String targetCompany;
}
