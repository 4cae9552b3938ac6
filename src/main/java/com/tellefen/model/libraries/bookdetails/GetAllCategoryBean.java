package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * A second-level category of the library's classification page.
 */
public class GetAllCategoryBean implements Serializable {
    public String name;
}
