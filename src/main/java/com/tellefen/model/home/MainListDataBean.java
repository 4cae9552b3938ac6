package com.tellefen.model.home;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a list response: the rows and the paging numbers.
 */
public class MainListDataBean<T> implements Serializable {
    public int current;
    public int pages;
    public int size;
    public int total;
    public ArrayList<T> rows;
}
